/*
 * Links the settings screen to a presenter whose single request logs out a user on a given device.
 */
package unnamed;

public interface SettingContract {
    interface SettingView extends BaseView<SettingPresenter> {
        void onLogoutSuccess(String s);

        void showLogoutError(Throwable throwable, String code, String msg);

    }

    interface SettingPresenter extends BasePresenter {
        void logout(String user_id, String token, String device_id);

    }
}
