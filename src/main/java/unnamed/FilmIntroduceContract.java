/*
 * Pairs a presenter that loads a film's introduction by id, user, type and status with a view that
 * shows the single record or an error.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

public interface FilmIntroduceContract {

    interface FilmIntroducePresenter extends BasePresenter {
        void loadFilmIntroduce(String id, String userId, String type,String status);
    }

    interface FilmIntroduceView extends ResultCallback<FilmIntroducePresenter> {
        void showFilmIntroduce(FilmIntroduceListBean filmIntroduceListBean);
        void showError(Throwable throwable, String code, String msg);
    }

}
