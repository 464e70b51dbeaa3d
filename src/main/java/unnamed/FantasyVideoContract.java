/*
 * Declares four pairs of view and presenter interfaces for the video features: a presenter asks
 * for data and reports each result by calling the matching success or error method on its view.
 * Each view interface is typed by its paired presenter interface. The list views split first-page
 * display, appended pages and an end-of-data signal into separate calls.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoFilm;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoHome;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoNotice;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoNoticeHot;
import com.zalvizo.dianysmvoerf.data.flim.ShortVideoCommend;

import java.util.List;

public interface FantasyVideoContract {

    /**
     * Video list view; the video list, the short-video list and play counting each have their own
     * error callback.
     */
    interface FantasyVideoView extends ValueCallback2<FantasyVideoPresenter>{
        void showFantasyVideos(List<FantasyVideoFilm> filmList);

        void showLoadError(String msg);

        /**
         * Signals that no further pages remain; presenters call it after showing or appending a
         * page.
         */
        void onAllLoaded();

        /**
         * Receives a later page to add, whereas showFantasyVideos receives a first or refreshed
         * page.
         */
        void appendFantasyVideos(List<FantasyVideoFilm> filmList);

        void showLoadMoreError(String msg);

        void showShortVideoCommends(List<ShortVideoCommend> commendList);

        void showShortVideoError(String msg);

        void onPlayNumAdded();

        void showPlayNumError(String msg);
    }

    interface FantasyVideoPresenter extends ActionCallback2{
        /**
         * load, refresh and loadMore share one signature; the implementation forwards the type and
         * page to the matching repository call.
         */
        void loadFantasyVideoByType(int type, int page);

        void refreshFantasyVideoByType(int type, int page);

        void loadMoreFantasyVideoByType(int type, int page);

        void loadShortVideoCommend();

        void refreshShortVideoCommend();

        void addVideoPlayNum(String videoId);
    }

    interface FantasyVideoNoticeView extends ValueCallback2<FantasyVideoNoticePresenter>{
        void showFantasyVideoNotices(List<FantasyVideoNotice> noticeList);

        void showLoadError(String msg);

        void onAllLoaded();

        void appendFantasyVideoNotices(List<FantasyVideoNotice> noticeList);

        void showLoadMoreError(String msg);

        void showFantasyVideoNoticeHots(List<FantasyVideoNoticeHot> hotList);

        void showHotError(String msg);

        void onMarkSucceeded();

        void showMarkError(String msg);
    }

    interface FantasyVideoNoticePresenter extends ActionCallback2 {
        void loadFantasyVideoNotice(int page);

        void refreshFantasyVideoNotice(int page);

        void loadMoreFantasyVideoNotice(int page);

        void loadFantasyVideoNoticeHot();

        void refreshFantasyVideoNoticeHot();

        void markFantasyVideoNoticeHot(String postoReplyId);
    }

    interface FantasyVideoHomeView extends ValueCallback2<FantasyVideoHomePresenter>{
        void showFantasyVideoHome(FantasyVideoHome fantasyVideoHome);

        void showLoadError(String msg);

        void onPlayNumAdded();

        void showPlayNumError(String msg);
    }

    interface FantasyVideoHomePresenter extends ActionCallback2{
        void loadFantasyVideoHome();

        void refreshFantasyVideoHome();

        void addVideoPlayNum(String videoId);
    }

    interface CommentView extends ValueCallback2<CommentPresenter>{

        void onSubmitSucceeded();

        void showSubmitError(String msg);
    }

    /**
     * Submits one comment; the result arrives through CommentView.
     */
    interface CommentPresenter extends ActionCallback2{
        void submitVideoComment(String videoId, String content, String userUid);
    }
}
