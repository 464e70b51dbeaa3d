/*
 * Pairs view and presenter interfaces for four search-related screens: keyword suggestions, film
 * results, hot searches and watch records. Each view interface extends ValueCallback2 with its
 * matching presenter type. Each presenter extends ActionCallback2. The presenters call the view
 * methods from repository callbacks, so each view method reports one outcome of one presenter
 * call.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmRecord;
import com.zalvizo.dianysmvoerf.data.flim.HotSearch;
import com.zalvizo.dianysmvoerf.data.flim.SearchFlim;
import com.zalvizo.dianysmvoerf.data.flim.SearchKey;

import java.util.List;

public interface FilmSearchContract {
    /**
     * showKeywords receives the repository's suggestion list for a typed key.
     */
    public interface KeywordView extends ValueCallback2<KeywordPresenter> {

        public void showError(String message);

        public void showKeywords(List<SearchKey> keywords);
    }

    public interface KeywordPresenter extends ActionCallback2 {

        public void searchKeywords(String key);
    }

    public interface FilmSearchView extends ValueCallback2<FilmSearchPresenter> {

        public void showError(String message);

        public void showFilms(List<SearchFlim> flims);
    }

    public interface FilmSearchPresenter extends ActionCallback2 {

        public void searchFilms(String key);
    }

    /**
     * showHotSearch and onHistoryCleared report loadHotSearch and clearHotSearchHistory, and
     * showError reports a failed hot-search load.
     */
    public interface HotSearchView extends ValueCallback2<HotSearchPresenter> {
        public void onLoadFinished();

        public void showError(String message);

        public void showHotSearch(List<HotSearch> hotSearches);

        public void onHistoryCleared();
    }

    public interface HotSearchPresenter extends ActionCallback2 {

        public void release();

        public void loadHotSearch();

        public void clearHotSearchHistory();
    }

    /**
     * Three error methods keep failures apart: first load or refresh, load-more, and delete.
     */
    public interface FilmRecordView extends ValueCallback2<FilmRecordPresenter> {

        public void onAllRecordsLoaded();

        public void showError(String message);

        public void showRecords(List<FilmRecord> records);

        public void showLoadMoreError(String message);

        public void appendRecords(List<FilmRecord> records);

        public void onDeleteSucceeded(String delNum);

        public void showDeleteError(String message);
    }

    /**
     * Load, refresh and load-more each take the page number to request; delRecords takes record
     * ids as strings.
     */
    public interface FilmRecordPresenter extends ActionCallback2 {

        public void loadFilmRecords(int page);

        public void delRecords(List<String> filmIds);

        public void refreshFilmRecords(int page);

        public void loadMoreFilmRecords(int page);
    }
}
