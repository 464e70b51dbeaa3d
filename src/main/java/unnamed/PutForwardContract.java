/*
 * Declares the withdrawal screen's contract. The presenter loads withdrawal info and full user
 * info, both keyed by user id, token and org id, and submits a withdrawal with bank id, amount,
 * pay password, name and mobile. Each request has one success method and one error method on the
 * view.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.PutForwardBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

/**
 * 提现
 */

public interface PutForwardContract {

    interface PutForwardView extends ResultCallback<PutForwardPresenter>{
        void showPutForwardResult(PutForwardBean data);
        void showUserInfoAll(UserInfoAllBean data);
        void showPutForwardSubmitted(DetermineBean data);


        void showLoadPutForwardError(Throwable e, String errorCode, String errorMsg);
        void showLoadUserInfoAllError(Throwable e, String errorCode, String errorMsg);
        void showSubmitPutForwardError(Throwable e, String errorCode, String errorMsg);


    }

    interface PutForwardPresenter extends BasePresenter{
        void loadPutForward(String userid, String token, String orgid);
        void loadUserInfoAll(String userid, String token, String orgid);
        void submitPutForward(String userid, String token, String orgid, String bankid, String money, String payPassword, String name, String mobile);
    }
}
