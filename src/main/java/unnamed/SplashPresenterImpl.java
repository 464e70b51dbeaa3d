/*
 * Serves the splash screen by issuing four separate requests, each answered by one view method on
 * success and one on failure. Extra info, hide data and the splash video come from the injected
 * splash repository. Navigation data comes from the recommend repository obtained through the
 * RepositoryFactory singleton. No method here depends on another's result.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.index.SplashDataRepository;
import com.zalvizo.dianysmvoerf.data.login.LoginVideo;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.HideBean;
import com.zalvizo.dianysmvoerf.model.MainActiveData;

public class SplashPresenterImpl implements SplashContract.SplashPresenter{

    private SplashContract.SplashView view;
    private SplashDataRepository repository;

    public SplashPresenterImpl(SplashContract.SplashView view, SplashDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadOtherInfo(String imei, String sign) {
        repository.getOther(imei, sign, new ResponseCallbacks.BaseCallback<GetInfoBean>() {
           @Override
           public void onSuccess(GetInfoBean data) {
               view.showInfo(data);
           }

           @Override
           public void onError(Throwable t, String operation, String msg) {
               view.showInfoError(t, operation, msg);
           }

        });
    }

    @Override
    public void loadHideInfo() {
        repository.getHide(new ResponseCallbacks.BaseCallback<HideBean>() {
            @Override
            public void onSuccess(HideBean data) {
                view.showHide(data);
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {
                view.showHideError(t, operation, msg);
            }

        });
    }

    @Override
    public void loadNavigation() {
        // Uses the factory's recommend repository instead of the injected one, so replacing the
        // constructor's repository does not change where navigation data comes from.
        RepositoryFactory.getInstance().getRecommendDataRepository().getNavigation(new ResponseCallbacks.BaseCallback<MainActiveData>() {
            @Override
            public void onSuccess(MainActiveData data) {
                view.showNavigation(data);
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {
                // The full error goes to ErrorHandler first because the view method receives only
                // the message string.
                ErrorHandler.handleError(t, operation, msg);
                view.showNavigationError(msg);

            }
        });
    }

    @Override
    public void loadLoginVideo() {
        repository.getLoginVideo(new ResponseCallbacks.BaseCallback<LoginVideo>() {
           @Override
           public void onSuccess(LoginVideo data) {
               view.showLoginVideo(data);
           }

           @Override
           public void onError(Throwable t, String operation, String msg) {
               // Handled the same way as navigation: ErrorHandler gets the throwable and
               // operation, and the view gets only msg.
               ErrorHandler.handleError(t, operation, msg);
               view.showLoginVideoError(msg);

           }

        });
    }
}
