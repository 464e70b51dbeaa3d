/*
 * Links the login screen to its presenter for two ways in: mobile and password with a sign value,
 * or an openid with an access token. Each way reports back through its own success and error
 * callbacks.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

public interface LoginContract {
    interface LoginView extends BaseView<LoginPresenter> {
        void onLoginSuccess(UserInfoAllBean userInfoAllBean);

        void showLoginError(Throwable throwable, String code, String msg);

        void onOtherLoginSuccess(GetInfoBean getInfoBean);

        void showOtherLoginError(Throwable throwable, String code, String msg);

    }

    interface LoginPresenter extends BasePresenter {
        void login(String mobil, String password, String sign);

        void loginByOther(String openid, String access_token);

    }

}
