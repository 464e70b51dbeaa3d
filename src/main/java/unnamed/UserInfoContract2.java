/*
 * Declares a view that shows a list of UserInfoAllBean and a presenter that loads or refreshes it
 * from phone, code and autoriz strings.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

public interface UserInfoContract2 {
    interface View2 extends ResultCallback<Presenter>{
        void showUserInfo(List<UserInfoAllBean> data);
    }

    interface Presenter extends BasePresenter{
        void loadUserInfo(String phone, String code, String autoriz);
        void refreshUserInfo(String phone, String code, String autoriz);
    }

}
