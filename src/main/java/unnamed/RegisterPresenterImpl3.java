/*
 * Connects the sign-up view to LoginUserRepository. Each view request starts one repository call
 * with an anonymous callback: success goes to the matching view method, and errors go first to
 * ErrorHandler and then to a view warning or error. Besides the view and the repository nothing is
 * kept between calls, so calls can overlap and each one answers on its own.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.RegisterUser;
import com.zalvizo.dianysmvoerf.data.login.UserSettingInfo;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

/**
 * Presenter for the one-screen sign-up: register captcha, phone registration and setting info.
 */
public class RegisterPresenterImpl3 implements LoginContract2.RegisterLoginPresenter{

    private LoginUserRepository repository;
    private LoginContract2.RegisterLoginView view;

    public RegisterPresenterImpl3(LoginContract2.RegisterLoginView view, LoginUserRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void requestRegisterCaptcha(String phone) {
        // The success result is ignored; the only effect is moving the view to the next step.
        repository.getRegisterCaptcha(phone, new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object result) {
                view.showNextStep();
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                // ErrorHandler does the shared handling first; the view then shows only the
                // message text.
                ErrorHandler.handleError(e,error,message);
                view.showRegisterLoginWarning(message);
            }
        });
    }

    @Override
    public void registerByRsa(String phone, String password, String captcha, String inviteCode) {
        // Arguments pass through positionally (the caller sends phone, password, captcha, code);
        // "1" is the register type the server expects between captcha and invite code.
        repository.registerByRSA(phone, password, captcha, "1", inviteCode, new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object result) {
                // Casts the untyped result; a result of any other type throws ClassCastException
                // here.
                onRegistered((RegisterUser) result);
            }

            public void onRegistered(RegisterUser registerUser) {
                // As on log-in: the new user sees no data cached for a previous session.
                RepositoryFactory.getInstance().clearAll();
                view.showRegisterLoginSuccess(registerUser);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showRegisterLoginError(message);
            }
        });
    }

    @Override
    public void loadSettingInfo(String phone) {
        repository.getSettingInfo(phone, new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object result) {
                // Same cast pattern: the result must be a UserSettingInfo.
                onSettingInfo((UserSettingInfo) result);
            }

            public void onSettingInfo(UserSettingInfo info) {
                view.showSettingInfo(info);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                // Failures here go to showError, while the register paths use
                // showRegisterLoginWarning or showRegisterLoginError.
                view.showError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
