/*
 * Feeds the "mine" screen from two sources: the MineFragmentDataRepository given to the
 * constructor, for user info, home entries and ad positions, and the login-user repository from
 * RepositoryFactory, for the message count and spot. Load and refresh pairs differ only in the
 * repository method they call and share the same view method. On the message count and spot paths,
 * errors go to ErrorHandler.handleError and then to the view with just the url.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.MsgCount;
import com.zalvizo.dianysmvoerf.data.login.SpotShow;
import com.zalvizo.dianysmvoerf.data.mine.MineFragmentDataRepository;
import com.zalvizo.dianysmvoerf.model.AdposBean;
import com.zalvizo.dianysmvoerf.model.MineHomeBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

public class MinePresenter implements MineContract.Presenter {
    private MineFragmentDataRepository repository;
    private MineContract.View2 view;

    public MinePresenter(MineContract.View2 view, MineFragmentDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadUserInfo(@NonNull String phone, @NonNull String code, @NonNull String autoriz) {
        // Arguments reach getUserInfoAll in order, and the resulting list goes straight to
        // showUserInfo.
        repository.getUserInfoAll(phone, code, autoriz, new ResponseCallbacks.BaseCallback<List<UserInfoAllBean>>() {
            @Override
            public void onSuccess(List<UserInfoAllBean> data) {
                view.showUserInfo(data);
            }

            @Override
            public void onError(Throwable t, String message, String url) {
            }
        });
    }

    @Override
    public void refreshUserInfo(@NonNull String phone, @NonNull String code, @NonNull String autoriz) {
        // Same as loadUserInfo but via refreshUserInfoAll, so the view cannot tell a refresh from
        // a first load.
        repository.refreshUserInfoAll(phone, code, autoriz, new ResponseCallbacks.BaseCallback<List<UserInfoAllBean>>() {
            @Override
            public void onSuccess(List<UserInfoAllBean> data) {
                view.showUserInfo(data);
            }

            @Override
            public void onError(Throwable t, String message, String url) {
            }
        });
    }

    @Override
    public void loadMineFragment(String phone) {
        // Only the phone is sent, and the list of MineHomeBean entries goes to showMineHome.
        repository.getMineFragment(phone, new ResponseCallbacks.BaseCallback<List<MineHomeBean>>() {
            @Override
            public void onSuccess(List<MineHomeBean> data) {
                view.showMineHome(data);
            }

            @Override
            public void onError(Throwable t, String message, String url) {
            }
        });
    }

    @Override
    public void refreshMineFragment(String phone) {
        // Refresh twin of loadMineFragment through refreshMineFragment; results land in the same
        // showMineHome.
        repository.refreshMineFragment(phone, new ResponseCallbacks.BaseCallback<List<MineHomeBean>>() {
            @Override
            public void onSuccess(List<MineHomeBean> data) {
                view.showMineHome(data);
            }

            @Override
            public void onError(Throwable t, String message, String url) {
            }
        });
    }

    @Override
    public void loadMinedpos(String phone) {
    }

    @Override
    public void refreshMinedpos(String context) {
        // The single string argument is forwarded as is, and the list of AdposBean comes back
        // through this callback.
        repository.refreshMinedpos(context, new ResponseCallbacks.BaseCallback<List<AdposBean>>() {
            @Override
            public void onSuccess(List<AdposBean> data) {
                // The result is not passed on to the view.
            }

            @Override
            public void onError(Throwable t, String message, String url) {

            }
        });
    }

    @Override
    public void loadMsgCount() {
        // Uses the repository from RepositoryFactory, so this call does not go through the
        // repository passed to the constructor.
        RepositoryFactory.getLoginUserRepository().getMsgCount(new ResponseCallbacks.BaseCallback<MsgCount>() {
            @Override
            public void onSuccess(MsgCount data) {
                view.showMsgCount(data);

            }

            @Override
            public void onError(Throwable t, String message, String url) {
                // ErrorHandler gets all three values first; the view then receives only the url,
                // as its message.
                ErrorHandler.handleError(t, message, url);
                view.showMsgCountError(url);
            }
        });
    }

    @Override
    public void loadMsgSpot(int orgType) {
        // orgType is forwarded unchanged to getMsgSpot on the same factory-supplied repository as
        // loadMsgCount.
        RepositoryFactory.getLoginUserRepository().getMsgSpot(orgType, new ResponseCallbacks.BaseCallback<SpotShow>() {
            @Override
            public void onSuccess(SpotShow data) {
                view.showSpot(data);
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                ErrorHandler.handleError(t, message, url);
                view.showSpotError(url);
            }
        });
    }

    @Override
    public void start() {

    }
}
