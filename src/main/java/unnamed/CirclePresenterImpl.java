/*
 * Feeds a film circle screen from one repository with three independent sections: investment
 * projects, coming-soon films and success cases. Each section has a load and a refresh entry
 * point, and each success callback hands its list straight to the matching view method. The
 * refresh calls for coming-soon films and success cases build a request signature here and pass
 * fixed paging values. The load calls leave those values to the repository.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.filmcircle.CirclesDataRepository;
import com.zalvizo.dianysmvoerf.model.FilmIntroduceListBean;
import com.zalvizo.dianysmvoerf.model.HomeF1Bean;

import java.util.List;

public class CirclePresenterImpl implements CircleContract.CirclePresenter {

    private CircleContract.CircleView view;
    private CirclesDataRepository repository;

    public CirclePresenterImpl(CircleContract.CircleView view, CirclesDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFilmInvestment(String type) {
        // The type string is passed through unchanged on both the load and the refresh path, so
        // both fill the same showFilmInvestment section.
        repository.getFilmInvestment(type, new ResponseCallbacks.BaseCallback<List<HomeF1Bean.FilmBean>>() {
            @Override
            public void onSuccess(List<HomeF1Bean.FilmBean> filmBeans) {
                view.showFilmInvestment(filmBeans);
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {

            }
        });
    }

    @Override
    public void refreshFilmInvestment(String type) {
        repository.refreshFilmInvestment(type, new ResponseCallbacks.BaseCallback<List<HomeF1Bean.FilmBean>>() {
            @Override
            public void onSuccess(List<HomeF1Bean.FilmBean> filmBeans) {
                view.showFilmInvestment(filmBeans);
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {

            }
        });
    }

    @Override
    public void loadComingSoonFilm() {
        repository.getComingSoonFilm(new ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>>() {
            @Override
            public void onSuccess(List<FilmIntroduceListBean> filmIntroduceListBeans) {
                view.showComingSoonFilm(filmIntroduceListBeans);
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {

            }
        });
    }

    @Override
    public void refreshComingSoonFilm() {
        // The signed text wraps the query in the key on both sides: the key, then
        // &page=1&status=2&, then the key again. The page 1 and status 2 in it are the same values
        // passed as the third and fourth arguments below.
        String sign = SignUtils.sign(KeyConfig.SIGN_KEY.getValue() + "&page=1&status=2&" + KeyConfig.SIGN_KEY.getValue());
        // Success replaces the coming-soon list through the same view method as
        // loadComingSoonFilm, so both paths render the same way.
        repository.refreshComingSoonFilm("0", "0", "1", "2", sign, new ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>>() {
            @Override
            public void onSuccess(List<FilmIntroduceListBean> filmIntroduceListBeans) {
                view.showComingSoonFilm(filmIntroduceListBeans);
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {

            }
        });
    }

    @Override
    public void loadSuccessCase() {
        repository.getSuccessCase(new ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>>() {
            @Override
            public void onSuccess(List<FilmIntroduceListBean> filmIntroduceListBeans) {
                view.showSuccessCase(filmIntroduceListBeans);
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {
                view.showError(t, operation, msg);
            }
        });
    }

    @Override
    public void refreshSuccessCase() {
        // This uses the same signing pattern as the coming-soon refresh, but with status=3,
        // matching the "3" passed as the fourth argument of refreshSuccessCase.
        String sign = SignUtils.sign(KeyConfig.SIGN_KEY.getValue() + "&page=1&status=3&" + KeyConfig.SIGN_KEY.getValue());
        repository.refreshSuccessCase("0", "0", "1", "3", sign, new ResponseCallbacks.BaseCallback<List<FilmIntroduceListBean>>() {
            @Override
            public void onSuccess(List<FilmIntroduceListBean> filmIntroduceListBeans) {
                view.showSuccessCase(filmIntroduceListBeans);
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {
                view.showError(t, operation, msg);
            }
        });
    }

    /**
     * Nothing runs on start; each section loads only when its own load or refresh method is
     * called.
     */
    @Override
    public void start() {

    }
}
