/*
 * Drives a paged film-command list. Each method hands type and page to FilmTVRepository with a
 * callback that updates FilmCommandView. Refresh and first load replace the shown list, and
 * load-more appends to it. After any successful update the repository is asked, for that type,
 * whether everything is loaded, so the view can show its no-more-data state. Errors go to
 * ErrorHandler before the view receives the message.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmCommand;
import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;

import java.util.List;

public class FilmCommandListPresenterImpl implements FilmTVContract.FilmCommandPresenter {
    private FilmTVContract.FilmCommandView view;
    private FilmTVRepository repository;

    public FilmCommandListPresenterImpl(FilmTVContract.FilmCommandView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void refreshFilmCommandList(final String type, int page) {
        this.repository.refreshFilmCommandList(type, page, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleList((List<FilmCommand>) o);
            }

            public void handleList(List<FilmCommand> o) {
                view.showFilmCommandList(o);
                // The end check takes the type rather than the page, so its answer depends on the
                // list type just loaded.
                if (repository.isLoadAllFilmCommandList(type)) {
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showFilmCommandError(s1);
            }
        });
    }

    @Override
    public void loadFilmCommandList(final String type, int page) {
        this.repository.getFilmCommandList(type, page, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleList((List<FilmCommand>) o);
            }

            public void handleList(List<FilmCommand> o) {
                view.showFilmCommandList(o);
                if (repository.isLoadAllFilmCommandList(type)) {
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showFilmCommandError(s1);
            }
        });
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadMoreFilmCommandList(final String type, int page) {
        // Success appends instead of replacing, and failure goes to showLoadMoreError rather than
        // showFilmCommandError.
        this.repository.loadMoreFilmCommandList(type, page, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleList((List<FilmCommand>) o);
            }

            public void handleList(List<FilmCommand> o) {
                view.appendFilmCommandList(o);
                if (repository.isLoadAllFilmCommandList(type)) {
                    view.showNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showLoadMoreError(s1);
            }
        });
    }
}
