/*
 * Binds the password screen to its presenter for two flows. One changes a password given the old
 * one. The other resets it with a mobile number, a code and the new password typed twice. Both
 * flows report a DetermineBean on success.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

public interface ModifyPwdContract {
    interface ModifyPwdView extends BaseView<ModifyPwdPresenter> {
        void onModifyPwdSuccess(DetermineBean determineBean);

        void showModifyPwdError(Throwable throwable, String code, String msg);

        void onResetPwdSuccess(DetermineBean determineBean);

        void showResetPwdError(Throwable throwable, String code, String msg);

    }

    interface ModifyPwdPresenter extends BasePresenter {
        void modifyPwd(@NonNull String original_password, @NonNull String new_password);

        void resetPwd(@NonNull String mobile, @NonNull String code, @NonNull String new_password, @NonNull String con_new_password);

    }
}
