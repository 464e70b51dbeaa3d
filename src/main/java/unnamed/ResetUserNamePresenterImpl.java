/*
 * Sends the username update through the repository and hands the String result or error to the
 * view. The presenter holds only the view and repository.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.ResetUserNameDataRepository;

import unnamed.ResetUserNameContract.ResetUserNamePresenter;
import unnamed.ResetUserNameContract.ResetUserNameView;

public class ResetUserNamePresenterImpl implements ResetUserNamePresenter{

    private ResetUserNameView view;

    private ResetUserNameDataRepository repository;

    public ResetUserNamePresenterImpl(ResetUserNameView view, ResetUserNameDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void updateUsername(String user_id, String token, String username, String type) {
        // Arguments go to getUpdatename in the order received: user_id, token, username, type.
        repository.getUpdatename(user_id,token,username,type, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // A non-String result throws ClassCastException, and null passes through to the
                // view.
                onUpdateSuccess((String) result);
            }

            public void onUpdateSuccess(String s) {
                view.onUpdateSuccess(s);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showUpdateError(throwable, code, msg);
            }
        });
    }
}
