/*
 * Forwards logout and profile update requests to the repository and passes each String result or
 * error to the matching view callback. The only state is the view and repository set in the
 * constructor, and each call builds a new callback.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.PrivateInfoDataRepository;

import unnamed.PrivateInfoContract.PrivateInfoPresenter;
import unnamed.PrivateInfoContract.PrivateInfoView;

public class PrivateInfoPresenterImpl implements PrivateInfoPresenter {


    private PrivateInfoView view;

    private PrivateInfoDataRepository repository;

    public PrivateInfoPresenterImpl(PrivateInfoView view, PrivateInfoDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
    }

    @Override
    public void logout(String user_id, String token, String device_id) {
        // device_id goes along with user_id and token, as given.
        repository.getLogout(user_id, token, device_id, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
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

    @Override
    public void upHeadimg(String user_id, String token, String headimg, String nick_name, String username) {
        // All five profile values go in one call in the order received, so the caller supplies
        // every one of them each time.
        repository.getUpHeadimg(user_id, token, headimg, nick_name, username, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // A non-String result throws ClassCastException, and null reaches the view as is.
                onHeadimgSuccess((String) result);
            }

            public void onHeadimgSuccess(String s) {
                view.onHeadimgSuccess(s);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showHeadimgError(throwable, code, msg);
            }
        });
    }

}
