/*
 * Declares the short-video list screen: ShortVideoPresenter calls showShortVideos on first load
 * and refresh, appendShortVideos for later pages, and onAllLoaded when the repository reports the
 * end.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.ShortVideo;

import java.util.List;

public interface ShortVideoContract {
    interface ShortVideoContractView extends ValueCallback2<ShortVideoContractPresenter> {

        /**
         * 展示短视频列表
         * @param shortVideos 短视频列表
         */
        void showShortVideos(List<ShortVideo> shortVideos);

        void showError(String error);

        void onAllLoaded();

        void appendShortVideos(List<ShortVideo> more);

        void showLoadMoreError(String error);
    }

    interface ShortVideoContractPresenter extends ActionCallback2 {
        /**
         * 加载短视频列表
         */
        void loadShortVideos();

        void refreshShortVideos();

        /**
         * Unlike the other two methods, the page number comes from the caller.
         */
        void loadMoreShortVideos(int page);
    }
}
