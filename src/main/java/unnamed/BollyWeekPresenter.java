/*
 * Sends every request to the repository with a fixed page size and a callback that decides how the
 * view changes. Load and refresh go through ReplaceCallback, which swaps in the whole list, while
 * loadMore appends the new page. After each successful page it asks the repository whether every
 * page is in and, if so, tells the view to stop its loading indicator. Errors go to ErrorHandler
 * first and then to the view, and a failed load-more is routed to showLoadMoreError instead of
 * showError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.BollyWeekExplain;

import java.util.List;

/**
 * Presenter of the paged week box-office report, 10 a page: load and refresh replace the items, load more
 * appends them; hideLoading tells the view that all pages are in.
 */
public class BollyWeekPresenter implements ReportContract.WeekPresenter {

    /**
     * Sent with every request, so all three paths ask for pages of the same size.
     */
    private static final int PAGE_SIZE = 10;

    private final ReportContract.WeekView view;
    private final HomeF1DataRepository repository;

    public BollyWeekPresenter(ReportContract.WeekView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void load(int page) {
        repository.getBollyWoodWeekExplain(page, PAGE_SIZE, new ReplaceCallback());
    }

    @Override
    public void refresh(int page) {
        repository.refreshBollyWoodWeekExplain(page, PAGE_SIZE, new ReplaceCallback());
    }

    @Override
    public void loadMore(int page) {
        repository.loadMoreBollyWoodWeekExplain(page, PAGE_SIZE, new BaseCallback<List<BollyWeekExplain>>() {
            @Override
            public void onSuccess(List<BollyWeekExplain> items) {
                view.appendItems(items);
                // Checked after the append, so the last page is on screen before the indicator is
                // hidden.
                if (repository.isLoadAllBollyWoodWeekExplain()) {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                // ErrorHandler sees the throwable and code; the view gets only msg, which is null
                // when the request or the parsing failed.
                ErrorHandler.handleError(e, errorCode, msg);
                view.showLoadMoreError(msg);
            }
        });
    }

    /**
     * Shared by load and refresh, which differ only in the repository method they call; a new
     * instance is made for each request.
     */
    private class ReplaceCallback extends BaseCallback<List<BollyWeekExplain>> {
        @Override
        public void onSuccess(List<BollyWeekExplain> items) {
            view.showItems(items);
            if (repository.isLoadAllBollyWoodWeekExplain()) {
                view.hideLoading();
            }
        }

        @Override
        public void onError(Throwable e, String errorCode, String msg) {
            ErrorHandler.handleError(e, errorCode, msg);
            view.showError(msg);
        }
    }
}
