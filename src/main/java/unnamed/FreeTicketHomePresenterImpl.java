/*
 * Loads the free ticket home page from LoginUserRepository and sends like requests for films. Load
 * and refresh differ only in which repository method they call; both cast the result to
 * FreeTicketHome and pass it to showFreeTicHome. likeMovie sends the given code and passes the
 * String result to showLikeMovie. Each failure is logged through ErrorLogUtil.handleError, then
 * shown through showLoadError for the page or showLikeError for a like.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.FreeTicketHome;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import unnamed.FreeTicketContracts.FreeTicketHomePresenter;
import unnamed.FreeTicketContracts.FreeTicketHomeView;

public class FreeTicketHomePresenterImpl implements FreeTicketHomePresenter {
    private FreeTicketHomeView view;
    private LoginUserRepository repository;

    public FreeTicketHomePresenterImpl(FreeTicketHomeView view, LoginUserRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFreeTicHome() {
        repository.getFreeTicHome(new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((FreeTicketHome) result);
            }

            public void handleData(FreeTicketHome result) {
                view.showFreeTicHome(result);
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                // Page errors and like errors reach the view by different methods, so a failed
                // like does not go through the page's error path.
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void refreshFreeTicHome() {
        repository.refreshFreeTicHome(new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((FreeTicketHome) result);
            }

            public void handleData(FreeTicketHome result) {
                view.showFreeTicHome(result);
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void likeMovie(String code) {
        // The code is passed to the repository as given, with no checks in this method.
        repository.likeMovie(code, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                // The cast expects the like response as a String; any other type throws
                // ClassCastException in onSuccess before the view is told.
                handleData((String) result);
            }

            public void handleData(String result) {
                view.showLikeMovie(result);
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showLikeError(errMsg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
