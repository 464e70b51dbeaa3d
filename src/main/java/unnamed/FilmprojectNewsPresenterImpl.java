/*
 * Drives a project news screen by forwarding six request strings to a news repository and passing
 * the single ProjectNewsBean result back to the view. Load and refresh both show the bean with
 * showProjectNews and report failures with showError. Load more uses showLoadMoreProjectNews and
 * showLoadMoreError instead. After each success the repository's all-loaded flag is checked, and
 * onAllLoaded is called when it is set, after the data has been shown.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.filmproject.FilmprojectNewsDataRepository;
import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;

public class FilmprojectNewsPresenterImpl implements ProjectNewsContract.ProjectNewsPresenter {

    private ProjectNewsContract.ProjectNewsView view;
    private FilmprojectNewsDataRepository repository;

    public FilmprojectNewsPresenterImpl(ProjectNewsContract.ProjectNewsView view, FilmprojectNewsDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadProjectNews(String page, String v1, String currentID, String pro_type, String categore, String sign) {
        // The argument order here is page, v1, currentID, while the refresh and load-more calls
        // below take currentPage, currentID, v1. Each method forwards its parameters in the
        // positions it received them.
        repository.getFilmprojectNewsData(page, v1, currentID, pro_type, categore, sign, new ResponseCallbacks.BaseCallback<ProjectNewsBean>() {
            @Override
            public void onSuccess(ProjectNewsBean bean) {
                view.showProjectNews(bean);
                // The flag is checked after the bean is shown, so the last page is rendered before
                // the view is told paging has ended.
                if (repository.isLoadAllFilmprojectNewsData()) {
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {
                view.showError(t, operation, msg);
            }
        });


    }

    @Override
    public void refreshProjectNews(String currentPage, String currentID, String v1, String pro_type, String categore, String sign) {
        repository.refreshFilmprojectNewsData(currentPage, currentID, v1, pro_type, categore, sign, new ResponseCallbacks.BaseCallback<ProjectNewsBean>() {
            @Override
            public void onSuccess(ProjectNewsBean bean) {
                view.showProjectNews(bean);
                if (repository.isLoadAllFilmprojectNewsData()) {
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {
                view.showError(t, operation, msg);
            }
        });
    }

    @Override
    public void loadMoreProjectNews(String currentPage, String currentID, String v1, String pro_type, String categore, String sign) {
        repository.loadMoreFilmprojectNewsData(currentPage, currentID, v1, pro_type, categore, sign, new ResponseCallbacks.BaseCallback<ProjectNewsBean>() {
            @Override
            public void onSuccess(ProjectNewsBean bean) {
                view.showLoadMoreProjectNews(bean);
                if (repository.isLoadAllFilmprojectNewsData()) {
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {
                // Load-more failures use a different view method from the first-load and refresh
                // failures above.
                view.showLoadMoreError(t, operation, msg);

            }
        });
    }
}
