/*
 * Presenter that passes film-by-type requests, with all filter arguments, to FilmTVRepository and
 * routes the results to the view. Initial load and refresh both replace the shown list, while
 * load-more appends to it. After each success it asks the repository whether the last page has
 * been reached and, if so, tells the view there is no more data. Errors go first to ErrorHandler
 * and then to the view; load-more reports them through a different error method than load and
 * refresh.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.flim.FilmByType;
import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;

import java.util.List;

public class FilmByTypeListPresenter implements PlayContract.FilmByTypePresenter {

    private PlayContract.FilmByTypeView view;
    private FilmTVRepository repository;

    public FilmByTypeListPresenter(PlayContract.FilmByTypeView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * Nothing happens when the completion hook fires.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void loadFilmByType(@NonNull int typeId, int page, String filterName, int year, int year2, @NonNull int catId) {
        repository.getFilmByType(typeId, page, filterName, year, year2, catId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The unchecked cast requires the repository to deliver a List of FilmByType for
                // this request.
                onFilmsLoaded((List<FilmByType>) o);
            }

            public void onFilmsLoaded(List<FilmByType> filmByTypes) {
                view.showFilms(filmByTypes);
                // The end-of-data check runs after the view update, so the films of the final page
                // are still shown before showNoMoreData.
                if (repository.loadMoreAllFilmByType()) {
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showError(msg);
            }
        });
    }

    @Override
    public void refreshFilmByType(@NonNull int typeId, int page, String filterName, int year, int year2, @NonNull int catId) {
        // Same view handling as loadFilmByType; only the repository method differs.
        repository.refreshFilmByType(typeId, page, filterName, year, year2, catId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onFilmsRefreshed((List<FilmByType>) o);
            }

            public void onFilmsRefreshed(List<FilmByType> filmByTypes) {
                view.showFilms(filmByTypes);
                if (repository.loadMoreAllFilmByType()) {
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showError(msg);
            }
        });
    }

    @Override
    public void loadMoreFilmByType(@NonNull int typeId, int page, String filterName, int year, int year2, @NonNull int catId) {
        repository.loadMoreFilmByType(typeId, page, filterName, year, year2, catId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onMoreFilmsLoaded((List<FilmByType>) o);
            }

            public void onMoreFilmsLoaded(List<FilmByType> more) {
                // Appends rather than replaces, unlike the success paths of load and refresh.
                view.appendFilms(more);
                if (repository.loadMoreAllFilmByType()) {
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                // Load-more failures use showLoadMoreError, not showError.
                view.showLoadMoreError(msg);
            }
        });
    }
}
