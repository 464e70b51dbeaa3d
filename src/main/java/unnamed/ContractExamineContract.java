/*
 * Declares the view and presenter pair for a contract review screen: one request loads review info
 * as a GetInfoBean, and another loads video data as a NetEaseYunxinBean. Each request has its own
 * error method taking the throwable, message and url.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.NetEaseYunxinBean;

public interface ContractExamineContract {
    interface View2 extends ResultCallback<Presenter> {
        void showContractReview(GetInfoBean data);
        void showNetEaseVideo(NetEaseYunxinBean data);
        void showError(Throwable t, String message, String url);
        void showVideoError(Throwable t, String message, String url);
    }


    interface Presenter extends BasePresenter {
        void loadContractReview(String institutionId, String customerId);
        void loadNetEaseVideo(String contractId, String contractno, String operation, String customerId);
    }

}
