/*
 * Drives a paged film-application list for one city against HomeF1DataRepository. Initial load and
 * refresh both replace the view's list through showFilmApplyList, while load-more appends through
 * appendFilmApplyList. After each success the repository is asked whether the page just shown was
 * the last, and if so the view is told everything is loaded. Load and refresh failures use
 * showLoadError and load-more failures use showLoadMoreError, each after ErrorHandler.handleError.
 * Every request also passes a fixed 10 alongside page and cityId.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.FilmApply;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import java.util.List;

import unnamed.PresenterContracts.FilmApplyPresenterContract;
import unnamed.PresenterContracts.FilmApplyViewContract;

public class FilmApplyPresenter implements FilmApplyPresenterContract{
    private FilmApplyViewContract view;
    private HomeF1DataRepository repository;

    public FilmApplyPresenter(FilmApplyViewContract view,HomeF1DataRepository repository){
        this.view=view;
        this.repository=repository;
    }

    @Override
    public void loadFilmApplyList(int page, int cityId) {
        // page is captured by the anonymous callback, so it must stay effectively final, and it is
        // reused in the end-of-list check once the response arrives.
        repository.getFilmApplyList(page, cityId, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmApplyList((List<FilmApply>)data);
            }

            private void handleFilmApplyList(List<FilmApply> list){
                view.showFilmApplyList(list);

                // The check takes only page, not cityId. It runs after the list is shown, so the
                // view receives the rows before the all-loaded signal.
                if (repository.isLoadAllFilmApplyList(page)){
                    view.showAllLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showLoadError(message);
            }
        });
    }

    @Override
    public void refreshFilmApplyList(int page, int cityId) {
        // Same flow as loadFilmApplyList but through the repository's refresh entry point; the
        // view's list is still replaced rather than appended to.
        repository.refreshFilmApplyList(page, cityId, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmApplyList((List<FilmApply>)data);
            }

            private void handleFilmApplyList(List<FilmApply> list){
                view.showFilmApplyList(list);

                if (repository.isLoadAllFilmApplyList(page)){
                    view.showAllLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showLoadError(message);
            }
        });
    }

    @Override
    public void loadMoreFilmApplyList(int page, int cityId) {
        repository.loadMoreFilmApplyList(page, cityId, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmApplyList((List<FilmApply>)data);
            }

            private void handleFilmApplyList(List<FilmApply> list){
                // Appends rather than replaces, so rows from earlier pages stay in the view.
                view.appendFilmApplyList(list);

                if (repository.isLoadAllFilmApplyList(page)){
                    view.showAllLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                // Load-more failures go to a view method separate from the one used for load and
                // refresh failures.
                view.showLoadMoreError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
