/*
 * Defines a success case list screen that only shows data, with a presenter that loads by item
 * count and refreshes by page number.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;

import java.util.List;

public interface SuccessCaseContract {

    interface SuccessCaseView extends ResultCallback<SuccessCasePresenter>{
        //显示成功案例信息
        void showSuccessCase(List<FilmIntroduceListBean> filmIntroduceListBeans);

    }
    interface SuccessCasePresenter extends BasePresenter{
        //加载成功案例信息
        void loadSuccessCase(String itemCount);
        //刷新成功案例信息
        void refreshSuccessCase(String page);
    }
}
