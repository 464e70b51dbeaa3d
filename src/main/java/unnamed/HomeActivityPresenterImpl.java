/*
 * Drives the home activity list through HomeF1DataRepository with first load, refresh and load
 * more, each asking for pages of 10. Every call passes an anonymous RequestCallback2 whose
 * onSuccess casts the result to a HomeActivityList list and hands it to the view. Load and refresh
 * go to showHomeActivity and load more goes to showMoreHomeActivity. End of data is judged after
 * each page by the repository's isLoadAllHomeActivity, with no page argument, unlike the film
 * project presenter. Failures are logged through ErrorLogUtil.handleError and then shown by
 * showLoadError or, for load more, by showMoreError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.HomeActivityList;

import java.util.List;

import unnamed.HomeContracts.HomeActivityPresenter;
import unnamed.HomeContracts.HomeActivityView;

public class HomeActivityPresenterImpl implements HomeActivityPresenter {
    private HomeActivityView view;
    private HomeF1DataRepository repository;

    public HomeActivityPresenterImpl(HomeActivityView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadHomeActivity(int page) {
        // The page size of 10 appears in all three calls; change them together.
        repository.getHomeActivity(page, 10, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                // The cast checks only the List type; elements are not checked until they are
                // read.
                handleData((List<HomeActivityList>) result);
            }

            public void handleData(List<HomeActivityList> result) {
                view.showHomeActivity(result);
                // This check happens only after a successful page; on error, onAllLoaded is not
                // called.
                if (repository.isLoadAllHomeActivity()) {
                    view.onAllLoaded();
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
    public void refreshHomeActivity(int page) {
        repository.refreshHomeActivity(page, 10, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((List<HomeActivityList>) result);
            }

            public void handleData(List<HomeActivityList> result) {
                view.showHomeActivity(result);
                if (repository.isLoadAllHomeActivity()) {
                    view.onAllLoaded();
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
    public void loadMoreHomeActivity(int page) {
        repository.loadMoreHomeActivity(page, 10, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((List<HomeActivityList>) result);
            }

            public void handleData(List<HomeActivityList> result) {
                view.showMoreHomeActivity(result);
                if (repository.isLoadAllHomeActivity()) {
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                // Load-more failures go to showMoreError, not showLoadError.
                view.showMoreError(errMsg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
