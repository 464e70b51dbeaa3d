/*
 * Registers a user and loads setting info through the login repository for a registration view.
 * Each call passes a callback that casts the result and shows it on the view, and routes failures
 * through ErrorHandler to a view error method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.RegisterUser;
import com.zalvizo.dianysmvoerf.data.login.UserSettingInfo;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

public class RegisterPresenterImpl2 implements LoginContract2.RegisterPresenter{

    private LoginUserRepository repository;
    private LoginContract2.RegisterView view;

    public RegisterPresenterImpl2(LoginContract2.RegisterView view, LoginUserRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void registerByRsa(String phone, String code, String password, String inviteCode) {
        // A fixed "1" is sent between password and inviteCode, and inviteCode is passed as given.
        repository.registerByRSA(phone, code, password, "1", inviteCode, new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object result) {
                onRegistered((RegisterUser) result);
            }

            public void onRegistered(RegisterUser registerUser) {
                // Shows the returned RegisterUser. Unlike LoginPresenter's success paths, this
                // does not clear RepositoryFactory.
                view.showRegisterSuccess(registerUser);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showRegisterError(message);
            }
        });

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadSettingInfo(String phone) {
        // The payload must be a UserSettingInfo, and errors go to showError rather than
        // showRegisterError.
        repository.getSettingInfo(phone, new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object result) {
                onSettingInfo((UserSettingInfo) result);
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
}
