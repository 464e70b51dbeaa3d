/*
 * Fetches the list of film news categories, or refreshes it, from the film repository and shows it
 * on the category view; any failure goes to ErrorHandler and then to the view's load error.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.model.FilmNewType;

import java.util.List;

public class FilmNewsTypePresenter implements HomeContracts.FilmNewTypePresenter {


    private HomeContracts.FilmNewTypeView view;
    private FilmTVRepository repository;

    public FilmNewsTypePresenter(HomeContracts.FilmNewTypeView view,FilmTVRepository repository){
        this.view = view;
        this.repository = repository;
    }
    @Override
    public void loadFilmNewsType() {
        repository.getFilmNewsType(new BaseCallback<List<FilmNewType>>() {
            @Override
            public void onSuccess(List<FilmNewType> filmNewTypes) {
                // The whole category list arrives at once; there is no paging or end-of-data
                // check.
                view.showFilmNewTypes(filmNewTypes);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e,errorCode,msg);
                view.showLoadError(msg);
            }
        });
    }

    @Override
    public void refreshFilmNewsType() {
        // Refresh differs only in the repository call; success and failure reach the view through
        // the same two methods as a load.
        repository.refreshFilmNewsType(new BaseCallback<List<FilmNewType>>() {
            @Override
            public void onSuccess(List<FilmNewType> filmNewTypes) {
                view.showFilmNewTypes(filmNewTypes);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e,errorCode,msg);
                view.showLoadError(msg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
