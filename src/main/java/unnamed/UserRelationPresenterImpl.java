/*
 * Loads a user's info list and sends bind requests through the repository, relaying each result or
 * error to the matching view callback. Each call gets its own callback, and the presenter keeps
 * only the view and repository. start does nothing.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.RelationDataRepository;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

import unnamed.UserRelationContract.UserRelationPresenter;
import unnamed.UserRelationContract.UserRelationView;

public class UserRelationPresenterImpl implements UserRelationPresenter {

    private UserRelationView view;

    private RelationDataRepository repository;

    public UserRelationPresenterImpl(UserRelationView view, RelationDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
    }

    @Override
    public void loadAllUserInfo(String user_id, String token, String device_id) {
        // device_id goes along with user_id and token unchanged.
        repository.getUserInfoAll(user_id, token, device_id, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast checks only the List type. Its elements are checked only when the view
                // reads them as UserInfoAllBean.
                onUserInfoSuccess((List<UserInfoAllBean>) result);
            }

            public void onUserInfoSuccess(List<UserInfoAllBean> userInfoAllBeanList) {
                view.onUserInfoSuccess(userInfoAllBeanList);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showUserInfoError(throwable, code, msg);
            }
        });
    }

    @Override
    public void bindConnect(String user_id, String token, String openid, String unionid, String unionname, String gender, String platform) {
        // Seven Strings go in the order received. Because they share one type, a swapped argument
        // still compiles, so keep this order in step with getBindConnect.
        repository.getBindConnect(user_id, token, openid, unionid, unionname, gender, platform, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // Success must deliver a String or null; anything else throws ClassCastException.
                onBindSuccess((String) result);
            }

            public void onBindSuccess(String s) {
                view.onBindSuccess(s);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showBindError(throwable, code, msg);
            }
        });

    }

}
