/*
 * Loads ProReport data in pages, refreshes it or fetches more, and signals the view once the
 * repository says every page is loaded.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.ProReport;

public class HomeProReportPresenter implements HomeContracts.ProReportPresenter {

    private HomeContracts.ProReportView view;
    private HomeF1DataRepository repository;

    public HomeProReportPresenter(HomeContracts.ProReportView view, HomeF1DataRepository repository){
        this.view = view;
        this.repository = repository;
    }
    @Override
    public void loadProReport(final int page) {
        // Each request sends the page with a fixed second argument of 6, and one ProReport object
        // comes back per page rather than a list.
        repository.getHomeProReport(page, 6, new BaseCallback<ProReport>() {
            @Override
            public void onSuccess(ProReport proReport) {
                view.showHomeProReport(proReport);
                // The exhaustion check takes no arguments, so the answer comes from the
                // repository, not from the page passed here.
                if (repository.isLoadAllHomeProReport()){
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                // First-load and refresh failures both land on showLoadError after ErrorHandler
                // has seen them.
                view.showLoadError(msg);
            }
        });
    }

    @Override
    public void refreshProReport(final int page) {
        // Refresh handles results exactly as loadProReport does.
        repository.refreshHomeProReport(page, 6, new BaseCallback<ProReport>() {
            @Override
            public void onSuccess(ProReport proReport) {
                view.showHomeProReport(proReport);
                if (repository.isLoadAllHomeProReport()){
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showLoadError(msg);
            }
        });
    }

    @Override
    public void loadMoreProReport(final int pageNum) {
        repository.loadMoreHomeProReport(pageNum, 6, new BaseCallback<ProReport>() {
            @Override
            public void onSuccess(ProReport proReport) {
                // Later pages go to showMoreProReport and their failures to showLoadMoreError,
                // keeping them distinct from first-page results for the view.
                view.showMoreProReport(proReport);
                if (repository.isLoadAllHomeProReport()){
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showLoadMoreError(msg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
