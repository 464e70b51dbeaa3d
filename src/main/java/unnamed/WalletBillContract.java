/*
 * Declares the wallet bill exchange: one load keyed by user id, token, an int type and org id,
 * answered with a bill list or an error.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.WallteBillBean;

import java.util.List;

/**
 * 钱包账单
 */

public interface WalletBillContract {

    interface WalletBillView extends ResultCallback<WalletBillPresenter>{
        void showWalletBill(List<WallteBillBean> list);

        void showLoadWalletBillError(Throwable e, String errorCode, String errorMsg);
    }

    interface WalletBillPresenter extends BasePresenter{
        void loadWalletBill(String userid, String token, int type, String orgid);
    }

}
