/*
 * Declares the view and presenter for a customer list that is filtered by an integer type and
 * paged by number, plus a request that changes one customer's remark. First pages and refreshes go
 * to showCustomers and later pages to showMoreCustomers. Every error method takes just a
 * description string.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.CustomerListBean;

import java.util.List;

public interface CustomerListContract {

    interface View2 extends ResultCallback<Presenter> {
        void showCustomers(List<CustomerListBean> customers);
        void showMoreCustomers(List<CustomerListBean> customers);
        void showLoadMoreError(String errDesc);
        void showError(String errDesc);
        void showAllLoaded();
        void showRemarkChanged();
        void showRemarkError(String errDesc);
    }

    interface Presenter extends BasePresenter {
        void loadCustomerByType(int type, int pageNum);
        void refreshCustomerByType(int type, int pageNum);
        void loadMoreCustomerByType(int type, int pageNum);
        void changeCustomerRemark(String customerId, String remark);
    }
}
