/*
 * Backs the UserInfoContract2 presenter with CommunityMesEntryDataRepository. Each load or refresh
 * call becomes a repository request, and the resulting list goes to the view's single showUserInfo
 * method. The two paths differ only in the repository method they call, getUserInfoAll or
 * refreshUserInfoAll, so the view cannot tell which one produced a list.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.mine.CommunityMesEntryDataRepository;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

public class CommunityEntryPresenter implements UserInfoContract2.Presenter {
    private UserInfoContract2.View2 view;
    private CommunityMesEntryDataRepository repository;

    public CommunityEntryPresenter(UserInfoContract2.View2 view, CommunityMesEntryDataRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadUserInfo(@NonNull String phone, @NonNull String code, @NonNull String autoriz) {
        // The repository answers through this callback, so the view is updated only when onSuccess
        // runs.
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
        // Same flow as loadUserInfo, but through refreshUserInfoAll; the list still goes to
        // showUserInfo.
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
}
