/*
 * Passes password change and reset requests to the repository and routes each result back to the
 * view. Before a success reaches the view, the presenter marks the returned DetermineBean with a
 * flag for the flow: setModifyPWDMes for change and setModifyPWD for reset. The presenter holds
 * only the view and repository, and start is empty.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.user.ModifyPWDDataRepository;
import com.zalvizo.dianysmvoerf.model.DetermineBean;

import unnamed.ModifyPwdContract.ModifyPwdPresenter;
import unnamed.ModifyPwdContract.ModifyPwdView;

public class ModifyPwdPresenterImpl implements ModifyPwdPresenter {

    private ModifyPwdView view;

    private ModifyPWDDataRepository repository;

    public ModifyPwdPresenterImpl(ModifyPwdView view, ModifyPWDDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
    }

    @Override
    public void modifyPwd(@NonNull String original_password, @NonNull String new_password) {
        // Only the two passwords are passed here, with no user id, token or mobile.
        repository.ModifyPWD(original_password, new_password, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                onModifyPwdSuccess((DetermineBean) result);
            }

            public void onModifyPwdSuccess(DetermineBean determineBean) {
                // A null result throws NullPointerException here, since the flag is set before the
                // view is called.
                determineBean.setModifyPWDMes(true);
                view.onModifyPwdSuccess(determineBean);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showModifyPwdError(throwable, code, msg);
            }
        });

    }

    @Override
    public void resetPwd(@NonNull String mobile, @NonNull String code, @NonNull String new_password, @NonNull String con_new_password) {
        // Both new-password entries are forwarded, and this class does not compare them.
        repository.ResetPWD(mobile, code, new_password, con_new_password, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                onResetPwdSuccess((DetermineBean) result);
            }

            public void onResetPwdSuccess(DetermineBean determineBean) {
                determineBean.setModifyPWD(true);
                view.onResetPwdSuccess(determineBean);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showResetPwdError(throwable, code, msg);
            }
        });

    }

}
