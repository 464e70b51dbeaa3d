/*
 * Sends the code request and the reset itself to the repository and relays each String result or
 * error to the view. The view and repository from the constructor are the only state.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.ResetPWDDataRepository;

import unnamed.ResetPwdContract.ResetPwdPresenter;
import unnamed.ResetPwdContract.ResetPwdView;

public class ResetPwdPresenterImpl implements ResetPwdPresenter {

    private ResetPwdView view;

    private ResetPWDDataRepository repository;

    public ResetPwdPresenterImpl(ResetPwdView view, ResetPWDDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void sendCode(String mobile, String message_type) {
        // mobile and message_type pass through unchanged.
        repository.getSend(mobile, message_type, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // A non-String result throws ClassCastException, and null reaches the view.
                onSendCodeSuccess((String) result);
            }

            public void onSendCodeSuccess(String s) {
                view.onSendCodeSuccess(s);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showSendCodeError(throwable, code, msg);
            }
        });
    }

    @Override
    public void resetPwd(String mobil, String code, String original_password, String new_password) {
        // All four values pass in order. They are all Strings, so a swap would still compile, and
        // the order must match getResetPWD.
        repository.getResetPWD(mobil, code, original_password, new_password, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                onResetSuccess((String) result);
            }

            public void onResetSuccess(String s) {
                view.onResetSuccess(s);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showResetError(throwable, code, msg);
            }
        });

    }

}
