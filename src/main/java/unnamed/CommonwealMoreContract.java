/*
 * Pairs a presenter with three paged requests, each by type, page and platform flag, with a view
 * that has separate success and error paths for a first load or refresh and for an appended page,
 * plus a signal that no pages remain.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.LoveComMoreBean;

import java.util.List;

public interface CommonwealMoreContract {
    interface CommonwealMorePresenter extends BasePresenter {
        void loadCommonwealMore(String type,String page,String isAndroid);

        void refreshCommonwealMore(String type,String page,String isAndroid);

        void loadMoreCommonwealMore(String type,String page,String isAndroid);

    }
    interface CommonwealMoreView extends ResultCallback<CommonwealMorePresenter> {
        void showError(Throwable throwable, String code, String msg);
        void showCommonwealMore(List<LoveComMoreBean> loveComMoreBeans);

        void showLoadMoreError(Throwable throwable, String code, String msg);
        void showLoadMoreCommonwealMore(List<LoveComMoreBean> loveComMoreBeans);

        void onAllLoaded();


    }


}
