/*
 * Forwards each view request to the login repository and routes the result back to the view. First
 * loads and refreshes share one callback that replaces the shown list. Load-more has its own
 * callback that appends. After every successful page the repository is asked whether that status
 * is fully loaded, and if so the view shows its no-more state. Failures reach the central
 * ErrorHandler first and then the matching view error method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.ContractBill;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

/**
 * Contract bills, 10 per page. The callers pass (page, bill status, search text); these go to the
 * repository as page, catalog and tranId.
 */
public class ContractBillPresenterImpl implements ContractContracts.ContractBillPresenter {
    /**
     * Fixed page size sent with every request, so all three calls page in steps of 10 bills.
     */
    private static final int PAGE_SIZE = 10;
    private ContractContracts.ContractBillView view;
    private LoginUserRepository repository;

    public ContractBillPresenterImpl(ContractContracts.ContractBillView view, LoginUserRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadContractBills(int page, int status, String keyword) {
        // Status goes both into the request and into the callback, which needs it after the
        // response to ask isLoadAllMyContractBill about the same status.
        repository.getMyContractBill(page, PAGE_SIZE, status, keyword, billCallback(status));
    }

    @Override
    public void refreshContractBills(int page, int status, String keyword) {
        repository.refreshMyContractBill(page, PAGE_SIZE, status, keyword, billCallback(status));
    }

    @Override
    public void loadMoreContractBills(int page, final int status, String keyword) {
        repository.loadMoreMyContractBill(page, PAGE_SIZE, status, keyword, new ResponseCallbacks.BaseCallback<List<ContractBill>>() {
            @Override
            public void onSuccess(List<ContractBill> bills) {
                view.showMoreContractBills(bills);
                // Asked only on success; a failed page leaves the no-more state as it was.
                if (repository.isLoadAllMyContractBill(status)) {
                    view.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                view.showLoadMoreError(error);
            }
        });
    }

    /**
     * A new callback for each call, each capturing its own status, so overlapping loads of
     * different statuses each check their own completeness.
     */
    private ResponseCallbacks.BaseCallback<List<ContractBill>> billCallback(final int status) {
        return new ResponseCallbacks.BaseCallback<List<ContractBill>>() {
            @Override
            public void onSuccess(List<ContractBill> bills) {
                view.showContractBills(bills);
                if (repository.isLoadAllMyContractBill(status)) {
                    view.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                view.showLoadError(error);
            }
        };
    }

    /**
     * Nothing to do when a request finishes; every outcome is handled in the callbacks.
     */
    @Override
    public void onComplete() {

    }
}
