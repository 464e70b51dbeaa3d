/*
 * Requests one film introduction from the repository with the four values the view supplies, and
 * hands back either the cast record or the error with both codes. start() is empty, so nothing
 * loads until loadFilmIntroduce is called.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.filmproject.FilmIntroduceListDataRepository;
import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

public class FilmIntroducePresenterImpl implements FilmIntroduceContract.FilmIntroducePresenter {
    private FilmIntroduceContract.FilmIntroduceView view;
    private FilmIntroduceListDataRepository repository;


    public FilmIntroducePresenterImpl(FilmIntroduceContract.FilmIntroduceView view, FilmIntroduceListDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void start() {

    }


    @Override
    public void loadFilmIntroduce(String id, String userId, String type,String status) {

        // Arguments keep the order id, userId, type, status, and none is checked here, so null or
        // empty values reach the repository as given.
        repository.getIntroduceList(id, userId, type,status, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((FilmIntroduceListBean) o);
            }

            public void handleSuccess(FilmIntroduceListBean filmIntroduceListBean) {
                view.showFilmIntroduce(filmIntroduceListBean);
            }

            @Override
            public void onError(Throwable e, String outCode, String inCode) {
                view.showError(e, outCode, inCode);
            }
        });
    }
}
