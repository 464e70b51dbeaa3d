/*
 * Presents the home info view's data: home info, home film news, home pop data, a notice
 * submission and a message count, each shown on the view or reported through its matching error
 * method. Home info and film news come from the injected HomeF1DataRepository, while the pop data,
 * submission and message count bypass it and go through repository instances from
 * RepositoryFactory. Every failure is handed to ErrorHandler before the view is told, and no
 * method here depends on another having run first.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.data.login.MsgCount;
import com.zalvizo.dianysmvoerf.model.HomeCom;
import com.zalvizo.dianysmvoerf.model.HomeInfo;
import com.zalvizo.dianysmvoerf.model.NewsFilmListBean;

import java.util.List;

public class HomeF1Presenter implements HomeContracts.HomeInfoPresenter {

    private HomeContracts.HomeInfoView view;
    /**
     * Serves only loadHomeInfo, refreshHomeInfo and loadHomeFilmNews; the other requests do not
     * use it.
     */
    private HomeF1DataRepository repository;

    public HomeF1Presenter(HomeContracts.HomeInfoView view, HomeF1DataRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadHomeInfo() {
        repository.getHomeInfo(new BaseCallback<HomeInfo>() {
            @Override
            public void onSuccess(HomeInfo homeInfo) {

                view.showHomeInfo(homeInfo);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e,errorCode,msg);
                view.showLoadError(msg);
            }
        });
    }

    @Override
    public void refreshHomeInfo() {
        // Refresh reports through showHomeInfo and showLoadError exactly as a first load does.
        repository.refreshHomeInfo(new BaseCallback<HomeInfo>() {
            @Override
            public void onSuccess(HomeInfo homeInfo) {
                view.showHomeInfo(homeInfo);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e,errorCode,msg);
                view.showLoadError(msg);
            }
        });
    }

    @Override
    public void loadHomeFilmNews() {
        // Film news has its own error callback, so its failure is reported apart from the home
        // info load error.
        repository.getHomeFilmNews(new BaseCallback<List<NewsFilmListBean>>() {
            @Override
            public void onSuccess(List<NewsFilmListBean> newsFilmListBeans) {
                view.showHomeFilmNews(newsFilmListBeans);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showHomeFilmNewsError(msg);
            }
        });
    }

    @Override
    public void loadHomePop() {
        // Fetched from the splash data repository held by the RepositoryFactory singleton, not
        // from the injected repository.
        RepositoryFactory.getInstance()
                .getSplashDataRepository()
                .getHomePop(new BaseCallback<HomeCom>() {
                    @Override
                    public void onSuccess(HomeCom homeCom) {
                        view.showHomePop(homeCom);
                    }

                    @Override
                    public void onError(Throwable e, String errorCode, String msg) {
                        ErrorHandler.handleError(e, errorCode, msg);
                        view.showHomePopError(msg);
                    }
                });
    }

    @Override
    public void submitNotice2(String title, String mobile, String firstUserName, String secondUserUid, String isInform) {
        // All five arguments are forwarded unchanged in the same order; the success string is
        // ignored and only success or failure reaches the view.
        RepositoryFactory.getInstance()
                .getSplashDataRepository()
                .submitNotice(title, mobile, firstUserName, secondUserUid, isInform, new BaseCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        view.onSubmitSucceeded();
                    }

                    @Override
                    public void onError(Throwable e, String errorCode, String msg) {
                        ErrorHandler.handleError(e, errorCode, msg);
                        view.showSubmitError(msg);
                    }
                });
    }

    @Override
    public void loadMsgCount() {
        // Uses the static login user repository accessor, unlike the instance lookup above, and
        // reports through the message-count callbacks.
        RepositoryFactory.getLoginUserRepository()
                .getMsgCount(new BaseCallback<MsgCount>() {
                    @Override
                    public void onSuccess(MsgCount msgCount) {
                        view.showMsgCount(msgCount);
                    }

                    @Override
                    public void onError(Throwable e, String errorCode, String msg) {
                        ErrorHandler.handleError(e, errorCode, msg);
                        view.showMsgCountError(msg);
                    }
                });
    }

    @Override
    public void onComplete() {

    }
}
