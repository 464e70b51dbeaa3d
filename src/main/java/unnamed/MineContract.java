/*
 * Declares the view and presenter for the "mine" screen. User info and home entries arrive as
 * lists, while the message count and spot arrive as single objects with their own error methods.
 * Each phone-based load has a refresh twin; the spot request takes an int orgType.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.MsgCount;
import com.zalvizo.dianysmvoerf.data.login.SpotShow;
import com.zalvizo.dianysmvoerf.model.MineHomeBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

public interface MineContract {

    interface View2 extends ResultCallback<Presenter> {
        void showUserInfo(List<UserInfoAllBean> data);
        void showMineHome(List<MineHomeBean> data);
        void showMsgCount(MsgCount msgCount);
        void showMsgCountError(String message);
        void showSpot(SpotShow spot);
        void showSpotError(String message);
    }

    interface Presenter extends BasePresenter {
        void loadUserInfo(String phone, String code, String autoriz);
        void refreshUserInfo(String phone, String code, String autoriz);
        void loadMineFragment(String phone);
        void refreshMineFragment(String phone);
        void loadMinedpos(String phone);
        void refreshMinedpos(String phone);
        void loadMsgCount();
        void loadMsgSpot(int orgType);

    }

}
