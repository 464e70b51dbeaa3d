/*
 * Sends two single server actions keyed by contract id and reports plain success or failure to the
 * view; the String a success returns is ignored.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

/**
 * Contract detail actions: confirming asks the server to mail the contract (applyMail),
 * cancelling withdraws that request (closeMail).
 */
public class ContractLoadPresenterImpl implements ContractContracts.ContractOperationPresenter {
    private ContractContracts.ContractOperationView view;
    private LoginUserRepository repository;

    public ContractLoadPresenterImpl(ContractContracts.ContractOperationView view, LoginUserRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void confirmContract(int contractId) {
        // Confirming calls applyMail; showConfirmSuccess fires on any success, whatever text comes
        // back.
        repository.applyMail(contractId, new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.showConfirmSuccess();
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                // The shared ErrorHandler sees each failure before the view shows its message, so
                // both run on every error.
                ErrorHandler.handleError(e, code, error);
                view.showConfirmError(error);
            }
        });
    }

    @Override
    public void cancelContract(int contractId) {
        // Cancelling calls closeMail, with the same success and error pattern as confirming.
        repository.closeMail(contractId, new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.showCancelSuccess();
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                view.showCancelError(error);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
