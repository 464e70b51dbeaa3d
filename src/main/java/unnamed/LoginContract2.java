/*
 * Declares the view and presenter pairs for the login area's screens. Most presenters extend
 * BasePresenter, which adds loadSettingInfo to ActionCallback2, and their views extend BaseView,
 * which adds showSettingInfo and showError to ValueCallback2. The forgotten-password and
 * third-party-register pairs extend the callback interfaces directly, so they have no setting-info
 * call.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.data.login.RegisterUser;
import com.zalvizo.dianysmvoerf.data.login.ThirdPartyUser;
import com.zalvizo.dianysmvoerf.data.login.UserSettingInfo;

public interface LoginContract2 {

    interface BasePresenter extends ActionCallback2 {

        void loadSettingInfo(String phone);

    }

    /**
     * No method here uses T; it only records which presenter type a view goes with.
     */
    interface BaseView<T extends BasePresenter>  extends ValueCallback2{

        void showSettingInfo(UserSettingInfo info);

        void showError(String message);

    }

    interface LoginPresenter extends BasePresenter{

        void loginByRsa(String phone, String password);

        void thirdPartyLogin(String token, String expires, String platform);

    }

    interface LoginView extends BaseView<LoginPresenter>{

        void showLoginSuccess(LoginUser loginUser);

        void showThirdPartyLoginSuccess(ThirdPartyUser thirdPartyUser);

        void showLoginError(String s);

        void showThirdPartyLoginError(String s);

    }

    interface RegisterPresenter extends BasePresenter{

        void registerByRsa(String phone, String code, String password, String inviteCode);

    }

    interface RegisterView extends BaseView<RegisterPresenter>{

        void showRegisterSuccess(RegisterUser registerUser);

        void showRegisterError(String s);

    }

    interface CaptchaPresenter extends BasePresenter{

        void requestRegisterCaptcha(String phone);

    }

    interface CaptchaView extends BaseView<CaptchaPresenter>{

        void showCaptchaSent();

        void showCaptchaError(String msg);

    }

    /**
     * Merges the captcha and register presenters. loadSettingInfo comes through both parents but
     * is a single method, so an implementation writes it once.
     */
    interface RegisterLoginPresenter extends CaptchaPresenter, RegisterPresenter {}

    interface RegisterLoginView extends BaseView<RegisterLoginPresenter>{

        void showNextStep();

        void showRegisterLoginSuccess(RegisterUser registerUser);

        void showRegisterLoginError(String s);

        void showRegisterLoginWarning(String s);

    }

    /**
     * Extends ActionCallback2 directly, so implementations still provide onComplete but not
     * loadSettingInfo.
     */
    interface ForgetPasswordPresenter extends ActionCallback2{

        void requestCaptcha(String account);

        void changePassword(String phone, String code, String password);

    }

    /**
     * ValueCallback2 is given the presenter as its type argument here, while BaseView extends it
     * as a raw type.
     */
    interface ForgetPasswordView extends ValueCallback2<ForgetPasswordPresenter>{

        void showCaptchaSent();

        void showChangePasswordError(String message);

        void showError(String s);

        void showPasswordChanged();

    }

    interface ThirdPartyRegisterPresenter extends ActionCallback2{

        void requestCaptcha(String phone);

        void register(String phone, String code, String password, String inviteCode);

    }

    interface ThirdPartyRegisterView extends ValueCallback2<ThirdPartyRegisterPresenter>{

        void showCaptchaSent();

        void showRegisterSuccess(RegisterUser registerUser);

        void showRegisterError(String s);

        void showError(String s);

    }

}
