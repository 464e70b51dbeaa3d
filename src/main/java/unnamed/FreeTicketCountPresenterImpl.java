/*
 * Feeds the free ticket count screen from LoginUserRepository in two independent parts: a header
 * summary and a paged history. loadFreeTicCount and refreshFreeTicCount fetch the CountFilmHead
 * and show it through showFreeTicCount, and errors go to showLoadError. The history methods ask
 * for pages of 4 CountFilmHis items. First load and refresh go to showFreeTicCountHis and load
 * more goes to showMoreFreeTicCountHis. History errors use showHisError or showMoreHisError, so a
 * failed history page does not go through the header's error path. After each successful history
 * page, isLoadAllFreeTicCountHis decides whether onAllHisLoaded fires.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.CountFilmHead;
import com.zalvizo.dianysmvoerf.data.login.CountFilmHis;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

import unnamed.FreeTicketContracts.FreeTicketCountPresenter;
import unnamed.FreeTicketContracts.FreeTicketCountView;

public class FreeTicketCountPresenterImpl implements FreeTicketCountPresenter {
    private FreeTicketCountView view;
    private LoginUserRepository repository;

    public FreeTicketCountPresenterImpl(FreeTicketCountView view, LoginUserRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFreeTicCount() {
        // The header takes no page arguments; it is fetched as one object and cast to
        // CountFilmHead, so any other result type throws ClassCastException inside onSuccess.
        repository.getFreeTicCount(new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((CountFilmHead) result);
            }

            public void handleData(CountFilmHead result) {
                view.showFreeTicCount(result);
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                // Header errors are logged through ErrorLogUtil.handleError with the request URL
                // before the message is shown.
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void refreshFreeTicCount() {
        repository.refreshFreeTicCount(new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((CountFilmHead) result);
            }

            public void handleData(CountFilmHead result) {
                view.showFreeTicCount(result);
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void loadFreeTicCountHis(int page) {
        // History pages hold 4 items in each of the three history calls; change them together.
        repository.getFreeTicCountHis(page, 4, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                // This cast checks only the List type, not the element type.
                handleData((List<CountFilmHis>) result);
            }

            public void handleData(List<CountFilmHis> result) {
                view.showFreeTicCountHis(result);
                // This presenter keeps no paging state of its own; whether more history remains is
                // asked of the repository after each page is shown.
                if (repository.isLoadAllFreeTicCountHis()) {
                    view.onAllHisLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showHisError(errMsg);
            }
        });
    }

    @Override
    public void refreshFreeTicCountHis(int page) {
        repository.refreshFreeTicCountHis(page, 4, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((List<CountFilmHis>) result);
            }

            public void handleData(List<CountFilmHis> result) {
                view.showFreeTicCountHis(result);
                if (repository.isLoadAllFreeTicCountHis()) {
                    view.onAllHisLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showHisError(errMsg);
            }
        });
    }

    @Override
    public void loadMoreFreeTicCountHis(int page) {
        repository.loadMoreFreeTicCountHis(page, 4, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((List<CountFilmHis>) result);
            }

            public void handleData(List<CountFilmHis> result) {
                view.showMoreFreeTicCountHis(result);
                if (repository.isLoadAllFreeTicCountHis()) {
                    view.onAllHisLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                // Load-more failures go to showMoreHisError rather than showHisError, giving the
                // view a separate path for errors on later pages.
                view.showMoreHisError(errMsg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
