/*
 * Loads or refreshes the fantasy video home data and records video plays, forwarding each request
 * to the film repository and passing results or error messages to the home view.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoHome;
import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;

public class FantasyVideoHomeInfoPresenter implements FantasyVideoContract.FantasyVideoHomePresenter {

    private FantasyVideoContract.FantasyVideoHomeView view;
    private FilmTVRepository repository;

    /**
     * Stores the given view and repository; every callback below reports to this view.
     */
    public FantasyVideoHomeInfoPresenter(FantasyVideoContract.FantasyVideoHomeView view, FilmTVRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFantasyVideoHome() {
        repository.getFantasyVideoHome(new BaseCallback<FantasyVideoHome>() {
            @Override
            public void onSuccess(FantasyVideoHome fantasyVideoHome) {
                view.showFantasyVideoHome(fantasyVideoHome);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                // Errors go to ErrorHandler before the view shows the message, the same order
                // every method here uses.
                ErrorHandler.handleError(e, errorCode, msg);
                view.showLoadError(msg);
            }
        });
    }

    @Override
    public void refreshFantasyVideoHome() {
        // Same result handling as a load; only the repository entry point differs, so the view
        // cannot tell a refresh from a first load.
        repository.refreshFantasyVideoHome(new BaseCallback<FantasyVideoHome>() {
            @Override
            public void onSuccess(FantasyVideoHome fantasyVideoHome) {
                view.showFantasyVideoHome(fantasyVideoHome);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showLoadError(msg);
            }
        });
    }

    @Override
    public void addVideoPlayNum(String videoId) {
        // The success payload string is ignored; the view only learns that the call succeeded.
        repository.addVideoPlayNum(videoId, new BaseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                view.onPlayNumAdded();
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showPlayNumError(msg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
