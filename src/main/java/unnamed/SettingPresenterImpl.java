/*
 * Sends logout through the repository and relays the String result or the error to the view. Only
 * the constructor's view and repository are kept.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.SettingDataRepository;

import unnamed.SettingContract.SettingPresenter;
import unnamed.SettingContract.SettingView;

public class SettingPresenterImpl implements SettingPresenter {

    private SettingView view;

    private SettingDataRepository repository;

    public SettingPresenterImpl(SettingView view, SettingDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
    }

    @Override
    public void logout(String user_id, String token, String device_id) {
        repository.getLogout(user_id, token, device_id, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // A result that is not a String throws ClassCastException, and null reaches the
                // view.
                onLogoutSuccess((String) result);
            }

            public void onLogoutSuccess(String s) {
                view.onLogoutSuccess(s);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showLogoutError(throwable, code, msg);
            }
        });
    }
}
