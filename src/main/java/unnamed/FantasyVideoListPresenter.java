/*
 * Drives the fantasy video list: it fetches videos of one category page by page, refreshes or
 * extends that list, loads short-video recommendations and reports plays, all through the film
 * repository. Every request passes an anonymous callback whose success branch hands data to the
 * view and whose error branch passes the failure to ErrorHandler, then shows the message. After
 * each video page the presenter asks the repository whether the category is exhausted and, if so,
 * tells the view after delivering the rows.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoFilm;
import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.ShortVideoCommend;

import java.util.List;

public class FantasyVideoListPresenter implements FantasyVideoContract.FantasyVideoPresenter {

    private FantasyVideoContract.FantasyVideoView view;
    private FilmTVRepository repository;
    public FantasyVideoListPresenter(FantasyVideoContract.FantasyVideoView view, FilmTVRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFantasyVideoByType(final int type, int page) {
        // Page size is fixed at 10 here and in the refresh and load-more calls; type is final
        // because the callback reads it later to check exhaustion.
        repository.getFantasyVideoByType(type, page, 10, new BaseCallback<List<FantasyVideoFilm>>() {
            @Override
            public void onSuccess(List<FantasyVideoFilm> fantasyVideoFilms) {
                view.showFantasyVideos(fantasyVideoFilms);
                // Checked after showing the rows so the view receives the end signal last; the
                // check uses the category, not the page.
                if (repository.isLoadAllFantasyVideoByType(type)){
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
    public void refreshFantasyVideoByType(final int type, int page) {
        // Goes through the repository's refresh entry point but reports results exactly like a
        // first load, including the load error callback.
        repository.refreshFantasyVideoByType(type, page, 10, new BaseCallback<List<FantasyVideoFilm>>() {
            @Override
            public void onSuccess(List<FantasyVideoFilm> fantasyVideoFilms) {
                view.showFantasyVideos(fantasyVideoFilms);
                if (repository.isLoadAllFantasyVideoByType(type)){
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
    public void loadMoreFantasyVideoByType(final int type, int page) {
        repository.loadMoreFantasyVideoByType(type, page, 10, new BaseCallback<List<FantasyVideoFilm>>() {
            @Override
            public void onSuccess(List<FantasyVideoFilm> fantasyVideoFilms) {
                // Hands the page to the append callback rather than showFantasyVideos, keeping
                // first and later pages distinct for the view.
                view.appendFantasyVideos(fantasyVideoFilms);
                if (repository.isLoadAllFantasyVideoByType(type)){
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                // Load-more failures use their own callback, separate from first-load errors.
                view.showLoadMoreError(msg);
            }
        });
    }

    @Override
    public void loadShortVideoCommend() {
        // Recommendations have no paging and no end-of-data check.
        repository.getShortVideoCommend(new BaseCallback<List<ShortVideoCommend>>() {
            @Override
            public void onSuccess(List<ShortVideoCommend> shortVideoCommends) {
                view.showShortVideoCommends(shortVideoCommends);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showShortVideoError(msg);
            }
        });
    }

    @Override
    public void refreshShortVideoCommend() {
        repository.refreshShortVideoCommend(new BaseCallback<List<ShortVideoCommend>>() {
            @Override
            public void onSuccess(List<ShortVideoCommend> shortVideoCommends) {
                view.showShortVideoCommends(shortVideoCommends);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showShortVideoError(msg);
            }
        });
    }

    @Override
    public void addVideoPlayNum(String videoId) {
        // Only success or failure matters; the returned string is discarded.
        repository.addVideoPlayNum(videoId, new BaseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                view.onPlayNumAdded();
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showPlayNumError(msg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
