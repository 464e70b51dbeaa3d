/*
 * Pages through contracts of one type for the view through the login repository. Initial loads and
 * refreshes share a callback that replaces the list. Loading more uses a separate callback that
 * appends rows. Each success then asks the repository whether every page of that type is in; when
 * it is, the view gets showLoadingEnd. Errors are logged through ErrorHandler and then shown with
 * the view method matching the call.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.ContractList;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

/**
 * Contract list of one status (the second argument of every call), 10 per page, from the login
 * repository. When the repository has every page, the view is told with showLoadingEnd.
 */
public class ContractListPresenterImpl implements ContractContracts.ContractListPresenter {
    /**
     * Every request asks for 10 rows; the page number comes from the caller.
     */
    private static final int PAGE_SIZE = 10;
    private ContractContracts.ContractListView view;
    private LoginUserRepository repository;

    public ContractListPresenterImpl(ContractContracts.ContractListView view, LoginUserRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadContractList(int pageNum, int contractType) {
        // The type is captured by listCallback so the completeness check after the response uses
        // the same type as the request.
        repository.getContractListByType(pageNum, PAGE_SIZE, contractType, listCallback(contractType));
    }

    @Override
    public void refreshContractList(int pageNum, int type) {
        repository.refreshContractListByType(pageNum, PAGE_SIZE, type, listCallback(type));
    }

    @Override
    public void loadMoreContractList(int pageNum, final int contractType) {
        // Appending callback: success calls showMoreContractList, and failure calls
        // showLoadMoreError instead of showLoadError.
        repository.loadMoreContractListByType(pageNum, PAGE_SIZE, contractType, new ResponseCallbacks.BaseCallback<List<ContractList>>() {
            @Override
            public void onSuccess(List<ContractList> lists) {
                view.showMoreContractList(lists);
                // Checked only after a successful page; on error the end state is not touched.
                if (repository.isLoadAllContractList(contractType)) {
                    view.showLoadingEnd();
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
     * Built per call around its contractType, so responses for different types never check each
     * other's completeness.
     */
    private ResponseCallbacks.BaseCallback<List<ContractList>> listCallback(final int contractType) {
        return new ResponseCallbacks.BaseCallback<List<ContractList>>() {
            @Override
            public void onSuccess(List<ContractList> lists) {
                view.showContractList(lists);
                if (repository.isLoadAllContractList(contractType)) {
                    view.showLoadingEnd();
                }
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                // ErrorHandler runs before the view, so central handling happens even if the view
                // call fails.
                ErrorHandler.handleError(e, code, error);
                view.showLoadError(error);
            }
        };
    }

    @Override
    public void onComplete() {

    }
}
