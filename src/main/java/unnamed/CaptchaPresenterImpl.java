/*
 * Connects a captcha screen to the login repository. Each request passes an anonymous callback
 * that sends success to a view show method, and sends failure through ErrorHandler and then to a
 * view error method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.UserSettingInfo;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

public class CaptchaPresenterImpl implements LoginContract2.CaptchaPresenter{

    private LoginUserRepository repository;
    private LoginContract2.CaptchaView view;

    public CaptchaPresenterImpl(LoginContract2.CaptchaView view, LoginUserRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void requestRegisterCaptcha(String account) {
        // The account is forwarded unchanged. The success payload must be a String or the cast
        // throws, but only the sent state reaches the view, not the string.
        repository.getRegisterCaptcha(account, new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object result) {
                onCaptchaSent((String) result);
            }

            public void onCaptchaSent(String s) {
                view.showCaptchaSent();
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                // Central handling runs first, and then the view receives only the message text.
                ErrorHandler.handleError(e,error,message);
                view.showCaptchaError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadSettingInfo(String phone) {
        // This uses the same callback pattern, so a payload that is not a UserSettingInfo fails
        // the cast before it reaches the view.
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
