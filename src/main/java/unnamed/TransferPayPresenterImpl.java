/*
 * Connects the transfer-pay view to HomeF1DataRepository. loadTransferPay asks for the pay result
 * of one contract number. A success goes to showTransferPayResult. A failure goes first to
 * ErrorHandler and then to showLoadError with the message text. The presenter holds only the view
 * and repository it was built with, and onComplete does nothing.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.ContractTransferPayResult;

/**
 * Loads the result of one contract transfer by its pay code.
 */
public class TransferPayPresenterImpl implements ContractContracts.TransferPayPresenter {
    private ContractContracts.TransferPayView view;
    private HomeF1DataRepository repository;

    public TransferPayPresenterImpl(ContractContracts.TransferPayView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadTransferPay(String contractNo) {
        repository.getContractPayResult(contractNo, new ResponseCallbacks.BaseCallback<ContractTransferPayResult>() {
            @Override
            public void onSuccess(ContractTransferPayResult result) {
                view.showTransferPayResult(result);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                // The shared ErrorHandler sees the throwable and code before the view does; the
                // view gets only the error string.
                ErrorHandler.handleError(e, code, error);
                view.showLoadError(error);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
