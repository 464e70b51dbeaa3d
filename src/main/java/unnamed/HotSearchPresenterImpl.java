/*
 * Loads the hot-search list and clears keyword history through the film repository, then reports
 * the outcome to the view. Load failures go to ErrorHandler and then to showError. release and
 * onComplete have empty bodies.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.HotSearch;

import java.util.List;

public class HotSearchPresenterImpl implements FilmSearchContract.HotSearchPresenter {
    private FilmSearchContract.HotSearchView view;
    private FilmTVRepository repository;

    public HotSearchPresenterImpl(FilmSearchContract.HotSearchView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void release() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadHotSearch() {
        // The fetched list goes unchanged to showHotSearch.
        this.repository.getHotSearch(new DataSource.BaseCallback<List<HotSearch>>() {

            @Override
            public void onSuccess(List<HotSearch> hotSearches) {
                HotSearchPresenterImpl.this.view.showHotSearch(hotSearches);
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                HotSearchPresenterImpl.this.view.showError(message);
            }
        });
    }

    @Override
    public void clearHotSearchHistory() {
        // Only success reaches the view, through onHistoryCleared. A failed clear calls neither
        // the view nor ErrorHandler.
        this.repository.delAllHisKeywords(new DataSource.BaseCallback<String>() {

            @Override
            public void onSuccess(String s) {
                HotSearchPresenterImpl.this.view.onHistoryCleared();
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {

            }
        });
    }
}
