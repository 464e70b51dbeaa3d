/*
 * Runs a film search by sending the key to the film repository, then passes the result list to
 * showFilms or passes the error to ErrorHandler and then to showError. It holds no state of its
 * own, so overlapping searches each report back to the view on their own.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.SearchFlim;

import java.util.List;

public class FilmSearchPresenterImpl implements FilmSearchContract.FilmSearchPresenter {
    private FilmSearchContract.FilmSearchView view;
    private FilmTVRepository repository;

    public FilmSearchPresenterImpl(FilmSearchContract.FilmSearchView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void searchFilms(String key) {
        // The key is passed on as given, with no trimming or empty check here.
        this.repository.getFilms(key, new DataSource.BaseCallback<List<SearchFlim>>() {

            @Override
            public void onSuccess(List<SearchFlim> searchFlims) {
                FilmSearchPresenterImpl.this.view.showFilms(searchFlims);
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                FilmSearchPresenterImpl.this.view.showError(message);
            }
        });
    }
}
