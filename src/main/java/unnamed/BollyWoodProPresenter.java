/*
 * Sends every request to the repository with a fixed page size and a callback that decides how the
 * view changes. load and refresh share ReplaceCallback, which replaces the shown list, while
 * loadMore appends the new page. After each successful page it asks the repository whether
 * everything is loaded and, if so, tells the view to hide the loading indicator. Failures are
 * passed to ErrorHandler and then to the view, and a failed load-more uses its own view method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.BollyWoodPro;

import java.util.List;

/**
 * Presenter of the paged professional report list, 10 a page: load and refresh replace the items, load more
 * appends them; hideLoading tells the view that all pages are in.
 */
public class BollyWoodProPresenter implements ReportContract.ProPresenter {

    /**
     * Used by all three paths, so refresh and load-more ask for pages of the same size as the
     * first load.
     */
    private static final int PAGE_SIZE = 10;

    private final ReportContract.ProView view;
    private final HomeF1DataRepository repository;

    public BollyWoodProPresenter(ReportContract.ProView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void load(int page) {
        repository.getBollyWoodProExplain(page, PAGE_SIZE, new ReplaceCallback());
    }

    @Override
    public void refresh(int page) {
        repository.refreshBollyWoodProExplain(page, PAGE_SIZE, new ReplaceCallback());
    }

    @Override
    public void loadMore(int page) {
        repository.loadMoreBollyWoodProExplain(page, PAGE_SIZE, new BaseCallback<List<BollyWoodPro>>() {
            @Override
            public void onSuccess(List<BollyWoodPro> items) {
                view.appendItems(items);
                // Checked after the append, so the final page is shown before the indicator goes
                // away.
                if (repository.isLoadAllBollyWoodProExplain()) {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                // The view gets only msg, which is null when the request or the parsing failed
                // rather than the server reporting a code.
                ErrorHandler.handleError(e, errorCode, msg);
                view.showLoadMoreError(msg);
            }
        });
    }

    /**
     * load and refresh differ only in the repository call, so they share this success and error
     * handling.
     */
    private class ReplaceCallback extends BaseCallback<List<BollyWoodPro>> {
        @Override
        public void onSuccess(List<BollyWoodPro> items) {
            view.showItems(items);
            if (repository.isLoadAllBollyWoodProExplain()) {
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
