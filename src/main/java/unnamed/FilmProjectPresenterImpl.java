/*
 * Drives a film project list through HomeF1DataRepository. Initial load, refresh and load more
 * each forward the caller's page and size plus a fixed 6, and pass an anonymous RequestCallback2.
 * On success the result is cast to a FilmProject list and given to showFilmProject, or to
 * showMoreFilmProject for load more. Unlike the other home list presenters, the end-of-list check
 * passes the requested page to isLoadAllFilmProject. Failures go to ErrorLogUtil.handleError and
 * are then shown through showLoadError, or through showMoreError for load more.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.FilmProject;

import java.util.List;

import unnamed.HomeContracts.FilmProjectPresenter;
import unnamed.HomeContracts.FilmProjectView;

public class FilmProjectPresenterImpl implements FilmProjectPresenter {
    private FilmProjectView view;
    private HomeF1DataRepository repository;

    public FilmProjectPresenterImpl(FilmProjectView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFilmProject(int page, int size) {
        // The third argument, 6, is the same in all three calls; keep them in step if it changes.
        repository.getFilmProject(page, size, 6, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((List<FilmProject>) result);
            }

            public void handleData(List<FilmProject> result) {
                view.showFilmProject(result);
                // The anonymous class captures the method parameter page, which Java allows
                // because page is never reassigned, so the check uses the page that was requested
                // for this response.
                if (repository.isLoadAllFilmProject(page)) {//是否真的是最后一页
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void refreshFilmProject(int page, int size) {
        repository.refreshFilmProject(page, size, 6, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((List<FilmProject>) result);
            }

            public void handleData(List<FilmProject> result) {
                view.showFilmProject(result);
                if (repository.isLoadAllFilmProject(page)) {
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void loadMoreFilmProject(int page, int size) {
        repository.loadMoreFilmProject(page, size, 6, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((List<FilmProject>) result);
            }

            public void handleData(List<FilmProject> result) {
                view.showMoreFilmProject(result);
                if (repository.isLoadAllFilmProject(page)) {
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showMoreError(errMsg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
