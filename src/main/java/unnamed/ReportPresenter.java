/*
 * Turns the month-report contract into repository calls with a page size of 10. load and refresh
 * share ReplaceCallback, which passes the list to onLoadSuccess, while loadMore passes its list to
 * onLoadMoreSuccess. After either success, the repository's own flag decides whether onNoMoreData
 * follows; the length of the page does not.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.BollyMonthExplain;

import java.util.List;

/**
 * Presenter of the paged month box-office report, 10 a page: load and refresh replace the list,
 * load more appends; the view hears when all pages are in.
 */
public class ReportPresenter implements ReportContract.Presenter {

    /**
     * Sent with every call; the presenter never compares it to the size of the returned list.
     */
    private static final int PAGE_SIZE = 10;

    private final ReportContract.View view;
    private final HomeF1DataRepository repository;

    public ReportPresenter(ReportContract.View view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void load(int page) {
        repository.getBollyWoodMonthExplain(page, PAGE_SIZE, new ReplaceCallback());
    }

    @Override
    public void refresh(int page) {
        repository.refreshBollyWoodMonthExplain(page, PAGE_SIZE, new ReplaceCallback());
    }

    @Override
    public void loadMore(int page) {
        repository.loadMoreBollyWoodMonthExplain(page, PAGE_SIZE, new BaseCallback<List<BollyMonthExplain>>() {
            @Override
            public void onSuccess(List<BollyMonthExplain> explains) {
                view.onLoadMoreSuccess(explains);
                // Checked after the view has the items, so the last page is shown before the view
                // hears that no more data exists.
                if (repository.isLoadAllBollyWoodMonthExplain()) {
                    view.onNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.onLoadMoreFailed(msg);
            }
        });
    }

    private class ReplaceCallback extends BaseCallback<List<BollyMonthExplain>> {
        @Override
        public void onSuccess(List<BollyMonthExplain> explains) {
            view.onLoadSuccess(explains);
            if (repository.isLoadAllBollyWoodMonthExplain()) {
                view.onNoMoreData();
            }
        }

        @Override
        public void onError(Throwable e, String errorCode, String msg) {
            // A failed first load or refresh goes to onLoadFailed, and a failed append goes to
            // onLoadMoreFailed, each after ErrorHandler.
            ErrorHandler.handleError(e, errorCode, msg);
            view.onLoadFailed(msg);
        }
    }
}
