/*
 * Fetches keyword suggestions for a typed key from the film repository and passes the list to
 * showKeywords. On failure it passes the error to ErrorHandler and then to showError. The
 * presenter keeps no state, so every call starts its own request.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.SearchKey;

import java.util.List;

public class KeywordPresenterImpl implements FilmSearchContract.KeywordPresenter {
    private FilmSearchContract.KeywordView view;
    private FilmTVRepository repository;

    public KeywordPresenterImpl(FilmSearchContract.KeywordView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void searchKeywords(String key) {
        // The key is forwarded unchanged; this class does not check for an empty key.
        this.repository.getKeywords(key, new DataSource.BaseCallback<List<SearchKey>>() {

            @Override
            public void onSuccess(List<SearchKey> searchKeys) {
                KeywordPresenterImpl.this.view.showKeywords(searchKeys);
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                KeywordPresenterImpl.this.view.showError(message);
            }
        });
    }
}
