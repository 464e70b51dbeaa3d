/*
 * Connects a company-notice screen to LoginUserRepository: each public method asks the repository
 * for one page of 10 notices and routes the asynchronous result back to the view. Initial load and
 * refresh both replace the shown list through showCompanyNotices. Load-more goes through
 * showMoreCompanyNotices and reports its failures separately. After any success, the repository's
 * isLoadAllCompanyNotice state decides whether the view is told there is nothing more.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.CompanyNotice;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

public class CompanyNoticePresenterImpl implements MessageContracts.CompanyNoticePresenter {
    private MessageContracts.CompanyNoticeView companyNoticeView;
    private LoginUserRepository loginUserRepository;

    public CompanyNoticePresenterImpl(MessageContracts.CompanyNoticeView companyNoticeView, LoginUserRepository loginUserRepository) {
        this.companyNoticeView = companyNoticeView;
        this.loginUserRepository = loginUserRepository;
    }


    @Override
    public void loadCompanyNotices(int pageNum) {
        // All three methods pass the same page size of 10; pageNum is forwarded unchanged, and the
        // presenter keeps no page counter of its own.
        loginUserRepository.getCompanyNotice(pageNum, 10, new ResponseCallbacks.BaseCallback<List<CompanyNotice>>() {
            @Override
            public void onSuccess(List<CompanyNotice> companyNotices) {
                companyNoticeView.showCompanyNotices(companyNotices);
                // The page is shown first and the end marker second, so a final page is both
                // displayed and flagged.
                if (loginUserRepository.isLoadAllCompanyNotice()) {
                    companyNoticeView.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                // ErrorHandler sees the exception and code before the view does; the view receives
                // only the message text.
                ErrorHandler.handleError(e, code, error);
                companyNoticeView.showLoadError(error);
            }
        });
    }

    @Override
    public void refreshCompanyNotices(int pageNum) {
        loginUserRepository.refreshCompanyNotice(pageNum, 10, new ResponseCallbacks.BaseCallback<List<CompanyNotice>>() {
            @Override
            public void onSuccess(List<CompanyNotice> companyNotices) {
                companyNoticeView.showCompanyNotices(companyNotices);
                if (loginUserRepository.isLoadAllCompanyNotice()) {
                    companyNoticeView.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e,code,error);
                companyNoticeView.showLoadError(error);
            }
        });
    }

    @Override
    public void loadMoreCompanyNotices(int pageNum) {
        loginUserRepository.loadMoreCompanyNotice(pageNum, 10, new ResponseCallbacks.BaseCallback<List<CompanyNotice>>() {
            @Override
            public void onSuccess(List<CompanyNotice> companyNotices) {
                // Uses the view's load-more method, so the view can tell this page apart from a
                // first page or a refresh.
                companyNoticeView.showMoreCompanyNotices(companyNotices);
                if (loginUserRepository.isLoadAllCompanyNotice()) {
                    companyNoticeView.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e,code,error);
                // A failed load-more goes to showLoadMoreError, leaving showLoadError for
                // first-page and refresh failures.
                companyNoticeView.showLoadMoreError(error);
            }
        });
    }

    /**
     * Declared through ActionCallback2; this presenter does nothing here.
     */
    @Override
    public void onComplete() {

    }
}
