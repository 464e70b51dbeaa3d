/*
 * Sends paged watch-record requests and record deletion to the film repository and passes the
 * results to the record view. Load and refresh both send the fetched page to showRecords.
 * Load-more sends it to appendRecords. After each successful page the presenter asks the
 * repository whether all records are loaded, and if so it calls onAllRecordsLoaded, so the
 * repository must update that state before the callback runs. Each operation has its own error
 * route: showError for load and refresh, showLoadMoreError for load-more, and showDeleteError for
 * delete. Every failure is passed to ErrorHandler first.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmRecord;
import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;

import java.util.List;

public class FilmRecordPresenterImpl implements FilmSearchContract.FilmRecordPresenter {
    private FilmSearchContract.FilmRecordView view;
    private FilmTVRepository repository;

    public FilmRecordPresenterImpl(FilmSearchContract.FilmRecordView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadFilmRecords(int page) {
        this.repository.getFilmRecord(page, new DataSource.BaseCallback<List<FilmRecord>>() {

            @Override
            public void onSuccess(List<FilmRecord> filmRecords) {
                // Replaces the view's record list with this page.
                FilmRecordPresenterImpl.this.view.showRecords(filmRecords);
                // The end-of-list state is read from the repository after each page, not counted
                // here.
                if (FilmRecordPresenterImpl.this.repository.isLoadAllFilmRecord()) {
                    FilmRecordPresenterImpl.this.view.onAllRecordsLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                FilmRecordPresenterImpl.this.view.showError(message);
            }
        });
    }

    @Override
    public void refreshFilmRecords(int page) {
        this.repository.refreshFilmRecord(page, new DataSource.BaseCallback<List<FilmRecord>>() {

            @Override
            public void onSuccess(List<FilmRecord> filmRecords) {
                // Refresh differs from loadFilmRecords only in the repository call it makes.
                FilmRecordPresenterImpl.this.view.showRecords(filmRecords);
                if (FilmRecordPresenterImpl.this.repository.isLoadAllFilmRecord()) {
                    FilmRecordPresenterImpl.this.view.onAllRecordsLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                FilmRecordPresenterImpl.this.view.showError(message);
            }
        });
    }

    @Override
    public void loadMoreFilmRecords(int page) {
        this.repository.loadMoreFilmRecord(page, new DataSource.BaseCallback<List<FilmRecord>>() {

            @Override
            public void onSuccess(List<FilmRecord> filmRecords) {
                // The next page is added after the records the view already has.
                FilmRecordPresenterImpl.this.view.appendRecords(filmRecords);
                if (FilmRecordPresenterImpl.this.repository.isLoadAllFilmRecord()) {
                    FilmRecordPresenterImpl.this.view.onAllRecordsLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                // Load-more failures go to their own view method, so the view can handle them
                // apart from a failed first load.
                FilmRecordPresenterImpl.this.view.showLoadMoreError(message);
            }
        });
    }

    @Override
    public void delRecords(List<String> filmIds) {
        // filmIds goes to the repository as given; an empty list is not checked here.
        this.repository.delRecord(filmIds, new DataSource.BaseCallback<String>() {

            @Override
            public void onSuccess(String s) {
                // The response string goes unchanged to onDeleteSucceeded, whose contract
                // parameter is named delNum.
                FilmRecordPresenterImpl.this.view.onDeleteSucceeded(s);
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                FilmRecordPresenterImpl.this.view.showDeleteError(message);
            }
        });
    }
}
