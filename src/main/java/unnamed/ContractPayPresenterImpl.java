/*
 * Presenter that implements ContractPayContract2 by passing each request to
 * ContractPayDataRepository and forwarding the callback outcome to the matching view method. The
 * three requests are independent, share no state and can be issued in any order; each success or
 * error reaches exactly one view method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.wallte.ContractPayDataRepository;
import com.zalvizo.dianysmvoerf.model.ContractPayResult;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;

/**
 * 合同支付：合同编号校验、合同说明与支付结果
 */

public class ContractPayPresenterImpl implements ContractPayContract2.ContractPayPresenter {


    /**
     * Both references are final and set only in the constructor, so the presenter stays bound to
     * one view for its whole life.
     */
    private final ContractPayContract2.ContractPayView view;
    private final ContractPayDataRepository repository;

    public ContractPayPresenterImpl(ContractPayContract2.ContractPayView view, ContractPayDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void release() {

    }

    @Override
    public void checkContractNum(String userId, String car_union_id, String token) {
        // The contract number comes back as a String and is shown as is; this call does not check
        // its format.
        repository.checkContractNumData(userId, car_union_id, token, new BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.showContractNum(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showCheckContractNumError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadContractExplain(String code) {
        // Looks the explanation up by code alone, with no user id or token.
        repository.getContractExplain(code, new BaseCallback<GetInfoBean>() {
            @Override
            public void onSuccess(GetInfoBean data) {
                view.showContractExplain(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showContractExplainError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadContractPayResult(String userId, String car_union_id, String token) {
        // Takes the same user id, car id and token as checkContractNum; the result bean is passed
        // through unchanged.
        repository.getContractPayResult(userId, car_union_id, token, new BaseCallback<ContractPayResult>() {
            @Override
            public void onSuccess(ContractPayResult data) {
                view.showContractPayResult(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showContractPayResultError(e, errorCode, errorMsg);
            }
        });
    }
}
