/*
 * Loads the hot-film home page as a single HotFilmHome object from HomeF1DataRepository and shows
 * it, through either a plain load or a refresh. Both paths end in the same view methods, so the
 * view cannot tell which one produced a result. Failures go through ErrorHandler and then to
 * showHotFilmHomeError with the message.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.HotFilmHome;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import unnamed.PresenterContracts.HotFilmHomePresenterContract;
import unnamed.PresenterContracts.HotFilmHomeViewContract;

public class HotFilmHomePresenter implements HotFilmHomePresenterContract{
    private HotFilmHomeViewContract view;
    private HomeF1DataRepository repository;

    public HotFilmHomePresenter(HotFilmHomeViewContract view,HomeF1DataRepository repository){
        this.view=view;
        this.repository=repository;
    }

    @Override
    public void loadHotFilmHome() {
        // A result that is not a HotFilmHome throws ClassCastException inside onSuccess; null
        // reaches showHotFilmHome unchanged.
        repository.getHotFilmHome(new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleHome((HotFilmHome)data);
            }

            private void handleHome(HotFilmHome data){
                view.showHotFilmHome(data);
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showHotFilmHomeError(message);
            }
        });
    }

    @Override
    public void refreshHotFilmHome() {
        // Only the repository entry point differs from loadHotFilmHome; the callback handling is
        // identical.
        repository.refreshHotFilmHome(new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleHome((HotFilmHome)data);
            }

            private void handleHome(HotFilmHome data){
                view.showHotFilmHome(data);
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showHotFilmHomeError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
