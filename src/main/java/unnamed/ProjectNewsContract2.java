/*
 * Defines the project news view and presenter: each request returns one ProjectNewsBean, and the
 * view learns that paging has ended through showNoMoreData.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.ProjectNewsBean;

public interface ProjectNewsContract2 {
    interface ProjectNewsView extends ResultCallback<ProjectNewsPresenter> {
        //首次加载错误
        void showError(Throwable t, String operation, String msg);

        //刷新资讯,显示数据
        void showProjectNews(ProjectNewsBean bean);

        //加载更多错误
        void showLoadMoreError(Throwable t, String operation, String msg);

        //加载更多资讯,显示数据
        void showMoreProjectNews(ProjectNewsBean bean);

        //无更多数据了
        void showNoMoreData();
    }


    interface ProjectNewsPresenter extends BasePresenter {


        void loadProjectNews(String page, String v1, String currentID, String pro_type, String categore, String sign);


        /**
         * The second and third parameters are currentID then v1, the reverse of loadProjectNews,
         * which takes v1 before currentID. Callers must match each method's own order.
         */
        void refreshProjectNews(String currentPage, String currentID, String v1, String pro_type, String categore, String sign);


        void loadMoreProjectNews(String currentPage, String currentID, String v1,String pro_type,String categore,String sign);
    }
}
