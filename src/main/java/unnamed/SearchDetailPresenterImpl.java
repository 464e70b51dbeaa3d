/*
 * Serves the search detail screen. It loads the project search detail for a keyword and shows it,
 * and it adds a search keyword through HomeF1DataRepository, telling the view once the add
 * succeeds. Both calls go through callbacks that cast the untyped result before touching the view.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.FilmSearchKeyword;
import com.zalvizo.dianysmvoerf.data.home.YiqiSearchProDetail;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

public class SearchDetailPresenterImpl implements HomeF1Contract2.SearchDetailPresenter {
    private HomeF1Contract2.SearchDetailView view;
    private HomeF1DataRepository repository;

    public SearchDetailPresenterImpl(HomeF1Contract2.SearchDetailView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void addSearchKeyword(FilmSearchKeyword keyword) {
        this.repository.addSearchKeyword(keyword, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The result is cast to String but not used; success alone triggers
                // onSearchKeywordAdded.
                handleAdded((String) o);
            }

            public void handleAdded(String o) {
                view.onSearchKeywordAdded();
            }

            // A failed add reaches only ErrorHandler; the view receives no call.
            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
            }
        });
    }

    @Override
    public void loadSearchProDetail(String keyword) {
        this.repository.getSearchProDetail(keyword, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleDetail((YiqiSearchProDetail) o);
            }

            public void handleDetail(YiqiSearchProDetail o) {
                view.showSearchProDetail(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showSearchDetailError(s1);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
