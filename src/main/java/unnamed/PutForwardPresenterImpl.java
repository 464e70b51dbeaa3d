/*
 * Presenter for withdrawals that routes three independent requests through
 * PutForwardDataRepository and hands each outcome to the view. The two loads pass the repository's
 * beans through unchanged. The submit path replaces the returned bean with a new one flagged as a
 * withdrawal. Nothing is shared between calls beyond the final view and repository.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.wallte.PutForwardDataRepository;
import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.PutForwardBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

/**
 * 提现
 */

public class PutForwardPresenterImpl implements PutForwardContract.PutForwardPresenter {


    private final PutForwardContract.PutForwardView view;
    private final PutForwardDataRepository repository;

    public PutForwardPresenterImpl(PutForwardContract.PutForwardView view, PutForwardDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadPutForward(@NonNull String userid, @NonNull String token, @NonNull String orgid) {
        repository.getPutForward(userid, token, orgid, new BaseCallback<PutForwardBean>() {
            @Override
            public void onSuccess(PutForwardBean data) {
                view.showPutForwardResult(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showLoadPutForwardError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadUserInfoAll(String userid, String token, String orgid) {
        // Uses the same user id, token and org id as loadPutForward but is a separate request, so
        // the two results can arrive in either order.
        repository.getUserInfoAll(userid, token, orgid, new BaseCallback<UserInfoAllBean>() {
            @Override
            public void onSuccess(UserInfoAllBean data) {
                view.showUserInfoAll(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showLoadUserInfoAllError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void submitPutForward(String userid, String token, String orgid,
                                 String bankid, String money, String payPassword,
                                 String name, String mobile) {
        // money is forwarded as the caller's string, with no parsing or range check at this layer.
        repository.putForwardMes(userid, token, orgid, bankid, money, payPassword, name, mobile, new BaseCallback<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean data) {
                // The view gets a new DetermineBean with only putforward set to true; the bean
                // returned by putForwardMes is not passed on, so any field the server filled does
                // not reach the view.
                DetermineBean determineBean = new DetermineBean();
                determineBean.setPutforward(true);
                view.showPutForwardSubmitted(determineBean);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showSubmitPutForwardError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void release() {

    }
}
