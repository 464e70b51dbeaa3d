/*
 * Drives the paged coupon list against CouponListDataRepository. Each of the three methods
 * forwards its five strings in order to the matching repository call. On success it shows the page
 * and then asks the repository whether every coupon is loaded. That check reads the repository,
 * not the returned bean, so the presenter itself keeps no paging state. Errors from load and
 * refresh go to showError, and errors from load more go to showMoreError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.CouponListDataRepository;
import com.zalvizo.dianysmvoerf.model.CouponListBean;

public class CouponListPresenter implements CouponListContract.Presenter {
    private CouponListDataRepository repository;
    private CouponListContract.View2 view;

    public CouponListPresenter(CouponListContract.View2 view, CouponListDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadCouponList(String phone, String auth, String applySign, String status, String jdcode) {
        repository.getCouponListData(phone, auth, applySign, status, jdcode, new ResponseCallbacks.BaseCallback<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean data) {
                view.showCouponList(data);
                // showAllLoaded follows showCouponList, so the view already holds the page when it
                // is told that no more remain.
                if (repository.isLoadAllCouponListData()){
                    view.showAllLoaded();
                }
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                view.showError(t,message,url);
            }
        });
    }

    @Override
    public void refreshCouponList(String phone, String auth, String applySign, String status, String jdcode) {
        // Identical to loadCouponList except that it calls refreshCouponListData.
        repository.refreshCouponListData(phone, auth, applySign, status, jdcode, new ResponseCallbacks.BaseCallback<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean data) {
                view.showCouponList(data);
                if (repository.isLoadAllCouponListData()){
                    view.showAllLoaded();
                }
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                view.showError(t,message,url);

            }
        });
    }

    @Override
    public void loadMoreCouponList(String phone, String auth, String applySign, String status, String jdcode) {
        // Same pattern as loadCouponList, but the page goes to showMoreCouponList and a failure
        // goes to showMoreError.
        repository.loadMoreCouponListData(phone, auth, applySign, status, jdcode, new ResponseCallbacks.BaseCallback<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean data) {
                view.showMoreCouponList(data);
                if (repository.isLoadAllCouponListData()){
                    view.showAllLoaded();
                }
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                view.showMoreError(t,message,url);
            }
        });
    }
}
