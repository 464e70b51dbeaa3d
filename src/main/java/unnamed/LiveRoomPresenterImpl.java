/*
 * Asks the repository for one live room by id and forwards the answer to the view: the room on
 * success, the server's message on failure.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.LiveRoom;

/**
 * Presenter of the live room: loads one room from the repository and hands it to the view.
 */
public class LiveRoomPresenterImpl implements LiveContract.LiveRoomPresenter {

    private final LiveContract.LiveRoomView view;
    private final FilmTVRepository repository;

    public LiveRoomPresenterImpl(LiveContract.LiveRoomView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadRoom(int roomId) {
        // The repository's getYqLiveDetail does nothing, so the room always comes from the server.
        repository.refreshYqLiveDetail(roomId, new ResponseCallbacks.BaseCallback<LiveRoom>() {
            @Override
            public void onSuccess(LiveRoom liveRoom) {
                // Runs inside the repository's callback, so the view is updated on whatever thread
                // the repository reports on.
                view.onRoomLoaded(liveRoom);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                // The shared error handling runs first. Then the view gets only msg, so throwable
                // and code go no further than this point.
                ErrorHandler.handleError(throwable, code, msg);
                view.onRoomError(msg);
            }
        });
    }
}
