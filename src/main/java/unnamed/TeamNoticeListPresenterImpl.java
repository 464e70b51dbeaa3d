/*
 * Presenter for the paged team notice list backed by LoginUserRepository. First load and refresh
 * replace the list and load-more appends, all with a page size of 10. After each success it asks
 * repository.isLoadAllTeamNotices with the same team id and, on true, tells the view that every
 * notice is loaded. List failures go to showListError and load-more failures to showLoadMoreError,
 * each after ErrorHandler.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.NetTeamNotice;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

public class TeamNoticeListPresenterImpl implements TeamNoticeContract.TeamNoticeListPresenter {

    private TeamNoticeContract.TeamNoticeListView view;
    private LoginUserRepository repository;

    public TeamNoticeListPresenterImpl(TeamNoticeContract.TeamNoticeListView view, LoginUserRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    /**
     * teamId is final because the anonymous callback reads it later for the end-of-list check.
     */
    @Override
    public void loadTeamNotices(final String teamId, int currentPage) {
        // 10 is the page size passed here; refresh and load-more pass their own literal 10, so
        // changing one leaves the others as they are.
        repository.getTeamNotices(teamId, currentPage, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onTeamNoticesLoaded((List<NetTeamNotice>) o);
            }

            public void onTeamNoticesLoaded(List<NetTeamNotice> netTeamNotices) {
                view.showTeamNotices(netTeamNotices);
                // The end check runs after showing, so the final page is displayed before
                // onAllTeamNoticesLoaded.
                if(repository.isLoadAllTeamNotices(teamId)){
                    view.onAllTeamNoticesLoaded();
                }

            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showListError(msg);
            }
        });
    }

    @Override
    public void refreshTeamNotices(final String teamId, int currentPage) {
        // Same view handling as loadTeamNotices; only the repository method differs.
        repository.refreshTeamNotices(teamId, currentPage, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onTeamNoticesRefreshed((List<NetTeamNotice>) o);
            }

            public void onTeamNoticesRefreshed(List<NetTeamNotice> netTeamNotices) {
                view.showTeamNotices(netTeamNotices);
                if(repository.isLoadAllTeamNotices(teamId)){
                    view.onAllTeamNoticesLoaded();
                }

            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showListError(msg);
            }
        });
    }

    @Override
    public void loadMoreTeamNotices(final String teamId,int currentPage) {
        repository.loadMoreTeamNotices(teamId, currentPage, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onMoreTeamNoticesLoaded((List<NetTeamNotice>) o);
            }

            public void onMoreTeamNoticesLoaded(List<NetTeamNotice> more) {
                // Appends, whereas loadTeamNotices and refreshTeamNotices replace.
                view.appendTeamNotices(more);
                if(repository.isLoadAllTeamNotices(teamId)){
                    view.onAllTeamNoticesLoaded();
                }

            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                // Load-more failures use showLoadMoreError, not showListError.
                view.showLoadMoreError(msg);
            }
        });
    }
}
