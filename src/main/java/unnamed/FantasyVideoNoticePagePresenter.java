/*
 * Drives the video notice list: it pages through notices ten at a time, loads and refreshes a
 * short hot list, and marks a hot entry, forwarding each call to the film repository. Success
 * hands data to the notice view; failure goes first to ErrorHandler and then to the view's
 * matching error method. After every notice page the presenter asks the repository whether all
 * notices are loaded and signals the view only after the rows are delivered.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoNotice;
import com.zalvizo.dianysmvoerf.data.flim.FantasyVideoNoticeHot;
import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;

import java.util.List;

public class FantasyVideoNoticePagePresenter implements FantasyVideoContract.FantasyVideoNoticePresenter{

    private FantasyVideoContract.FantasyVideoNoticeView view;
    private FilmTVRepository repository;

    public FantasyVideoNoticePagePresenter(FantasyVideoContract.FantasyVideoNoticeView view, FilmTVRepository repository){
        this.view = view;
        this.repository = repository;
    }
    @Override
    public void loadFantasyVideoNotice(final int page) {
        // page is only forwarded; the exhaustion check below takes no arguments, so its answer
        // comes from the repository itself, not from this call's page.
        repository.getFantasyVideoNotice(page, 10, new BaseCallback<List<FantasyVideoNotice>>() {
            @Override
            public void onSuccess(List<FantasyVideoNotice> fantasyVideoNotices) {
                view.showFantasyVideoNotices(fantasyVideoNotices);

                // Order matters: rows first, then the end signal, so the view already holds the
                // last page when told nothing more remains.
                if (repository.isLoadAllFantasyVideoNotice()){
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
    public void refreshFantasyVideoNotice(int page) {
        // Refresh reports through the same view methods as a first load, so a failed refresh shows
        // the regular load error.
        repository.refreshFantasyVideoNotice(page, 10, new BaseCallback<List<FantasyVideoNotice>>() {
            @Override
            public void onSuccess(List<FantasyVideoNotice> fantasyVideoNotices) {
                view.showFantasyVideoNotices(fantasyVideoNotices);

                if (repository.isLoadAllFantasyVideoNotice()){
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
    public void loadMoreFantasyVideoNotice(int pageNum) {
        repository.loadMoreFantasyVideoNotice(pageNum, 10, new BaseCallback<List<FantasyVideoNotice>>() {
            @Override
            public void onSuccess(List<FantasyVideoNotice> fantasyVideoNotices) {
                // Later pages go to the append callback, and their failures to showLoadMoreError,
                // keeping them apart from first-page results.
                view.appendFantasyVideoNotices(fantasyVideoNotices);

                if (repository.isLoadAllFantasyVideoNotice()){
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
    public void loadFantasyVideoNoticeHot() {
        // The hot list is requested with a fixed argument of 3 and has no paging or end check.
        repository.getFantasyVideoNoticeHot(3, new BaseCallback<List<FantasyVideoNoticeHot>>() {
            @Override
            public void onSuccess(List<FantasyVideoNoticeHot> fantasyVideoNoticeHots) {
                view.showFantasyVideoNoticeHots(fantasyVideoNoticeHots);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showHotError(msg);
            }
        });
    }

    @Override
    public void refreshFantasyVideoNoticeHot() {
        // Passes the same fixed 3 as loadFantasyVideoNoticeHot and reports through the same hot
        // callbacks.
        repository.refreshFantasyVideoNoticeHot(3, new BaseCallback<List<FantasyVideoNoticeHot>>() {
            @Override
            public void onSuccess(List<FantasyVideoNoticeHot> fantasyVideoNoticeHots) {
                view.showFantasyVideoNoticeHots(fantasyVideoNoticeHots);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showHotError(msg);
            }
        });
    }

    @Override
    public void markFantasyVideoNoticeHot(String postoReplyId) {
        // The id is passed through unchanged; the returned string is ignored and the view only
        // hears success or failure.
        repository.markFantasyVideoNoticeHot(postoReplyId, new BaseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                view.onMarkSucceeded();
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showMarkError(msg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
