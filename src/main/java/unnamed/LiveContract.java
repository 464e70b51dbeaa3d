/*
 * Pairs each live screen's view with its presenter. The list view shows, appends and reports
 * failures of the paged list that LivePresenter loads, refreshes and pages. The room view gets
 * either one LiveRoom or an error after loadRoom.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.LiveRoom;
import com.zalvizo.dianysmvoerf.data.flim.YiQiLive;

import java.util.List;

/**
 * Contracts of the live screens: the paged live list and a single live room.
 */
public interface LiveContract {

    interface LiveView extends BaseView<LivePresenter> {

        void showLives(List<YiQiLive> lives);

        void appendLives(List<YiQiLive> lives);

        void showError(String message);

        void showLoadMoreError(String message);

        void showNoMore();
    }

    interface LivePresenter {

        void loadLive();

        void refreshLive();

        void loadMoreLive(int page);

        void detach();
    }

    interface LiveRoomView extends BaseView<LiveRoomPresenter> {

        void onRoomLoaded(LiveRoom liveRoom);

        void onRoomError(String message);
    }

    interface LiveRoomPresenter {

        void loadRoom(int roomId);
    }
}
