/*
 * Pages through ImpNotice entries eight at a time, refreshing the first page or appending later
 * ones, and tells the view when the repository reports nothing more to load.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.ImpNotice;

import java.util.List;

public class ImpNoticePresenter implements HomeContracts.ImpNoticePresenter {
    private HomeContracts.ImpNoticeView view;
    private HomeF1DataRepository repository;

    public ImpNoticePresenter(HomeContracts.ImpNoticeView view, HomeF1DataRepository repository){
        this.view = view;
        this.repository = repository;
    }
    @Override
    public void loadImpNotice(final int pageNum) {
        // Page size 8 is hard-coded here and repeated in the refresh and load-more calls below.
        repository.getImpNotice(pageNum, 8, new BaseCallback<List<ImpNotice>>() {
            @Override
            public void onSuccess(List<ImpNotice> impNotices) {
                view.showImpNotices(impNotices);
                // Rows are shown before the end signal; the no-argument check relies on the
                // repository's own state after the fetch.
                if (repository.isLoadAllImpNotice()){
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
    public void refreshImpNotice(int pageNum) {
        // Refresh shares the first-load success and error callbacks, so the view handles it as a
        // first page.
        repository.refreshImpNotice(pageNum, 8, new BaseCallback<List<ImpNotice>>() {
            @Override
            public void onSuccess(List<ImpNotice> impNotices) {
                view.showImpNotices(impNotices);
                if (repository.isLoadAllImpNotice()){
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
    public void loadMoreImpNotice(int pageNum) {
        repository.loadMoreImpNotice(pageNum, 8, new BaseCallback<List<ImpNotice>>() {
            @Override
            public void onSuccess(List<ImpNotice> impNotices) {
                // Later pages use the append callback; a failure here goes to showLoadMoreError
                // rather than the first-load error.
                view.appendImpNotices(impNotices);
                if (repository.isLoadAllImpNotice()){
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
