/*
 * Presenter for the short-video list backed by FilmTVRepository. First load and refresh always
 * request page 1 and replace the list, while loadMoreShortVideos fetches the caller's page and
 * appends it. After each success, repository.loadAllShortVideo() decides whether onAllLoaded is
 * called. Errors go to ErrorHandler and then to showError, or to showLoadMoreError for load-more.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.ShortVideo;

import java.util.List;

public class ShortVideoPresenter implements ShortVideoContract.ShortVideoContractPresenter {

    private ShortVideoContract.ShortVideoContractView view;
    private FilmTVRepository repository;

    public ShortVideoPresenter(ShortVideoContract.ShortVideoContractView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadShortVideos() {
        // The page is fixed at 1, so a first load always starts from the top of the list.
        repository.getShortVideo(1, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onShortVideosLoaded((List<ShortVideo>) o);
            }

            public void onShortVideosLoaded(List<ShortVideo> shortVideos) {
                view.showShortVideos(shortVideos);
                // Checked after the view update, so the videos of the last page are shown before
                // onAllLoaded.
                if(repository.loadAllShortVideo()){
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showError(msg);
            }
        });
    }

    @Override
    public void refreshShortVideos() {
        // Same page and view handling as loadShortVideos; only the repository method differs.
        repository.refreshShortVideo(1, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onShortVideosRefreshed((List<ShortVideo>) o);
            }

            public void onShortVideosRefreshed(List<ShortVideo> shortVideos) {
                view.showShortVideos(shortVideos);
                if(repository.loadAllShortVideo()){
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showError(msg);
            }
        });
    }

    @Override
    public void loadMoreShortVideos(int page) {
        // The page is passed unchanged, so the caller tracks which page comes next; after page 1
        // it would pass 2.
        repository.loadMoreShortVideo(page, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onMoreShortVideosLoaded((List<ShortVideo>) o);
            }

            public void onMoreShortVideosLoaded(List<ShortVideo> more) {
                view.appendShortVideos(more);
                if(repository.loadAllShortVideo()){
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showLoadMoreError(msg);
            }
        });
    }
}
