/*
 * Pages project notices from LoginUserRepository into ProjectNoticeView, sending the page with the
 * fixed value 0x000a on every request. Load and refresh both show a fresh list, and load-more
 * passes its page to showMoreProjectNotices. After any success, the repository's argument-free
 * isLoadAllProjectNotice result decides whether showNoMore is called. Errors reach ErrorHandler
 * first, then showLoadError, or showLoadMoreError for load-more.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.ProjectNotice;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

public class ProjectNoticePresenterImpl implements MessageContracts.ProjectNoticePresenter {
    private MessageContracts.ProjectNoticeView view;
    private LoginUserRepository repository;

    public ProjectNoticePresenterImpl(MessageContracts.ProjectNoticeView view, LoginUserRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadProjectNotices(int page) {
        // 0x000a (10) is repeated in all three requests; keep the three values equal if it
        // changes.
        this.repository.getProjectNotice(page, 0x000a, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // A result that is not a List throws ClassCastException at this cast.
                handleList((List<ProjectNotice>) o);
            }

            public void handleList(List<ProjectNotice> o) {
                view.showProjectNotices(o);
                // The end check takes no page or type, so it reflects whatever paging state the
                // repository holds after this request.
                if (repository.isLoadAllProjectNotice()) {
                    view.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showLoadError(s1);
            }
        });
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void refreshProjectNotices(int page) {
        this.repository.refreshProjectNotice(page, 0x000a, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleList((List<ProjectNotice>) o);
            }

            public void handleList(List<ProjectNotice> o) {
                view.showProjectNotices(o);
                if (repository.isLoadAllProjectNotice()) {
                    view.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showLoadError(s1);
            }
        });
    }

    @Override
    public void loadMoreProjectNotices(int page) {
        // Success goes to showMoreProjectNotices rather than showProjectNotices, and failure goes
        // to showLoadMoreError rather than showLoadError.
        this.repository.loadMoreProjectNotice(page, 0x000a, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleList((List<ProjectNotice>) o);
            }

            public void handleList(List<ProjectNotice> o) {
                view.showMoreProjectNotices(o);
                if (repository.isLoadAllProjectNotice()) {
                    view.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showLoadMoreError(s1);
            }
        });
    }
}
