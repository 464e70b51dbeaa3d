/*
 * Pairs a preview list view with its presenter, and splits results into first-page display,
 * appended pages and a no-more-data signal.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.PreviewBean;

import java.util.List;

public interface PreviewContract {
    interface PreviewView extends ResultCallback<PreviewPresenter> {
        //首次加载错误
        void showError(Throwable t, String operation, String msg);
        //显示预告数据
        void showPreview(List<PreviewBean> beans);
        //加载更多错误
        void showLoadMoreError(Throwable t, String operation, String msg);

        //加载更多预告,显示数据
        void showMorePreview(List<PreviewBean> beans);
        //无更多数据了
        void showNoMoreData();
    }


    /**
     * First load and refresh take an item count, but load more takes the current page instead.
     */
    interface PreviewPresenter extends BasePresenter {
        //首次加载预告
        void loadPreview(String itemCount);
        //刷新预告
        void refreshPreview(String itemCount);
        //加载更多预告
        void loadMorePreview(String currentPage);
    }
}
