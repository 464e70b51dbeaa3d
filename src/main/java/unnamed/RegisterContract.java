/*
 * Ties the registration screen to its presenter. register sends openid, nick_name, avatar, mobile,
 * code, password, wechat_nickname and wechat_avatar in one request. requestRegisterCode asks for a
 * code for a mobile. Success yields a list of UserInfoAllBean for registration and a DetermineBean
 * for the code request.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

public interface RegisterContract {
    interface RegisterView extends BaseView<RegisterPresenter> {
        void onRegisterSuccess(List<UserInfoAllBean> userInfoAllBeanList);

        void showRegisterError(Throwable throwable, String code, String msg);

        void onRegisterCodeSuccess(DetermineBean determineBean);

        void showRegisterCodeError(Throwable throwable, String code, String msg);

    }

    interface RegisterPresenter extends BasePresenter {
        void register(String openid, String nick_name, String avatar, String mobile, String code, String password, String wechat_nickname, String wechat_avatar);

        void requestRegisterCode(String mobile, String message_type);

    }
}
