/*
 * Loads film news in pages, refreshes the list or appends later pages, and tells the view when the
 * repository reports that no pages remain.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.model.FilmNews;

import java.util.List;

public class FilmNewsPresenter implements HomeContracts.FilmNewsPresenter {

    private HomeContracts.FilmNewsView view;
    private FilmTVRepository repository;

    public FilmNewsPresenter(HomeContracts.FilmNewsView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFilmNews(final int page, int size) {
        // Forwards the caller's page and size plus a fixed third argument of 6; page is final
        // because the success callback reuses it.
        repository.getFilmNews(page, size, 6, new BaseCallback<List<FilmNews>>() {
            @Override
            public void onSuccess(List<FilmNews> result) {
                view.showFilmNews(result);
                // Unlike the other paged presenters, the end check here takes the page just
                // loaded, so it is asked about that page specifically.
                if (repository.isLoadAllFilmNews(page)) {
                    view.onAllLoaded();
                }

            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showLoadError(msg);
            }
        });
    }

    @Override
    public void refreshFilmNews(final int page, int size) {
        // Same handling as loadFilmNews, through the repository's refresh call.
        repository.refreshFilmNews(page, size, 6, new BaseCallback<List<FilmNews>>() {
            @Override
            public void onSuccess(List<FilmNews> result) {
                view.showFilmNews(result);
                if (repository.isLoadAllFilmNews(page)) {
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showLoadError(msg);
            }
        });
    }

    @Override
    public void loadMoreFilmNews(final int pageNum, int size) {
        repository.loadMoreFilmNews(pageNum, size, 6, new BaseCallback<List<FilmNews>>() {
            @Override
            public void onSuccess(List<FilmNews> result) {
                // Adds the page through the append callback, then checks exhaustion with the same
                // pageNum that was requested.
                view.appendFilmNews(result);
                if (repository.isLoadAllFilmNews(pageNum)) {
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                // Errors while loading more use the separate load-more callback.
                view.showLoadMoreError(msg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
