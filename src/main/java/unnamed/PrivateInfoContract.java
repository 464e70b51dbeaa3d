/*
 * Links the personal info screen to its presenter. Logout takes a device id, and a single request
 * updates headimg, nick_name and username together. Each request has String success and error
 * callbacks.
 */
package unnamed;

public interface PrivateInfoContract {
    interface PrivateInfoView extends BaseView<PrivateInfoPresenter> {
        void onLogoutSuccess(String s);

        void showLogoutError(Throwable throwable, String code, String msg);

        void onHeadimgSuccess(String s);

        void showHeadimgError(Throwable throwable, String code, String msg);

    }

    interface PrivateInfoPresenter extends BasePresenter {
        void logout(String user_id, String token, String device_id);

        void upHeadimg(String user_id, String token, String headimg, String nick_name, String username);

    }
}
