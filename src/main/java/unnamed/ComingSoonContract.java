/*
 * Pairs a presenter that loads or refreshes a page of upcoming films with a view that shows the
 * resulting list and receives its presenter.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

import java.util.List;

public interface ComingSoonContract {
    interface ComingSoonPresenter extends BasePresenter {
        void loadComingSoon(String page);
        void refreshComingSoon(String page);
    }
    interface ComingSoonView extends ResultCallback<ComingSoonPresenter> {
        void showComingSoon(List<FilmIntroduceListBean> filmIntroduceListBeans);
    }
}
