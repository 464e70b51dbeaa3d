/*
 * Declares a one-request presenter taking four strings and a view that gets a DetermineBean on
 * success or the failure's throwable, message and url.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

public interface ModifyCodeContract {

    interface View2 extends ResultCallback<Presenter> {
        void showModifyResult(DetermineBean result);
        void showError(Throwable t, String message, String url);
    }

    interface Presenter extends BasePresenter {
        void modifyCode(String id, String phone, String auth, String key);
    }
}
