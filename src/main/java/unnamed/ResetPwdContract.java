/*
 * Links the password reset screen to its presenter. One request sends a code to a mobile and the
 * other submits the reset, each with its own String success and error callbacks.
 */
package unnamed;

public interface ResetPwdContract {

    interface ResetPwdView extends BaseView<ResetPwdPresenter> {
        void onSendCodeSuccess(String s);

        void showSendCodeError(Throwable throwable, String code, String msg);

        void onResetSuccess(String s);

        void showResetError(Throwable throwable, String code, String msg);

    }

    interface ResetPwdPresenter extends BasePresenter {
        void sendCode(String moblile, String message_type);

        void resetPwd(String user_id, String token, String original_password, String new_password);

    }
}
