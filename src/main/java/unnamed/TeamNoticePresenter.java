/*
 * Loads a team's notice history from LoginUserRepository and passes the HisTeamNotice result to
 * the view's showHisTeamNotice. On failure it hands the error to ErrorHandler and then calls
 * showHisError.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.login.HisTeamNotice;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

public class TeamNoticePresenter implements TeamNoticeContract.Presenter {

    private TeamNoticeContract.View2 view;
    private LoginUserRepository repository;

    public TeamNoticePresenter(TeamNoticeContract.View2 view, LoginUserRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadHisTeamNotice(@NonNull String teamId) {
        repository.getTeamHisNotice(teamId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The cast requires the repository to deliver a HisTeamNotice for this request.
                onHisTeamNoticeLoaded((HisTeamNotice) o);
            }

            public void onHisTeamNoticeLoaded(HisTeamNotice hisTeamNotice) {
                view.showHisTeamNotice(hisTeamNotice);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showHisError(msg);
            }
        });
    }
}
