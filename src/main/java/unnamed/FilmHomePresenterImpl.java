/*
 * Loads the film home data for a type through FilmTVRepository and shows it on FilmHomeView. Load
 * and refresh differ only in which repository method they call. Both send failures to ErrorHandler
 * and then pass the callback's message to showFilmHomeError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmHome;
import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;

public class FilmHomePresenterImpl implements FilmTVContract.FilmHomePresenter {
    private FilmTVContract.FilmHomeView view;
    private FilmTVRepository repository;

    public FilmHomePresenterImpl(FilmTVContract.FilmHomeView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFilmHome(String type) {
        this.repository.getFilmHome(type, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // Unchecked cast: a result that is not a FilmHome throws ClassCastException here,
                // before the view is touched.
                handleHome((FilmHome) o);
            }

            public void handleHome(FilmHome o) {
                view.showFilmHome(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showFilmHomeError(s1);
            }
        });
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void refreshFilmHome(String type) {
        // No end-of-data check follows success, since home data is a single object rather than a
        // page.
        this.repository.refreshFilmHome(type, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleHome((FilmHome) o);
            }

            public void handleHome(FilmHome o) {
                view.showFilmHome(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showFilmHomeError(s1);
            }
        });
    }
}
