/*
 * Handles sign-in for the login screen: loading setting info for a phone, logging in with phone
 * and password, or logging in with a third-party token. Each call gives the login repository a
 * callback that casts the result and updates the view, and on failure goes through ErrorHandler
 * before a view error method. Both successful login paths clear RepositoryFactory before telling
 * the view.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.data.login.ThirdPartyUser;
import com.zalvizo.dianysmvoerf.data.login.UserSettingInfo;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

public class LoginPresenter implements LoginContract2.LoginPresenter{

    private LoginUserRepository repository;
    private LoginContract2.LoginView view;

    public LoginPresenter(LoginContract2.LoginView view, LoginUserRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadSettingInfo(String phone) {
        repository.getSettingInfo(phone, new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onSettingInfo((UserSettingInfo) object);
            }

            public void onSettingInfo(UserSettingInfo info) {
                view.showSettingInfo(info);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showError(message);
            }
        });
    }

    @Override
    public void loginByRsa(String phone, String password) {
        // Phone and password are forwarded unchanged to loginByRSA.
        repository.loginByRSA(phone, password, new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onLoggedIn((LoginUser) object);
            }

            public void onLoggedIn(LoginUser loginUser) {
                // clearAll runs before showLoginSuccess, so whatever the view triggers on success
                // happens after the factory has been cleared.
                RepositoryFactory.getInstance().clearAll();
                view.showLoginSuccess(loginUser);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showLoginError(message);
            }
        });
    }

    @Override
    public void thirdPartyLogin(String token, String expires, String platform) {
        // The token, expiry and platform strings are passed through as given, and the result is
        // cast to ThirdPartyUser rather than LoginUser.
        repository.thirdPartyLogin(token, expires, platform, new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onThirdPartyLoggedIn((ThirdPartyUser) object);
            }

            public void onThirdPartyLoggedIn(ThirdPartyUser thirdPartyUser) {
                RepositoryFactory.getInstance().clearAll();
                view.showThirdPartyLoginSuccess(thirdPartyUser);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                // Third-party failures have their own view method, separate from showLoginError.
                view.showThirdPartyLoginError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
