/*
 * Drives the paged article report view from the home floor repository, keyed by an int id. First
 * load and refresh both show their result with showYiQiWxReport, and load more appends with
 * showMoreYiQiWxReport. Every failure is handed in full to ErrorHandler before the view receives
 * just the message, and load-more failures go to showLoadMoreError. After each success the
 * repository's all-loaded flag decides whether showNoMoreData follows.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.CommandArticleDetailBean;

import java.util.List;

public class YiQiWxPresenterImpl implements HomeF1Contract.YiQiWxPresenter {

    private HomeF1Contract.YiQiWxView view;
    private HomeF1DataRepository repository;

    public YiQiWxPresenterImpl(HomeF1Contract.YiQiWxView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadYiQiWxReport(int id) {

        // The result is a list of lists of articles, and it is passed to the view as received,
        // without flattening.
        repository.getYiQiWxReport(id, new ResponseCallbacks.BaseCallback<List<List<CommandArticleDetailBean>>>() {
            @Override
            public void onSuccess(List<List<CommandArticleDetailBean>> data) {
                view.showYiQiWxReport(data);
                if (repository.isLoadAllYiQiWxReport()) {
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable t, String operation, String message) {
                // The view's error methods take only a string, so only ErrorHandler uses the
                // throwable and operation.
                ErrorHandler.handleError(t, operation, message);
                view.showError(message);
            }
        });
    }

    @Override
    public void refreshYiQiWxReport(int id) {
        repository.refreshYiQiWxReport(id, new ResponseCallbacks.BaseCallback<List<List<CommandArticleDetailBean>>>() {
            @Override
            public void onSuccess(List<List<CommandArticleDetailBean>> data) {
                view.showYiQiWxReport(data);
                if (repository.isLoadAllYiQiWxReport()) {
                    view.showNoMoreData();
                }

            }

            @Override
            public void onError(Throwable t, String operation, String message) {
                ErrorHandler.handleError(t, operation, message);
                view.showError(message);
            }
        });

    }

    @Override
    public void loadMoreYiQiWxReport(int id) {
        repository.loadMoreYiQiWxReport(id, new ResponseCallbacks.BaseCallback<List<List<CommandArticleDetailBean>>>() {
            @Override
            public void onSuccess(List<List<CommandArticleDetailBean>> data) {
                view.showMoreYiQiWxReport(data);
                // The flag is checked after the appended page is shown, so the final page appears
                // before the view is told there is no more data.
                if (repository.isLoadAllYiQiWxReport()) {
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable t, String operation, String message) {
                ErrorHandler.handleError(t, operation, message);
                view.showLoadMoreError(message);
            }
        });

    }

    @Override
    public void start() {
    }
}
