/*
 * Connects the preview list view to its repository. loadPreview and refreshPreview both take an
 * item count and show the returned list with showPreview, while loadMorePreview takes the current
 * page and appends through showMorePreview. Each success also asks the repository whether
 * everything is loaded, and calls showNoMoreData if so, always after the list is shown. First-load
 * and refresh failures share showError; load-more failures go to showLoadMoreError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.filmproject.PreviewDataRepository;
import com.zalvizo.dianysmvoerf.model.PreviewBean;

import java.util.List;

public class PreviewPresenterImpl implements PreviewContract.PreviewPresenter {

    private PreviewContract.PreviewView view;
    private PreviewDataRepository repository;

    public PreviewPresenterImpl(PreviewContract.PreviewView view, PreviewDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadPreview(String itemCount) {

        repository.getPreview(itemCount, new ResponseCallbacks.BaseCallback<List<PreviewBean>>() {

            @Override
            public void onSuccess(List<PreviewBean> beans) {
                // Logs one debug line per item: its title followed by get# and the list size, so
                // three items give three lines each ending in get#3. An empty list logs nothing,
                // and a null list would throw here before the view is updated.
                for(int i = 0;i<beans.size();i++)
                {
                    Logger2.debug((Object) (beans.get(i).getTitle()+"get#"+beans.size()));
                }
                view.showPreview(beans);
                if (repository.isLoadAllPreviewData()) {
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
    public void refreshPreview(String itemCount) {
        repository.refreshPreviewData(itemCount, new ResponseCallbacks.BaseCallback<List<PreviewBean>>() {
            @Override
            public void onSuccess(List<PreviewBean> beans) {
                // Uses the same per-item logging as the first load, tagged ref# so refresh output
                // can be told apart.
                for(int i = 0;i<beans.size();i++)
                {
                    Logger2.debug((Object) (beans.get(i).getTitle()+"ref#"+beans.size()));
                }
                view.showPreview(beans);
                if (repository.isLoadAllPreviewData()) {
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
    public void loadMorePreview(String currentPage) {

        repository.loadMorePreviewData(currentPage, new ResponseCallbacks.BaseCallback<List<PreviewBean>>() {
            @Override
            public void onSuccess(List<PreviewBean> beans) {
                view.showMorePreview(beans);
                if (repository.isLoadAllPreviewData()) {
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
