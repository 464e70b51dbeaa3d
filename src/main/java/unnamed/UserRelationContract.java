/*
 * Links the user relation screen to its presenter. One request loads a list of UserInfoAllBean for
 * a user and device. The other binds an openid, unionid, unionname, gender and platform to the
 * user. Each request has its own success and error callbacks.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

public interface UserRelationContract {
    interface UserRelationView extends BaseView<UserRelationPresenter> {
        void onUserInfoSuccess(List<UserInfoAllBean> userInfoAllBeanList);

        void showUserInfoError(Throwable throwable, String code, String msg);

        void onBindSuccess(String s);

        void showBindError(Throwable throwable, String code, String msg);

    }

    interface UserRelationPresenter extends BasePresenter {
        void loadAllUserInfo(String user_id, String token, String device_id);

        void bindConnect(String user_id, String token, String openid, String unionid, String unionname, String gender, String platform);

    }

}
