/*
 * Declares the contract between the contract-number, contract-explanation and pay-result screen
 * and its presenter: three presenter requests, each answered by one success method and one error
 * method on the view.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.ContractPayResult;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;

/**
 * 合同支付：合同编号校验、合同说明与支付结果
 */

public interface ContractPayContract2 {

    /**
     * Each show method pairs with one presenter call; the error methods take the throwable, code
     * and message from the callback unchanged.
     */
    interface ContractPayView extends ResultCallback<ContractPayPresenter>{
        void showContractPayResult(ContractPayResult data);
        void showContractExplain(GetInfoBean data);
        void showContractNum(String data);

        void showCheckContractNumError(Throwable e, String errorCode, String errorMsg);
        void showContractExplainError(Throwable e, String errorCode, String errorMsg);
        void showContractPayResultError(Throwable e, String errorCode, String errorMsg);
    }

    interface ContractPayPresenter extends BasePresenter{
        void checkContractNum(String userId, String car_union_id, String token);
        void loadContractExplain(String code);
        void loadContractPayResult(String userId, String car_union_id, String token);
    }
}
