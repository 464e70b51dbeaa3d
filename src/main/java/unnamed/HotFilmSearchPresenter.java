/*
 * Runs a film search by name against HomeF1DataRepository and shows the matching HotFilmSearch
 * list, or the error message, on the view through an anonymous BaseCallback.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.HotFilmSearch;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import java.util.List;

import unnamed.PresenterContracts.HotFilmSearchPresenterContract;
import unnamed.PresenterContracts.HotFilmSearchViewContract;

public class HotFilmSearchPresenter implements HotFilmSearchPresenterContract{
    private HotFilmSearchViewContract view;
    private HomeF1DataRepository repository;

    public HotFilmSearchPresenter(HotFilmSearchViewContract view,HomeF1DataRepository repository){
        this.view=view;
        this.repository=repository;
    }

    @Override
    public void searchFilm(String filmName) {
        // filmName goes to the repository as given. There is no paging here, so each successful
        // search ends in a single showSearchResult call.
        repository.searchFilmList(filmName, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleSearchResult((List<HotFilmSearch>)data);
            }

            private void handleSearchResult(List<HotFilmSearch> list){
                view.showSearchResult(list);
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                // ErrorHandler handles the failure before the view receives the message.
                ErrorHandler.handleError(throwable, code, message);
                view.showSearchError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
