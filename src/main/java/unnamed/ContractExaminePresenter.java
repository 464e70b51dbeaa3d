/*
 * Runs the contract review screen's two requests against ContractExamineDataRepository. Each
 * method forwards its arguments in order to the repository with an anonymous callback. On success
 * the callback passes the bean to the view; on failure it passes the throwable, message and url to
 * that request's own error method, so a video failure never reaches showError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.ContractExamineDataRepository;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.NetEaseYunxinBean;

public class ContractExaminePresenter implements ContractExamineContract.Presenter {
    private ContractExamineDataRepository repository;
    private ContractExamineContract.View2 view;

    public ContractExaminePresenter(ContractExamineContract.View2 view, ContractExamineDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadContractReview(String institutionId, String examstatus) {
        repository.getContractReview(institutionId, examstatus, new ResponseCallbacks.BaseCallback<GetInfoBean>() {
            @Override
            public void onSuccess(GetInfoBean data) {
                view.showContractReview(data);
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                view.showError(t,message,url);
            }
        });
    }

    @Override
    public void loadNetEaseVideo(String applySign, String contractno, String operation, String customerId) {
        // All four strings go to getNetEaseYunxinVideo unchanged, and the reply goes to
        // showNetEaseVideo or showVideoError.
        repository.getNetEaseYunxinVideo(applySign, contractno, operation, customerId, new ResponseCallbacks.BaseCallback<NetEaseYunxinBean>() {
            @Override
            public void onSuccess(NetEaseYunxinBean data) {
                view.showNetEaseVideo(data);
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                view.showVideoError(t,message,url);
            }
        });
    }
}
