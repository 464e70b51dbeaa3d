/*
 * Bridges an answer list screen and its data repository. Each of the three entry points forwards
 * the page size and page to a matching repository call, and the result comes back through a
 * callback to the view. First load and refresh both end in showAnswer, while load more appends
 * through showMoreAnswer and reports failures on its own error path. After any successful page the
 * repository's all-loaded flag is read, so the view is told to stop paging only once that page is
 * on screen.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.AnswerDataRepository;
import com.zalvizo.dianysmvoerf.model.AnswerBean;

import java.util.List;

public class AnswerPresenterImpl implements AnswerContract.AnswerPresenter {

    private AnswerContract.AnswerView view;
    private AnswerDataRepository repository;

    public AnswerPresenterImpl(AnswerContract.AnswerView view, AnswerDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadAnswer(String count, String page) {
        // Only the first-load path uses getAnswerData; refresh and load more go through their own
        // repository methods with the same count and page strings.
        repository.getAnswerData(count, page, new ResponseCallbacks.BaseCallback<List<AnswerBean>>() {
            @Override
            public void onSuccess(List<AnswerBean> answerBeans) {
                view.showAnswer(answerBeans);
                if (repository.isLoadAllAnswerData()){
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {
                view.showError(t, operation, msg);
            }
        });
    }

    @Override
    public void refreshAnswer(String count, String page) {
        repository.refreshAnswerData(count, page, new ResponseCallbacks.BaseCallback<List<AnswerBean>>() {
            @Override
            public void onSuccess(List<AnswerBean> answerBeans) {
                view.showAnswer(answerBeans);
                if (repository.isLoadAllAnswerData()){
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {
                view.showError(t, operation, msg);
            }
        });
    }

    @Override
    public void loadMoreAnswer(String count, String page) {
        repository.loadMoreAnswerData(count, page, new ResponseCallbacks.BaseCallback<List<AnswerBean>>() {
            @Override
            public void onSuccess(List<AnswerBean> answerBeans) {
                // Load more appends rather than replaces, which is why its success and its error
                // go to different view methods from the other two paths.
                view.showMoreAnswer(answerBeans);
                if (repository.isLoadAllAnswerData()){
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable t, String operation, String msg) {
                view.showLoadMoreError(t, operation, msg);
            }
        });
    }
}
