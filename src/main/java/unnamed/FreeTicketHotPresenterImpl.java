/*
 * Runs the paged hot film list of the free ticket screen, and its like action, against
 * LoginUserRepository. The three list methods ask for pages of 10 FreeTivHotFilmFa items; first
 * load and refresh go to showFreeTicCountHot, and load more goes to showMoreFreeTicCountHot. After
 * each successful page, the repository's isLoadAllFreeTicCountHot decides whether onAllHotLoaded
 * is called. likeMovie makes the same call as on the home presenter, sending a code and passing
 * the String result to showLikeMovie. Errors are logged through ErrorLogUtil.handleError and then
 * shown by the view method that matches the request.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.FreeTivHotFilmFa;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

import unnamed.FreeTicketContracts.FreeTicketHotPresenter;
import unnamed.FreeTicketContracts.FreeTicketHotView;

public class FreeTicketHotPresenterImpl implements FreeTicketHotPresenter {
    private FreeTicketHotView view;
    private LoginUserRepository repository;

    public FreeTicketHotPresenterImpl(FreeTicketHotView view, LoginUserRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFreeTicCountHot(int page) {
        // The page size of 10 is repeated in all three list calls; keep them equal.
        repository.getFreeTicCountHot(page, 10, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                // The cast checks only that the result is a List, not the element type.
                handleData((List<FreeTivHotFilmFa>) result);
            }

            public void handleData(List<FreeTivHotFilmFa> result) {
                view.showFreeTicCountHot(result);
                // This is called after the page is shown, so the last page is displayed before the
                // view hears that nothing more remains.
                if (repository.isLoadAllFreeTicCountHot()) {
                    view.onAllHotLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void refreshFreeTicCountHot(int page) {
        repository.refreshFreeTicCountHot(page, 10, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((List<FreeTivHotFilmFa>) result);
            }

            public void handleData(List<FreeTivHotFilmFa> result) {
                view.showFreeTicCountHot(result);
                if (repository.isLoadAllFreeTicCountHot()) {
                    view.onAllHotLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void loadMoreFreeTicCountHot(int page) {
        repository.loadMoreFreeTicCountHot(page, 10, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((List<FreeTivHotFilmFa>) result);
            }

            public void handleData(List<FreeTivHotFilmFa> result) {
                view.showMoreFreeTicCountHot(result);
                if (repository.isLoadAllFreeTicCountHot()) {
                    view.onAllHotLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                // Load-more failures use showMoreLoadError instead of showLoadError, giving the
                // view a separate path for later pages.
                view.showMoreLoadError(errMsg);
            }
        });
    }

    @Override
    public void likeMovie(String code) {
        repository.likeMovie(code, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                // A like response that is not a String throws ClassCastException here, before the
                // view is told.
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
