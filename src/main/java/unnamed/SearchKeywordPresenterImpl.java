/*
 * Handles keywords for the history search screen. It loads hot keywords and history keywords from
 * HomeF1DataRepository and clears the history. Each request uses its own callback, which casts the
 * result and forwards it to HistorySearchView. Load failures reach ErrorHandler and then the
 * matching view error method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.FilmSearchKeyword;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import java.util.List;

public class SearchKeywordPresenterImpl implements HomeF1Contract2.HistorySearchPresenter {
    private HomeF1Contract2.HistorySearchView view;
    private HomeF1DataRepository repository;

    public SearchKeywordPresenterImpl(HomeF1Contract2.HistorySearchView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void clearHistorySearchKeyword() {
        // The view is told only after the repository reports success, and onHistoryCleared does
        // not receive the String result.
        this.repository.clearHistorySearchKeyword(new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleCleared((String) o);
            }

            public void handleCleared(String o) {
                view.onHistoryCleared();
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                // Clearing has no view error method, so a failure goes only to ErrorHandler and
                // the view receives no call.
                ErrorHandler.handleError(e, s, s1);
            }
        });
    }

    @Override
    public void loadHistorySearchKeyword() {
        this.repository.getHistorySearchKeyword(new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // History arrives as FilmSearchKeyword items, while hot keywords arrive as plain
                // Strings. Each cast checks only that the result is a List.
                handleHistory((List<FilmSearchKeyword>) o);
            }

            public void handleHistory(List<FilmSearchKeyword> o) {
                view.showHistorySearchKeyword(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showHistoryError(s1);
            }
        });
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadHotSearchKeyword() {
        this.repository.getHotSearchKeyword(new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleHotKeywords((List<String>) o);
            }

            public void handleHotKeywords(List<String> o) {
                view.showHotSearchKeyword(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showHotSearchError(s1);
            }
        });
    }
}
