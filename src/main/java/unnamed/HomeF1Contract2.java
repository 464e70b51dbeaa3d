/*
 * Declares the presenter and view pairs for project browsing and search: project types, a paged
 * project list, project search, hot and history keywords, and search detail. Each presenter
 * extends ActionCallback2 and each view extends ValueCallback2, typed by its presenter.
 * Implementations call a repository from the presenter and answer through these view methods.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.FilmSearchKeyword;
import com.zalvizo.dianysmvoerf.data.home.ProjectSearchAll;
import com.zalvizo.dianysmvoerf.data.home.YiQiFilmProject;
import com.zalvizo.dianysmvoerf.data.home.YiQiFilmProjectType;
import com.zalvizo.dianysmvoerf.data.home.YiqiSearchProDetail;

import java.util.List;

public interface HomeF1Contract2 {
    interface ProjectTypePresenter extends ActionCallback2 {
        void loadProjectType();
    }

    interface ProjectTypeView extends ValueCallback2<ProjectTypePresenter> {
        void showProjectTypeList(List<YiQiFilmProjectType> list);
        void showProjectTypeError(String error);
    }

    interface ProjectListPresenter extends ActionCallback2 {
        /**
         * The arguments come in (page, type) order. Both are ints, so swapping them still
         * compiles.
         */
        void loadProjectList(int page ,int type);
        void refreshProjectList(int page ,int type);
        void loadMoreProjectList(int page ,int type);
    }

    interface ProjectListView extends ValueCallback2<ProjectListPresenter> {
        void showProjectList(List<YiQiFilmProject> list);
        void showProjectListError(String error);

        /**
         * appendProjectList and showLoadMoreProjectListError answer only loadMoreProjectList,
         * while showNoMoreProjectList may follow any successful list update.
         */
        void appendProjectList(List<YiQiFilmProject> projects);
        void showLoadMoreProjectListError(String error);

        void showNoMoreProjectList();
    }

    interface SearchProjectPresenter extends ActionCallback2 {
        void searchProject(String keyword);
    }

    interface SearchProjectView extends ValueCallback2<SearchProjectPresenter> {
        void showSearchProject(ProjectSearchAll all);

        void showSearchProjectError(String error);
    }

    interface HistorySearchPresenter extends ActionCallback2 {
        void loadHotSearchKeyword();

        void loadHistorySearchKeyword();

        void clearHistorySearchKeyword();
    }

    interface HistorySearchView extends ValueCallback2<HistorySearchPresenter> {
        void showHotSearchKeyword(List<String> keywords);

        void showHotSearchError(String error);

        void showHistorySearchKeyword(List<FilmSearchKeyword> keywords);

        void showHistoryError(String error);

        /**
         * onHistoryCleared and onSearchKeywordAdded carry no data; they only signal that the
         * repository call succeeded.
         */
        void onHistoryCleared();
    }

    interface SearchDetailPresenter extends ActionCallback2 {
        void loadSearchProDetail(String keyword);

        void addSearchKeyword(FilmSearchKeyword keyword);
    }

    interface SearchDetailView extends ValueCallback2<SearchDetailPresenter> {
        void showSearchProDetail(YiqiSearchProDetail detail);

        void showSearchDetailError(String error);

        void onSearchKeywordAdded();
    }

    /**
     * SearchBasePresenter and SearchBaseView add nothing beyond their supertypes.
     */
    interface SearchBasePresenter extends ActionCallback2 {
    }

    interface SearchBaseView extends ValueCallback2<SearchBasePresenter> {
    }
}
