/*
 * Runs the forgotten-password flow against the login repository. One call asks for a captcha for
 * an account, and the other submits the new password with that captcha; each result goes to the
 * view, with failures passed through ErrorHandler first.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

public class ForgetPasswordPresenter implements LoginContract2.ForgetPasswordPresenter{

    private LoginUserRepository repository;
    private LoginContract2.ForgetPasswordView view;

    public ForgetPasswordPresenter(LoginContract2.ForgetPasswordView view, LoginUserRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void requestCaptcha(String account) {
        repository.getForgetPwdCaptcha(account, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                // The payload must be a String for the cast to succeed. Its value is dropped, and
                // only showCaptchaSent is called.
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
    public void changePassword(String account, String captcha, String password) {
        // Arguments go out as account, password, captcha, which is a different order from this
        // method's own parameters.
        repository.changePwd(account, password, captcha, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object object) {
                onPasswordChanged((String) object);
            }

            public void onPasswordChanged(String s) {
                view.showPasswordChanged();
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                // A failed change reports through showChangePasswordError, while a failed captcha
                // request uses showError.
                view.showChangePasswordError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
