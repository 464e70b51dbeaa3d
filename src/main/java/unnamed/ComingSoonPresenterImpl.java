/*
 * Turns the view's page requests into repository calls and passes each successful film list back
 * to the view. Loading sends the page alone. Refreshing first builds a signature from the page and
 * a fixed status, then sends both to the repository.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.filmproject.ComingSoonActivityDataRepository;
import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

import java.util.List;

public class ComingSoonPresenterImpl implements ComingSoonContract.ComingSoonPresenter {
    private ComingSoonContract.ComingSoonView view;
    private ComingSoonActivityDataRepository repository;
    public ComingSoonPresenterImpl(ComingSoonContract.ComingSoonView view, ComingSoonActivityDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadComingSoon(@NonNull String page) {
        // The repository reports an untyped model; the cast fixes it as the film list that the
        // view expects.
        repository.getComingSoonFilm(page, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object model) {
                handleSuccess((List<FilmIntroduceListBean>) model);
            }
            public void handleSuccess(List<FilmIntroduceListBean> filmIntroduceListBeans) {
                view.showComingSoon(filmIntroduceListBeans);
            }
            @Override
            public void onError(Throwable e, String outCode, String inCode) {
            }
        });
    }

    @Override
    public void refreshComingSoon(@NonNull String page) {
        // The signed text has the form key&page=P&status=2&key, so page "3" gives page=3&status=2
        // between the two copies of the key; this status and the "2" passed below must change
        // together.
        String sign = SignUtils.signText(AppKeys.SIGN_KEY.getValue() + "&page=" + (page) +"&status=2" +
                        "&" + AppKeys.SIGN_KEY.getValue());
        // The two leading "0" arguments are fixed and, unlike page and status, are not part of the
        // signed text.
        repository.refreshComingSoonFilm("0", "0", page,  "2", sign,new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object model) {
                handleSuccess((List<FilmIntroduceListBean>) model);
            }
            public void handleSuccess(List<FilmIntroduceListBean> filmIntroduceListBeans) {
                view.showComingSoon(filmIntroduceListBeans);
            }
            @Override
            public void onError(Throwable e, String outCode, String inCode) {
            }
        });
    }

    /* ---------------------------------------------------------------------- */

    @Override
    public void start() {

    }
    /* ---------------------------------------------------------------------- */
}
