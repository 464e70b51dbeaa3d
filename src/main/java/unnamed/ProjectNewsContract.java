/*
 * Pairs a presenter that loads, refreshes or extends a film's news list, each call taking film,
 * user, token, status, type and keyword, with a view that has separate show and error methods for
 * the first page and for later pages, plus an all-loaded signal.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;

public interface ProjectNewsContract {

    interface ProjectNewsPresenter extends BasePresenter {
        void loadProjectNews(String filmId, String userId,String token, String status, String type, String keyword) ;
        void refreshProjectNews(String filmId, String userId,String token, String status, String type, String keyword);
        void loadMoreProjectNews(String filmId, String userId,String token, String status, String type, String keyword);
    }

    interface ProjectNewsView extends ResultCallback<ProjectNewsPresenter> {

        void showProjectNews(ProjectNewsBean projectNewsBean);
        void showError(Throwable throwable, String code, String msg);

        void showLoadMoreProjectNews(ProjectNewsBean projectNewsBean);
        void showLoadMoreError(Throwable throwable, String code, String msg);

        void onAllLoaded();
    }

}
