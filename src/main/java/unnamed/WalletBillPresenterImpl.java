/*
 * Presenter that loads wallet bills through WallteBillDataRepository and hands the returned list,
 * or the error, to the view.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.wallte.WallteBillDataRepository;
import com.zalvizo.dianysmvoerf.model.WallteBillBean;

import java.util.List;

/**
 * 钱包账单
 */

public class WalletBillPresenterImpl implements WalletBillContract.WalletBillPresenter {


    private final WalletBillContract.WalletBillView view;
    private final WallteBillDataRepository repository;


    public WalletBillPresenterImpl(WalletBillContract.WalletBillView view, WallteBillDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadWalletBill(@NonNull String userid, @NonNull String token, @NonNull int type, @NonNull String orgid) {
        // type is passed through as an int with no range check; the list is handed on exactly as
        // the repository gives it, so an empty list reaches showWalletBill as is.
        repository.getWallteBill(userid, token, type, orgid, new BaseCallback<List<WallteBillBean>>() {
            @Override
            public void onSuccess(List<WallteBillBean> data) {
                view.showWalletBill(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showLoadWalletBillError(e, errorCode, errorMsg);
            }
        });
    }

    /**
     * Nothing to free; the presenter keeps its view and repository references.
     */
    @Override
    public void release() {

    }
}
