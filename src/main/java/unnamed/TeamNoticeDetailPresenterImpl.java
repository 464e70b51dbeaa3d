/*
 * Presenter for a single team notice. Load and refresh call different LoginUserRepository methods
 * with the same team and notice ids. Both end in showTeamNoticeDetail, or on failure in
 * ErrorHandler followed by showDetailError.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.login.NetTeamNotice;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

public class TeamNoticeDetailPresenterImpl implements TeamNoticeContract.TeamNoticeDetailPresenter {

    private TeamNoticeContract.TeamNoticeDetailView view;
    private LoginUserRepository repository;

    public TeamNoticeDetailPresenterImpl(TeamNoticeContract.TeamNoticeDetailView view, LoginUserRepository repository) {
        this.view = view;
        this.repository =  repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadTeamNoticeDetail(@NonNull String teamId, @NonNull String noticeId) {
        repository.getTeamNoticeDetail(teamId, noticeId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The cast requires the repository to deliver a NetTeamNotice for this request.
                onTeamNoticeDetailLoaded((NetTeamNotice) o);
            }

            public void onTeamNoticeDetailLoaded(NetTeamNotice netTeamNotice) {
                view.showTeamNoticeDetail(netTeamNotice);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                // Errors from load and refresh both reach showDetailError.
                view.showDetailError(msg);
            }
        });
    }

    @Override
    public void refreshTeamNoticeDetail(@NonNull String teamId, @NonNull String noticeId) {
        // Differs from loadTeamNoticeDetail only in the repository method; the view handling is
        // identical.
        repository.refreshTeamNoticeDetail(teamId, noticeId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onTeamNoticeDetailRefreshed((NetTeamNotice) o);
            }

            public void onTeamNoticeDetailRefreshed(NetTeamNotice netTeamNotice) {
                view.showTeamNoticeDetail(netTeamNotice);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showDetailError(msg);
            }
        });
    }
}
