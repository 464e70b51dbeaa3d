/*
 * Loads the weekend film list for a type through FilmTVRepository and shows it on FilmWeekendView.
 * Load and refresh both replace the whole list on success and report failures through ErrorHandler
 * and showFilmWeekendError. They differ only in the repository method they call.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.FilmWeekend;

import java.util.List;

public class FilmWeekendPresenterImpl implements FilmTVContract.FilmWeekendPresenter {
    private FilmTVContract.FilmWeekendView view;
    private FilmTVRepository repository;

    public FilmWeekendPresenterImpl(FilmTVContract.FilmWeekendView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFilmWeekendList(String type) {
        // Unlike the paged presenters, no end-of-data check follows success, because this list is
        // requested by type alone.
        this.repository.getFilmWeekendList(type, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // ClassCastException is thrown here if the repository result is not a List.
                handleList((List<FilmWeekend>) o);
            }

            public void handleList(List<FilmWeekend> o) {
                view.showFilmWeekendList(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showFilmWeekendError(s1);
            }
        });
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void refreshFilmWeekendList(String type) {
        // Same flow as loadFilmWeekendList, but through refreshFilmWeekendList.
        this.repository.refreshFilmWeekendList(type, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleList((List<FilmWeekend>) o);
            }

            public void handleList(List<FilmWeekend> o) {
                view.showFilmWeekendList(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showFilmWeekendError(s1);
            }
        });
    }
}
