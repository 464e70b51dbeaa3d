/*
 * Declares the view and presenter pairs for the home screens: home page, film web data, film
 * projects, important notices, home activities, project reports, home info, company news, film
 * news and film news types. Each view extends IView with its presenter type, and each presenter
 * extends IPresenter; the implementations shown take their view in the constructor and call back
 * into it. Paged lists share one pattern: load, refresh and load-more methods on the presenter. On
 * the view they have a method for the first page, one for added pages, separate errors for each
 * and an onAllLoaded signal. The report view receives a whole ProReport object per page instead of
 * a list.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.HomeData;
import com.zalvizo.dianysmvoerf.data.login.MsgCount;
import com.zalvizo.dianysmvoerf.model.CompanyNews;
import com.zalvizo.dianysmvoerf.model.FilmNewType;
import com.zalvizo.dianysmvoerf.model.FilmNews;
import com.zalvizo.dianysmvoerf.model.FilmProject;
import com.zalvizo.dianysmvoerf.model.FilmWebData;
import com.zalvizo.dianysmvoerf.model.HomeActivityList;
import com.zalvizo.dianysmvoerf.model.HomeCom;
import com.zalvizo.dianysmvoerf.model.HomeInfo;
import com.zalvizo.dianysmvoerf.model.ImpNotice;
import com.zalvizo.dianysmvoerf.model.NewsFilmListBean;
import com.zalvizo.dianysmvoerf.model.ProReport;

import java.util.List;

public interface HomeContracts {
    interface HomeView extends IView<HomePresenter> {
        void showLoadError(String msg);

        /**
         * HomeData arrives as one object for the whole home page; the presenter casts the
         * repository result to it.
         */
        void showHome(HomeData homeData);

        /**
         * The message count and pop-up data come from repositories other than the home data, so
         * each has its own error method.
         */
        void showMsgCount(MsgCount msgCount);

        void showMsgCountError(String msg);

        void showHomePop(HomeCom homeCom);

        void showHomePopError(String msg);
    }

    interface FilmWebDataView extends IView<FilmWebDataPresenter> {
        void showLoadError(String msg);

        void showFilmWebData(List<FilmWebData> result);
    }

    interface FilmProjectView extends IView<FilmProjectPresenter> {
        void showLoadError(String msg);

        void showFilmProject(List<FilmProject> result);

        void showMoreFilmProject(List<FilmProject> result);

        void showMoreError(String msg);

        /**
         * Called after a page is shown when the repository reports that the film project list is
         * fully loaded.
         */
        void onAllLoaded();
    }

    interface ImpNoticeView extends IView<ImpNoticePresenter> {
        void showLoadError(String msg);

        void showImpNotices(List<ImpNotice> result);

        /**
         * The notice and film news views name their added-page methods append and their errors
         * showLoadMoreError, unlike the show-more naming of the other list views.
         */
        void appendImpNotices(List<ImpNotice> result);

        void showLoadMoreError(String msg);

        void onAllLoaded();
    }

    interface HomeActivityView extends IView<HomeActivityPresenter> {
        void showLoadError(String msg);

        void showHomeActivity(List<HomeActivityList> result);

        void showMoreHomeActivity(List<HomeActivityList> result);

        void showMoreError(String msg);

        void onAllLoaded();
    }

    interface ProReportView extends IView<ProReportPresenter> {
        void showLoadError(String msg);

        /**
         * Report pages arrive as one ProReport object each, not as a list.
         */
        void showHomeProReport(ProReport proReport);

        void showMoreProReport(ProReport proReport);

        void showLoadMoreError(String msg);

        void onAllLoaded();
    }

    interface HomeInfoView extends IView<HomeInfoPresenter> {
        void showLoadError(String msg);

        void showHomeFilmNewsError(String msg);

        void showHomeInfo(HomeInfo homeInfo);

        void showHomePop(HomeCom homeCom);

        void showHomeFilmNews(List<NewsFilmListBean> result);

        void showHomePopError(String msg);

        /**
         * This and showSubmitError are the two outcomes of submitNotice2.
         */
        void onSubmitSucceeded();

        void showMsgCountError(String msg);

        void showSubmitError(String msg);

        void showMsgCount(MsgCount msgCount);
    }

    interface CompanyNewsView extends IView<CompanyNewsPresenter> {
        void showLoadError(String msg);

        void showCompanyNews(List<CompanyNews> result);

        void showMoreCompanyNews(List<CompanyNews> result);

        void showMoreError(String msg);

        void onAllLoaded();
    }

    interface FilmNewsView extends IView<FilmNewsPresenter> {
        void showLoadError(String msg);

        void showFilmNews(List<FilmNews> result);

        void appendFilmNews(List<FilmNews> result);

        void showLoadMoreError(String msg);

        void onAllLoaded();
    }

    interface FilmNewTypeView extends IView<FilmNewTypePresenter> {
        void showLoadError(String msg);

        void showFilmNewTypes(List<FilmNewType> result);
    }

    interface HomePresenter extends IPresenter {

        void loadHome();

        void refreshHome();

        void loadMsgCount();

        void loadHomePop();
    }

    interface FilmWebDataPresenter extends IPresenter {

        void loadFilmWebData();
    }

    interface FilmProjectPresenter extends IPresenter {

        /**
         * Only the film project presenter takes a size argument; the other paged presenters take
         * just a page.
         */
        void loadFilmProject(int page, int size);

        void refreshFilmProject(int page, int size);

        void loadMoreFilmProject(int page, int size);
    }

    interface ImpNoticePresenter extends IPresenter {

        void loadImpNotice(int page);

        void refreshImpNotice(int page);

        void loadMoreImpNotice(int page);
    }

    interface HomeActivityPresenter extends IPresenter {

        void loadHomeActivity(int page);

        void refreshHomeActivity(int page);

        void loadMoreHomeActivity(int page);
    }

    interface ProReportPresenter extends IPresenter {

        void loadProReport(int page);

        void refreshProReport(int page);

        void loadMoreProReport(int page);
    }

    interface HomeInfoPresenter extends IPresenter {

        void loadHomeInfo();

        void refreshHomeInfo();

        void loadHomeFilmNews();

        void loadHomePop();

        void submitNotice2(String type, String name, String phone, String requireInfo, String code);

        void loadMsgCount();
    }

    interface CompanyNewsPresenter extends IPresenter {

        void loadCompanyNews(int page);

        void refreshCompanyNews(int page);

        void loadMoreCompanyNews(int page);
    }

    interface FilmNewsPresenter extends IPresenter {

        /**
         * Film news is paged within a type, so each call carries the type as well as the page.
         */
        void loadFilmNews(int type, int page);

        void refreshFilmNews(int type, int page);

        void loadMoreFilmNews(int type, int page);
    }

    interface FilmNewTypePresenter extends IPresenter {

        /**
         * Film news types are loaded whole, with no paging and no all-loaded signal on their view.
         */
        void loadFilmNewsType();

        void refreshFilmNewsType();
    }
}
