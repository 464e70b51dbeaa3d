/*
 * Completes a third-party sign-up through the login repository. It requests a captcha for a phone
 * and then registers with phone, captcha, password and invite code. Success and failure both reach
 * the view, with failures passed through ErrorHandler first.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.RegisterUser;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

public class ThirdPartyRegisterPresenter implements LoginContract2.ThirdPartyRegisterPresenter{

    private LoginUserRepository repository;
    private LoginContract2.ThirdPartyRegisterView view;

    public ThirdPartyRegisterPresenter(LoginContract2.ThirdPartyRegisterView view, LoginUserRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void requestCaptcha(String phone) {
        repository.getThirdPartyCaptcha(phone, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                // The payload must be a String for the cast to succeed, and only showCaptchaSent
                // reaches the view.
                onCaptchaSent((String) object);
            }

            public void onCaptchaSent(String s) {
                view.showCaptchaSent();
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showError(message);
            }
        });
    }

    @Override
    public void register(String phone, String captcha, String password, String inviteCode) {
        // Arguments keep this method's order, and unlike RegisterPresenterImpl2 no fixed extra
        // value is inserted.
        repository.thirdPartyRegister(phone, captcha, password, inviteCode, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                onRegistered((RegisterUser) object);
            }

            public void onRegistered(RegisterUser registerUser) {
                view.showRegisterSuccess(registerUser);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                // Registration failures use showRegisterError, while captcha failures above use
                // showError.
                view.showRegisterError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
