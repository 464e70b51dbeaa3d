/*
 * Links the username screen to a presenter that sends one update request and reports a String
 * result or an error.
 */
package unnamed;

public interface ResetUserNameContract {
    interface ResetUserNameView extends BaseView<ResetUserNamePresenter> {
        void onUpdateSuccess(String s);

        void showUpdateError(Throwable throwable, String code, String msg);

    }

    interface ResetUserNamePresenter extends BasePresenter {
        void updateUsername(String user_id, String token, String old_password, String new_password);

    }
}
