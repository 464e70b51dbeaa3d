/*
 * Defines a user info screen that receives either the full user bean or a business code bean, with
 * separate error methods for load failures and refresh failures.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.BusinessCode1Bean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

public interface UserInfoContract {

    interface UserInfoView extends ResultCallback<UserInfoPresenter>{
        void showUserInfo(UserInfoAllBean bean);
        void showError(Throwable t, String operation, String msg);
        void showRefreshError(Throwable t, String operation, String msg);
        void showBusinessCode(BusinessCode1Bean bean);

    }

    interface UserInfoPresenter extends BasePresenter{
        /**
         * Both calls take the same user id, v1 and sign strings.
         */
        void loadUserInfo(String userId,String v1,String sign);
        void refreshUserInfo(String userId,String v1,String sign);

    }
}
