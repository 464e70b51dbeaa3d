/*
 * Declares the message screens' contracts: paged project notices, paged company notices, and a
 * message center that lists message types and investment report signs. Each View extends
 * ValueCallback2 over its presenter type, and each Presenter extends ActionCallback2. Where paging
 * applies, a presenter method takes only a page number.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.CompanyNotice;
import com.zalvizo.dianysmvoerf.data.login.MsgCenterType;
import com.zalvizo.dianysmvoerf.data.login.ProjectNotice;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedReportBean;

import java.util.List;

public interface MessageContracts {


    interface ProjectNoticeView extends ValueCallback2<ProjectNoticePresenter> {
        void showLoadError(String msg);

        void showNoMore();

        void showProjectNotices(List<ProjectNotice> projectAppMsgs);

        void showLoadMoreError(String msg);

        void showMoreProjectNotices(List<ProjectNotice> projectAppMsgs);
    }
    interface ProjectNoticePresenter extends ActionCallback2 {
        void loadProjectNotices(int pageNum);
        void refreshProjectNotices(int pageNum);
        void loadMoreProjectNotices(int pageNum);
    }

    interface CompanyNoticeView extends ValueCallback2<CompanyNoticePresenter> {
        void showLoadError(String msg);

        void showCompanyNotices(List<CompanyNotice> companyNotices);

        void showLoadMoreError(String msg);

        void showMoreCompanyNotices(List<CompanyNotice> companyNotices);

        /**
         * CompanyNoticePresenterImpl calls this after any successful page once the repository
         * reports every company notice loaded.
         */
        void showNoMore();
    }

    interface CompanyNoticePresenter extends ActionCallback2 {
        void loadCompanyNotices(int pageNum);

        void refreshCompanyNotices(int pageNum);

        void loadMoreCompanyNotices(int pageNum);
    }


    interface MsgCenterView extends ValueCallback2<MsgCenterPresenter> {
        void showLoadError(String msg);

        void showMsgCenterTypes(List<MsgCenterType> msgCenterTypes);

        /**
         * Report failures have their own method instead of sharing showLoadError with message-type
         * failures, and MsgCenterPresenterImpl routes them here.
         */
        void showReportError(String msg);

        void showReportSigns(List<InvestmentSucceedReportBean> reportSigns);
    }

    interface MsgCenterPresenter extends ActionCallback2 {
        void loadMsgCenterTypes();


        void loadReportSigns();
    }
}
