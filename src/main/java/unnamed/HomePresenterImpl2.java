/*
 * Presents the main home page, gathering data from three sources. loadHome and refreshHome use the
 * HomeF1DataRepository passed to the constructor and pass the HomeData result to showHome.
 * loadMsgCount and loadHomePop do not use that field. Instead they fetch from repositories
 * obtained through RepositoryFactory at call time: a login user repository and a splash data
 * repository. Each request has its own error method on the view, so a failed message count or
 * pop-up is reported apart from a failed page load.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.HomeData;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.data.login.MsgCount;
import com.zalvizo.dianysmvoerf.model.HomeCom;

import unnamed.HomeContracts.HomePresenter;
import unnamed.HomeContracts.HomeView;

public class HomePresenterImpl2 implements HomePresenter {
    private HomeView view;
    private HomeF1DataRepository repository;

    public HomePresenterImpl2(HomeView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadHome() {
        repository.getHome(new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((HomeData) result);
            }

            // Load and refresh handle success the same way; they differ only in the repository
            // method called.
            public void handleData(HomeData result) {
                view.showHome(result);
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void refreshHome() {
        repository.refreshHome(new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((HomeData) result);
            }

            public void handleData(HomeData result) {
                view.showHome(result);
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void loadMsgCount() {
        // The message count is fetched through the static
        // RepositoryFactory.getLoginUserRepository, not the injected repository, so changing the
        // constructor argument does not change where it comes from.
        RepositoryFactory.getLoginUserRepository().getMsgCount(new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((MsgCount) result);
            }

            public void handleData(MsgCount result) {
                view.showMsgCount(result);
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showMsgCountError(errMsg);
            }
        });
    }

    @Override
    public void loadHomePop() {
        // The pop-up is reached through RepositoryFactory.getInstance() rather than a static
        // getter as above, and comes from the splash data repository.
        RepositoryFactory.getInstance().getSplashDataRepository().getHomePop(new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((HomeCom) result);
            }

            public void handleData(HomeCom result) {
                view.showHomePop(result);
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showHomePopError(errMsg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
