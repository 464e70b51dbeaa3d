/*
 * Connects the film-by-type screen to FilmTVRepository. Each public method forwards its arguments
 * unchanged to one repository call, along with a callback that routes the outcome back to the
 * view. Film lists arrive through onSuccess as an untyped Object and are cast. Load and refresh
 * then show the list, and load-more appends it. After each list update, the repository's
 * loadMoreAllFilmByType result decides whether the view also gets showNoMoreData. Movie-type calls
 * follow the same shape without paging. Every failure goes first to ErrorHandler and then to a
 * view error method with the callback's third argument.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.flim.FilmByType;
import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.MovieType;

import java.util.List;

public class FilmByTypePresenterImpl implements FilmTVContract.FilmByTypePresenter {
    /**
     * Both fields are set once in the constructor and read from every callback, so callbacks that
     * arrive later still reach this view and repository.
     */
    private FilmTVContract.FilmByTypeView view;
    private FilmTVRepository repository;

    public FilmByTypePresenterImpl(FilmTVContract.FilmByTypeView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFilmByType(@NonNull int movieType, int year, String keyword, int filterType, int filterArea, @NonNull int page) {
        // Filter values and the page pass through untouched; only the repository interprets them.
        this.repository.getFilmByType(movieType, year, keyword, filterType, filterArea, page, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The cast checks only that the result is a List. Any other object throws
                // ClassCastException here, and a wrong element type surfaces only when the view
                // reads an item.
                handleList((List<FilmByType>) o);
            }

            public void handleList(List<FilmByType> o) {
                view.showFilmByType(o);
                // This check comes after the list is shown, so the view renders the page first and
                // then its end-of-data state. A false result leaves paging open.
                if (repository.loadMoreAllFilmByType()) {
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                // ErrorHandler receives all three values, but the view gets only s1 as its
                // message.
                ErrorHandler.handleError(e, s, s1);
                view.showFilmByTypeError(s1);
            }
        });
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void refreshFilmByType(@NonNull int movieType, int year, String keyword, int filterType, int filterArea, @NonNull int page) {
        this.repository.refreshFilmByType(movieType, year, keyword, filterType, filterArea, page, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onFilmByTypeRefreshed((List<FilmByType>) o);
            }

            public void onFilmByTypeRefreshed(List<FilmByType> o) {
                view.showFilmByType(o);
                if (repository.loadMoreAllFilmByType()) {
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showFilmByTypeError(s1);
            }
        });
    }

    @Override
    public void loadMoreFilmByType(@NonNull int movieType, int year, String keyword, int filterType, int filterArea, @NonNull int page) {
        // Success appends to the list already shown, unlike load and refresh. Failure goes to
        // showLoadMoreError instead of showFilmByTypeError.
        this.repository.loadMoreFilmByType(movieType, year, keyword, filterType, filterArea, page, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleList((List<FilmByType>) o);
            }

            public void handleList(List<FilmByType> o) {
                view.appendFilmByType(o);
                if (repository.loadMoreAllFilmByType()) {
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showLoadMoreError(s1);
            }
        });
    }

    @Override
    public void loadMovieType() {
        // Movie types arrive as one object with no end-of-data check. Load and refresh differ only
        // in which repository method they call.
        this.repository.getMovieType(new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleType((MovieType) o);
            }

            public void handleType(MovieType o) {
                view.showMovieType(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showMovieTypeError(s1);
            }
        });
    }

    @Override
    public void refreshMovieType() {
        this.repository.refreshMovieType(new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleType((MovieType) o);
            }

            public void handleType(MovieType o) {
                view.showMovieType(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showMovieTypeError(s1);
            }
        });
    }
}
