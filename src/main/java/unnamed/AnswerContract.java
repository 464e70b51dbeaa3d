package unnamed;

import com.zalvizo.dianysmvoerf.model.AnswerBean;

import java.util.List;

/**
 * Contract for the answer list, with first-load, refresh and load-more paths.
 */
public interface AnswerContract {
    interface AnswerView extends ResultCallback<AnswerPresenter>{
        //首次加载错误
        void showError(Throwable t, String operation, String msg);
        //刷新答案,显示数据
        void showAnswer(List<AnswerBean> beans);
        //加载更多错误
        void showLoadMoreError(Throwable t, String operation, String msg);

        //加载更多答案,显示数据
        void showMoreAnswer(List<AnswerBean> beans);
        //无更多数据了
        void showNoMoreData();
    }

    /**
     * Each call takes the page size (count) and the page to read.
     */
    interface AnswerPresenter extends BasePresenter{
        //首次加载答案信息
        void loadAnswer(String count, String page);
        //刷新答案信息
        void refreshAnswer(String count, String page);
        //加载更多答案信息
        void loadMoreAnswer(String count, String page);


    }
}
