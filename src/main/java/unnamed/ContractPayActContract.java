/*
 * Declares only interfaces: the view reuses ContractPayContract's view unchanged, and the
 * presenter adds the payment calls on top of BasePresenter.
 */
package unnamed;

/**
 * Contract of the contract-payment screen: the view is ContractPayContract's; the presenter loads
 * coupons, the order and the Alipay/WeChat pay parameters.
 */
public interface ContractPayActContract {

    interface ContractPayView extends ContractPayContract.ContractPayView {
    }

    interface ContractPayPresenter extends BasePresenter {

        void fetchCoupons(String userId, String carId, String token);

        void fetchOrder(String memberId, String carUnionId, String token);

        /**
         * Overloaded by the two-argument submitOrder below; since every parameter is a String,
         * calls are told apart by argument count alone.
         */
        void submitOrder(String memberId, String carUnionId, String token);

        void fetchPayParams(String userId, String carId, String token, String couponId,
                            String packageNum, String packagePrice);

        void useCoupon(String uid, String orderNum);

        void submitOrder(String uid, String orderNum);
    }
}
