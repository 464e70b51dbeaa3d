/*
 * Declares the contract between the order payment screen and its presenter. The presenter exposes
 * six requests, most keyed by user id, token and order id. The view receives each result or error
 * through typed callbacks, plus showLoading.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.ContractCouponBean;
import com.zalvizo.dianysmvoerf.model.ContractOrderBean;
import com.zalvizo.dianysmvoerf.model.PayParameterBean;

/**
 * 订单支付
 */
public interface ContractPayContract {
    interface ContractPayView extends BaseView<ContractPayPresenter> {
        void showLoading();

        void onOrderLoaded(ContractOrderBean contractOrderBean);//订单信息
        void showOrderError(Throwable throwable, String code, String msg);

        void onCouponsLoaded(ContractCouponBean contractCouponBean);//优惠券
        void showCouponsError(Throwable throwable, String code, String msg);
        /**
         * Receives a coupon bean after a coupon is applied, the same type that the coupon list
         * delivers.
         */
        void onCouponUsed(ContractCouponBean contractCouponBean);

        void onPayParamsLoaded(PayParameterBean payParameterBean);//支付
        void showPayParamsError(Throwable throwable, String code, String msg);
        void onOrderSubmitted(String message);
        void showPayError(Throwable throwable, String code, String msg);

        void showOrderCancelError(Throwable throwable, String code, String msg);
    }

    interface ContractPayPresenter extends BasePresenter {
        void fetchOrder(String user_id, String token, String order_id);
        void fetchCoupons(String user_id, String token);
        /**
         * Unlike the other requests, this one takes no token, only the user id and coupon id.
         */
        void useCoupon(String user_id, String coupon_id);
        /**
         * Pay type and amount travel as strings, so any number formatting has to happen before
         * this call.
         */
        void fetchPayParams(String user_id, String token, String order_id, String paytype, String actual_amount, String coupon_id);
        void submitOrder(String user_id, String token, String order_id);
        void cancelOrder(String user_id, String token, String order_id);

    }
}
