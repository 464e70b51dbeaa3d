package unnamed;

import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;
import com.zalvizo.dianysmvoerf.model.HomeF1Bean;

import java.util.List;

/**
 * Contract for the circle screen, covering film investments, coming-soon films and success cases.
 */
public interface CircleContract {
    interface CircleView extends ResultCallback<CirclePresenter> {


         // 显示影视投资项目
        void showFilmInvestment(List<HomeF1Bean.FilmBean> filmBeans);
        //显示错误提示
        void showError(Throwable t, String operation, String msg);
        //显示即将上映数据
         void showComingSoonFilm(List<FilmIntroduceListBean> filmIntroduceListBeans);
        //显示成功案例项目
         void showSuccessCase(List<FilmIntroduceListBean> floorOptions);
    }


    /**
     * Load and refresh come in pairs for each section; only the film investment pair takes a type.
     */
    interface CirclePresenter extends BasePresenter {

        // 加载电影投资项目数据
        void loadFilmInvestment(String type);

        //加载即将上映项目
        void loadComingSoonFilm();

        //刷新影视投资
        void refreshFilmInvestment(String type);

        //刷新即将上映
        void refreshComingSoonFilm();

        //加载成功案例
        void loadSuccessCase();

        //刷新成功案例
        void refreshSuccessCase();

    }
}
