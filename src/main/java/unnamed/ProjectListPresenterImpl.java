/*
 * Drives a paged project list for one project type through HomeF1DataRepository, passing page,
 * type and the fixed value 0x0004 on every request. Load and refresh replace the list on
 * ProjectListView, and load-more appends to it. After each success the repository is asked whether
 * the given page completes the list, so the view can show its no-more state. Failures go to
 * ErrorHandler and then to the view's list or load-more error method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.YiQiFilmProject;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import java.util.List;

public class ProjectListPresenterImpl implements HomeF1Contract2.ProjectListPresenter {
    private HomeF1Contract2.ProjectListView view;
    private HomeF1DataRepository repository;

    public ProjectListPresenterImpl(HomeF1Contract2.ProjectListView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadProjectList(final int page, final int type) {
        // All three requests send the same 0x0004 (4). Changing it here alone would make load,
        // refresh and load-more send different values.
        this.repository.getProjectList(page, type, 0x0004, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleList((List<YiQiFilmProject>) o);
            }

            public void handleList(List<YiQiFilmProject> o) {
                view.showProjectList(o);
                // The end check uses the page that was requested, not the number of items
                // returned. For example, after loadMoreProjectList(3, t) the repository is asked
                // isLoadAllProjectList(3).
                if (repository.isLoadAllProjectList(page)) {
                    view.showNoMoreProjectList();
                }
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showProjectListError(s1);
            }
        });
    }

    @Override
    public void refreshProjectList(final int page, final int type) {
        this.repository.refreshProjectList(page, type, 0x0004, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleList((List<YiQiFilmProject>) o);
            }

            public void handleList(List<YiQiFilmProject> o) {
                view.showProjectList(o);
                if (repository.isLoadAllProjectList(page)) {
                    view.showNoMoreProjectList();
                }
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showProjectListError(s1);
            }
        });
    }

    @Override
    public void loadMoreProjectList(final int page, final int type) {
        this.repository.loadMoreProjectList(page, type, 0x0004, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleList((List<YiQiFilmProject>) o);
            }

            public void handleList(List<YiQiFilmProject> o) {
                view.appendProjectList(o);
                if (repository.isLoadAllProjectList(page)) {
                    view.showNoMoreProjectList();
                }
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showLoadMoreProjectListError(s1);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
