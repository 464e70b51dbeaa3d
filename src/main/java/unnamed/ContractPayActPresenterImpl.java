/*
 * Presenter for the contract pay screen that passes each request to ContractPayActDataRepository
 * and routes the callback outcome to ContractPayView. Three methods take a member or user id, a
 * car id and a token, and each calls a different repository loader that returns a
 * ContractCouponBean. After such a load succeeds, the presenter asks the repository whether all
 * data is loaded and, if so, calls showLoading. The other three methods fetch order data, Alipay
 * parameters and Weixin parameters, and pass each result or error straight to a view method. No
 * state is kept beyond the two final references.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.wallte.ContractPayActDataRepository;
import com.zalvizo.dianysmvoerf.model.ContractCouponBean;
import com.zalvizo.dianysmvoerf.model.ContractOrderBean;
import com.zalvizo.dianysmvoerf.model.PayParameterBean;

/**
 * 合同支付：优惠券、订单与支付参数
 */

public class ContractPayActPresenterImpl implements ContractPayActContract.ContractPayPresenter {


    /**
     * View that receives every success and error; it is set once in the constructor and called
     * from the repository callbacks.
     */
    private final ContractPayActContract.ContractPayView view;
    private final ContractPayActDataRepository repository;


    public ContractPayActPresenterImpl(ContractPayActContract.ContractPayView view, ContractPayActDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void release() {

    }


    @Override
    public void fetchCoupons(String userId, String car_id, String token) {
        // The bean goes to onCouponsLoaded first, and only after that is the repository's
        // all-loaded flag read.
        repository.getContractPayActData(userId, car_id, token, new BaseCallback<ContractCouponBean>() {
            @Override
            public void onSuccess(ContractCouponBean data) {
                view.onCouponsLoaded(data);
                // 数据已全部加载
                if (repository.isLoadAllContractPayActData()){
                    view.showLoading();
                }
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showCouponsError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void fetchOrder(String member_id, String car_union_id, String token) {
        // Same flow as fetchCoupons but through refreshContractPayActData; errors also go to
        // showCouponsError, so the callback alone does not tell a refresh failure from an
        // initial-load failure.
        repository.refreshContractPayActData(member_id, car_union_id, token, new BaseCallback<ContractCouponBean>() {
            @Override
            public void onSuccess(ContractCouponBean data) {
                view.onCouponsLoaded(data);
                if (repository.isLoadAllContractPayActData()){
                    view.showLoading();
                }
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showCouponsError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void submitOrder(String member_id, String car_union_id, String token) {
        // Uses loadMoreContractPayActData; unlike the other two loaders, success goes to
        // onCouponUsed and failure to showOrderError.
        repository.loadMoreContractPayActData(member_id, car_union_id, token, new BaseCallback<ContractCouponBean>() {
            @Override
            public void onSuccess(ContractCouponBean data) {
                view.onCouponUsed(data);
                if (repository.isLoadAllContractPayActData()){
                    view.showLoading();
                }
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showOrderError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void fetchPayParams(String userId, String car_id, String token, String coupon_id, String package_num, String package_price) {
        // coupon_id, package_num and package_price are passed through unchanged as strings;
        // nothing is parsed or checked here, so empty or null values reach the repository as
        // given.
        repository.getContractOrderData(userId, car_id, token, coupon_id,package_num, package_price , new BaseCallback<ContractOrderBean>() {
            @Override
            public void onSuccess(ContractOrderBean data) {
                view.onOrderLoaded(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                // A failure here goes to showOrderError, not to a pay-parameter error.
                view.showOrderError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void useCoupon(String uid, String order_num) {
        // Alipay parameters arrive as a plain String and are handed to onOrderSubmitted.
        repository.getPayParameterAlipay(uid, order_num, new BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.onOrderSubmitted(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showPayParamsError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void submitOrder(String uid, String order_num) {
        // Two-argument overload of submitOrder that loads Weixin pay parameters, so the number of
        // arguments the caller passes decides which request runs.
        repository.getPayParameterWeixin(uid, order_num, new BaseCallback<PayParameterBean>() {
            @Override
            public void onSuccess(PayParameterBean data) {
                view.onPayParamsLoaded(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showPayError(e, errorCode, errorMsg);
            }
        });
    }
}
