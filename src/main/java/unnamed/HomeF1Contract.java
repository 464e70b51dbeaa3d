/*
 * Declares two view and presenter pairs: one for the home floor screen with ads, tags and floor
 * data, and one for a paged article report keyed by an int id. The report view receives a list of
 * lists of articles and gets plain message strings for errors rather than the throwable.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.AdposBean;
import com.zalvizo.dianysmvoerf.model.CommandArticleDetailBean;
import com.zalvizo.dianysmvoerf.model.HomeCom;
import com.zalvizo.dianysmvoerf.model.HomeF1Bean;

import java.util.List;

public interface HomeF1Contract {

    interface HomeF1View extends ResultCallback<HomeF1Presenter> {


        /**
         * 隐藏界面Loading提示
         */
        void hideLoading();

        //显示首页广告位数据

        void showAdpos(AdposBean adposBean);

        //F1数据
        void showHomeCom(HomeCom homeCom);

        //首页楼层数据
        void showHomeF1(List<HomeF1Bean> list);

        //错误提示

        void showError(String msg);

        void showLoadError(String msg);


    }


    /**
     * The refresh entry takes no arguments, unlike loadHomeF1, which takes v1.
     */
    interface HomeF1Presenter extends BasePresenter {

        //加载首页楼层数据
        void loadHomeF1(String v1);

        //加载首页广告位数据
        void loadAdpos(String position, String device, String area);

        //加载Tag数据
        void loadHomeCom(String currentID, String pro_type, String categore, String caseId, String sign);

        //加载首页流数据
        void loadBanners();

        //刷新首页数据
        void refreshHomeF1();

    }

    /**
     * YiQiWxPresenterImpl sends both first-load and refresh results to showYiQiWxReport, and
     * load-more results to showMoreYiQiWxReport.
     */
    interface YiQiWxView extends ResultCallback<YiQiWxPresenter> {
        //显示首次加载数据
        void showYiQiWxReport(List<List<CommandArticleDetailBean>> list);

        //显示错误提示
        void showError(String msg);

        //显示加载更多数据
        void showMoreYiQiWxReport(List<List<CommandArticleDetailBean>> list);
        //加载更多错误
        void showLoadMoreError(String msg);

        //显示无更多数据
        void showNoMoreData();

    }

    interface YiQiWxPresenter extends BasePresenter {
        //首次加载数据
        void loadYiQiWxReport(int id);

        void refreshYiQiWxReport(int id);

        void loadMoreYiQiWxReport(int id);
    }
}
