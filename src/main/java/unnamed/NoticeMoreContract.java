/*
 * Links the notice list screen to a presenter that can load or refresh a user's notices; both
 * requests deliver the list through one callback.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.NoticeMoreBean;

import java.util.List;

public interface NoticeMoreContract {
    interface NoticeMoreView extends BaseView<NoticeMorePresenter> {
        void onNoticeMoreLoaded(List<NoticeMoreBean> noticeMoreBeanList);
    }
    interface NoticeMorePresenter extends BasePresenter {
        void loadNoticeMore(String userId);

        void refreshNoticeMore(String userId);
    }
}
