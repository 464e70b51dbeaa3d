/*
 * Loads two kinds of community messages from CommunityMesDataRepository and hands each page to the
 * view. loadCommunityText and loadCommunityOther take the same four strings and forward them in
 * order to getCommunityTextMes or getCommunityOtherMes. The list goes to showCommunityText or
 * showCommunityOther, and both paths share the view's one showError method.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.mine.CommunityMesDataRepository;
import com.zalvizo.dianysmvoerf.model.CommunityMesBean;

import java.util.List;

public class CommunityPresenter implements CommunityContract.Presenter {
    private CommunityMesDataRepository repository;
    private CommunityContract.View2 view;

    public CommunityPresenter(CommunityContract.View2 view, CommunityMesDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadCommunityText(@NonNull String customerPhone, @NonNull String type, @NonNull String pageid, @NonNull String pagerow) {
        repository.getCommunityTextMes(customerPhone, type, pageid, pagerow, new ResponseCallbacks.BaseCallback<List<CommunityMesBean>>() {
            @Override
            public void onSuccess(List<CommunityMesBean> data) {
                view.showCommunityText(data);
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                // Of the three error values, only the third, url, is handed to the view as its
                // message.
                view.showError(url);
            }
        });
    }

    @Override
    public void loadCommunityOther(@NonNull String customerPhone, @NonNull String type, @NonNull String pageid, @NonNull String pagerow) {
        // Same flow as loadCommunityText; only the repository method and the view method that
        // receives the result differ.
        repository.getCommunityOtherMes(customerPhone, type, pageid, pagerow, new ResponseCallbacks.BaseCallback<List<CommunityMesBean>>() {
            @Override
            public void onSuccess(List<CommunityMesBean> data) {
                view.showCommunityOther(data);
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                view.showError(url);
            }
        });
    }
}
