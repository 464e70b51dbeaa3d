/*
 * Declares the view and presenter for an invitation screen with four independent requests: the
 * user's info, a private list, a public list, and setting a customer's name. Each result has its
 * own show method, and each failure has its own error method taking the throwable, message and
 * url. Because of this, one request failing does not touch what the others display.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.InvitationPrivateListBean;
import com.zalvizo.dianysmvoerf.model.InvitationPublicListBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

public interface InvitationContract {
    interface View2 extends ResultCallback<Presenter> {
        void showUserInfo(UserInfoAllBean data);
        void showUserInfoError(Throwable t, String message, String url);
        void showPrivateList(InvitationPrivateListBean data);
        void showPrivateError(Throwable t, String message, String url);
        void showPublicList(InvitationPublicListBean data);
        void showPublicError(Throwable t, String message, String url);
        void showCustomerName(String result);
        void showNameError(Throwable t, String message, String url);
    }

    interface Presenter extends BasePresenter {
        void loadUserInfo(String phone, String auth, String applySign);
        void loadPrivateList(String phone, String auth, String jdcode, String applySign);
        void loadPublicList(String phone, String auth, String jdcode, String applySign);
        void setCustomerName(String phone, String auth, String customerNumber, String name, String applySign);
    }
}
