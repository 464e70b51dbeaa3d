/*
 * Serves the customer list from LoginUserRepository. Load, refresh and load-more each request a
 * page of the given type with a page size fixed at 5, show the list, and then ask the repository
 * whether that type is fully loaded. changeCustomerRemark sends one remark and reports only
 * success or failure. Every error goes first to ErrorHandler.handleError with all three values,
 * then to the view with the url argument alone.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;
import com.zalvizo.dianysmvoerf.model.CustomerListBean;

import java.util.List;

public class CustomerListPresenter implements CustomerListContract.Presenter {
    private CustomerListContract.View2 view;
    private LoginUserRepository repository;

    public CustomerListPresenter(CustomerListContract.View2 view, LoginUserRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadCustomerByType(final int type, int pageNum) {
        // The third argument, 5, is the page size used by all three list requests; changing it
        // here alone would make first pages and later pages differ in size.
        repository.getCustomerByType(type, pageNum, 5, new ResponseCallbacks.BaseCallback<List<CustomerListBean>>() {
            @Override
            public void onSuccess(List<CustomerListBean> data) {
                view.showCustomers(data);
                // The all-loaded check is asked for this type, and only after the page has been
                // shown.
                if (repository.isLoadAllCustomerByType(type)) view.showAllLoaded();
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                ErrorHandler.handleError(t, message, url);
                view.showError(url);
            }
        });
    }

    @Override
    public void refreshCustomerByType(final int type, int pageNum) {
        // Same flow as loadCustomerByType, but through refreshCustomerByType.
        repository.refreshCustomerByType(type, pageNum, 5, new ResponseCallbacks.BaseCallback<List<CustomerListBean>>() {
            @Override
            public void onSuccess(List<CustomerListBean> data) {
                view.showCustomers(data);
                if (repository.isLoadAllCustomerByType(type)) view.showAllLoaded();
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                ErrorHandler.handleError(t,message,url);
                view.showError(url);
            }
        });
    }

    @Override
    public void loadMoreCustomerByType(final int type, int pageNum) {
        // Same flow, but pages go to showMoreCustomers and failures to showLoadMoreError.
        repository.loadMoreCustomerByType(type, pageNum, 5, new ResponseCallbacks.BaseCallback<List<CustomerListBean>>() {
            @Override
            public void onSuccess(List<CustomerListBean> data) {
                view.showMoreCustomers(data);
                if (repository.isLoadAllCustomerByType(type)) view.showAllLoaded();
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                ErrorHandler.handleError(t, message, url);
                view.showLoadMoreError(url);
            }
        });
    }

    @Override
    public void changeCustomerRemark(String customerId, String remark) {
        // The String result is not read; the view only learns that the change succeeded.
        repository.changeCusRemark(customerId, remark, new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.showRemarkChanged();
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                ErrorHandler.handleError(t, message, url);
                view.showRemarkError(url);
            }
        });
    }
}
