/*
 * Connects a customer-list view to the login repository. One call searches customers and shows the
 * list, and the other sends a remark change for one customer; failures go through ErrorHandler
 * before reaching the view's matching error method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;
import com.zalvizo.dianysmvoerf.model.CustomerListBean;

import java.util.List;

public class CustomerPresenter implements MineContract2.CustomerListPresenter{

    private LoginUserRepository repository;
    private MineContract2.CustomerListView view;

    public CustomerPresenter(MineContract2.CustomerListView view, LoginUserRepository repository){

        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadCustomers(String search) {
        // The search text is passed as given. The result gets an unchecked cast to
        // List<CustomerListBean>, so a wrong element type only shows up when the view reads an
        // item.
        repository.searchCustomer(search,new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onCustomersLoaded((List<CustomerListBean>) object);
            }

            public void onCustomersLoaded(List<CustomerListBean> customerListBeans) {
                view.showCustomers(customerListBeans);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showError(message);
            }
        });
    }

    /**
     * Sends id and remark through changeCusRemark. On success it ignores the returned String and
     * calls showEmpty; on failure it calls showMoreError.
     */
    @Override
    public void searchCustomers(String id, String remark) {
        repository.changeCusRemark(id,remark,new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onRemarkChanged((String) object);
            }

            public void onRemarkChanged(String s) {
                view.showEmpty();
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showMoreError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
