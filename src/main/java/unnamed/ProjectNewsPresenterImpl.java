/*
 * Implements the ProjectNewsContract2 presenter against a project news repository, forwarding the
 * six request strings unchanged and passing each ProjectNewsBean back to the view. First load and
 * refresh render with showProjectNews and report through showError; load more renders with
 * showMoreProjectNews and reports through showLoadMoreError. Every success path then asks the
 * repository whether all data is loaded and, if so, calls showNoMoreData. The repository calls
 * have the same names as in FilmprojectNewsPresenterImpl, but here the end-of-data signal is
 * showNoMoreData rather than onAllLoaded.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.filmproject.ProjectNewsDataRepository;
import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;

public class ProjectNewsPresenterImpl implements ProjectNewsContract2.ProjectNewsPresenter {

    private ProjectNewsContract2.ProjectNewsView view;
    private ProjectNewsDataRepository repository;

    public ProjectNewsPresenterImpl(ProjectNewsContract2.ProjectNewsView view, ProjectNewsDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadProjectNews(String page, String v1, String currentID, String pro_type, String categore, String sign) {
        // Forwards v1 before currentID, matching this method's parameter order, while the refresh
        // and load-more calls forward currentID before v1.
        repository.getFilmprojectNewsData(page, v1, currentID, pro_type, categore, sign, new ResponseCallbacks.BaseCallback<ProjectNewsBean>() {
            @Override
            public void onSuccess(ProjectNewsBean bean) {
                view.showProjectNews(bean);
                if (repository.isLoadAllFilmprojectNewsData()) {
                    view.showNoMoreData();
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
                    view.showNoMoreData();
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
                // Load-more success appends through its own view method, then the end-of-data
                // check runs as on the other paths.
                view.showMoreProjectNews(bean);
                if (repository.isLoadAllFilmprojectNewsData()) {
                    view.showNoMoreData();
                }

            }

            @Override
            public void onError(Throwable t, String operation, String msg) {
                view.showLoadMoreError(t, operation, msg);
            }
        });
    }
}
