/*
 * Forwards the view's two login requests to the repository and hands each answer to the matching
 * view callback. The success payloads differ by path: password login yields a UserInfoAllBean and
 * the openid path yields a GetInfoBean. The presenter holds only the injected view and repository,
 * and start does nothing.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.user.LoginDataRepository;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.LoginContract.LoginPresenter;
import unnamed.LoginContract.LoginView;

public class LoginPresenterImpl implements LoginPresenter {

    private LoginView view;

    private LoginDataRepository repository;

    public LoginPresenterImpl(LoginView view, LoginDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
    }

    @Override
    public void loginByOther(String openid, String access_token) {
        repository.getOther(openid, access_token, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast must match what getOther delivers. A different type throws
                // ClassCastException here, and null reaches the view unchanged.
                onOtherLoginSuccess((GetInfoBean) result);
            }

            public void onOtherLoginSuccess(GetInfoBean getInfoBean) {
                view.onOtherLoginSuccess(getInfoBean);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showOtherLoginError(throwable, code, msg);
            }
        });
    }

    @Override
    public void login(String mobil, String password, String sign) {
        // mobil, password and sign go through as given, and this layer does no checking.
        repository.getLogin(mobil, password, sign, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                onLoginSuccess((UserInfoAllBean) result);
            }

            public void onLoginSuccess(UserInfoAllBean userInfoAllBean) {
                view.onLoginSuccess(userInfoAllBean);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showLoginError(throwable, code, msg);
            }
        });
    }

}
