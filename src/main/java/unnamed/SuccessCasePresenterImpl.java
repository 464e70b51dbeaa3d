/*
 * Loads success case lists from the repository and passes each returned list to showSuccessCase on
 * both the load and the refresh path. Refresh builds a signature for the requested page before
 * calling the repository.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.filmproject.SuccessCaseDataRepository;
import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

import java.util.List;

public class SuccessCasePresenterImpl implements SuccessCaseContract.SuccessCasePresenter {

    private SuccessCaseContract.SuccessCaseView view;
    private SuccessCaseDataRepository repository;

    public SuccessCasePresenterImpl(SuccessCaseContract.SuccessCaseView view, SuccessCaseDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void loadSuccessCase(@NonNull String itemCount) {
        repository.getSuccessCase(itemCount, new ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>>() {
            @Override
            public void onSuccess(List<FilmIntroduceListBean> filmIntroduceListBeans) {
                view.showSuccessCase(filmIntroduceListBeans);
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {

            }
        });
    }

    @Override
    public void refreshSuccessCase(@NonNull String page) {
        // The page is signed between two copies of the key, with status fixed at 3. For page "2"
        // the text is the key, then &page=2&status=3&, then the key again. The same page and "3"
        // are passed as the third and fourth arguments below.
        String sign = SignUtils.sign(KeyConfig.SIGN_KEY.getValue() + "&page=" + page + "&status=3&" + KeyConfig.SIGN_KEY.getValue());
        repository.refreshSuccessCase("0", "0", page, "3", sign, new ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>>() {
            @Override
            public void onSuccess(List<FilmIntroduceListBean> filmIntroduceListBeans) {
                view.showSuccessCase(filmIntroduceListBeans);
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {

            }
        });
    }

    /**
     * Start does no work; data arrives only after loadSuccessCase or refreshSuccessCase is called.
     */
    @Override
    public void start() {

    }
}
