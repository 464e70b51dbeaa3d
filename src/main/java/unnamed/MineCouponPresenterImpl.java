/*
 * Pages a user's coupons of one type through LoginUserRepository, 10 per page. Load and refresh
 * replace the shown list through showMineCoupons and report failures via showLoadError. Load-more
 * goes through showMoreMineCoupons and has its own error method. After every success, the
 * repository is asked for the same pageNum whether all coupons are loaded, and showNoMore follows
 * if so.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.MineCoupon;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

public class MineCouponPresenterImpl implements ContractContracts.MineCouponPresenter {

    private LoginUserRepository loginUserRepository;
    private ContractContracts.MineCouponView mineCouponView;

    public MineCouponPresenterImpl(ContractContracts.MineCouponView statisticsFragment, LoginUserRepository loginUserRepository) {
        this.mineCouponView=statisticsFragment;
        this.loginUserRepository=loginUserRepository;
    }


    @Override
    public void loadMineCoupons(int pageNum, int type) {
        // type selects the coupon kind and is forwarded unchanged along with pageNum; the
        // presenter keeps no paging state of its own.
        loginUserRepository.getMineCoupon(pageNum, type, 10, new ResponseCallbacks.BaseCallback<List<MineCoupon>>() {
            @Override
            public void onSuccess(List<MineCoupon> mineCoupons) {
                mineCouponView.showMineCoupons(mineCoupons);
                // Unlike the other list presenters, this end-of-list check takes pageNum captured
                // from the enclosing call, so the answer can depend on which page was just
                // fetched.
                if (loginUserRepository.isLoadAllMineCoupon(pageNum)) {
                    mineCouponView.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                // ErrorHandler runs before the view does; the view gets only the message text.
                ErrorHandler.handleError(e, code, error);
                mineCouponView.showLoadError(error);
            }


        });
    }

    @Override
    public void refreshMineCoupons(int pageNum, int type) {
        loginUserRepository.refreshMineCoupon(pageNum, type, 10, new ResponseCallbacks.BaseCallback<List<MineCoupon>>() {
            @Override
            public void onSuccess(List<MineCoupon> mineCoupons) {
                mineCouponView.showMineCoupons(mineCoupons);
                if (loginUserRepository.isLoadAllMineCoupon(pageNum)) {
                    mineCouponView.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                mineCouponView.showLoadError(error);
            }
        });
    }

    @Override
    public void loadMoreMineCoupons(int pageNum, int type) {
        loginUserRepository.loadMoreMineCoupon(pageNum, type, 10, new ResponseCallbacks.BaseCallback<List<MineCoupon>>() {
            @Override
            public void onSuccess(List<MineCoupon> mineCoupons) {
                mineCouponView.showMoreMineCoupons(mineCoupons);
                if (loginUserRepository.isLoadAllMineCoupon(pageNum)) {
                    mineCouponView.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                mineCouponView.showLoadMoreError(error);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
