/*
 * Declares the view and presenter for a paged coupon list. Load and refresh fill the list through
 * showCouponList, and loading more goes through showMoreCouponList with its own error method,
 * showMoreError. showAllLoaded tells the view that no further page exists.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.CouponListBean;

/**
 * @Name: CouponListContract
 * @Description: 优惠券列表
 */
public interface CouponListContract {
    interface View2 extends ResultCallback<Presenter> {
        void showCouponList(CouponListBean data);
        void showError(Throwable t, String message, String url);
        void showMoreCouponList(CouponListBean data);

        void showAllLoaded();
        void showMoreError(Throwable t, String message, String url);
    }

    interface Presenter extends BasePresenter {
        void loadCouponList(String phone, String auth, String applySign, String status, String jdcode);
        void refreshCouponList(String phone, String auth, String applySign, String status, String jdcode);
        void loadMoreCouponList(String phone, String auth, String applySign, String status, String jdcode);
    }
}
