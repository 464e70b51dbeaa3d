package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.SerieDetail;

/**
 * Presenter for the play screen that wraps three FilmTVRepository calls, each with an anonymous
 * callback that casts the result. On success the detail goes to the view, a play error report only
 * signals completion, and a film record changes nothing. On failure every call goes to
 * ErrorHandler, and the detail and report calls also show an error on the view.
 */
public class PlayPresenterImpl implements PlayContract.PlayPresenter {

    private PlayContract.PlayView view;
    private FilmTVRepository repository;

    public PlayPresenterImpl(PlayContract.PlayView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadSerieDetail(int vodId, int sourceId, int seriesId) {
        repository.getSerieDetail(vodId, sourceId, seriesId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The cast requires the repository to deliver a SerieDetail for this request.
                onDetailLoaded((SerieDetail) o);
            }

            public void onDetailLoaded(SerieDetail serieDetail) {
                view.showSerieDetail(serieDetail);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showError(msg);
            }
        });
    }

    @Override
    public void reportPlayError(int vodId, String sourceName, String name, String flag) {
        repository.submitPlayError(vodId, sourceName, name, flag, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The string result is cast but not used; the view only learns that the report
                // succeeded.
                onPlayReported((String) o);
            }

            public void onPlayReported(String s) {
                view.onPlayReported();
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showPlayError(msg);
            }
        });
    }

    @Override
    public void addFilmRecord(String movieId, String contentType) {
        repository.addFilmRecord(movieId, contentType, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onRecordAdded((String) o);
            }

            // Empty, so a recorded film leaves the view untouched.
            public void onRecordAdded(String s) {

            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                // No view method is called here, so the view is not told that recording failed.
                ErrorHandler.handleError(throwable, code, msg);
            }
        });
    }
}
