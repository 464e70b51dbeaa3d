/*
 * Pages through HotFilmScreen entries from HomeF1DataRepository. Load and refresh replace the
 * view's entries, and load-more appends them. After every successful page the presenter calls
 * isLoadAllFilmScreen(), which takes no arguments, and calls showAllScreenLoaded if it returns
 * true. Each request sends page with a fixed 10, and failures pass through ErrorHandler before
 * showLoadError or, for load-more, showLoadMoreError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.HotFilmScreen;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import java.util.List;

import unnamed.PresenterContracts.HotFilmScreenPresenterContract;
import unnamed.PresenterContracts.HotFilmScreenViewContract;

public class HotFilmScreenPresenter implements HotFilmScreenPresenterContract{
    private HotFilmScreenViewContract view;
    private HomeF1DataRepository repository;

    public HotFilmScreenPresenter(HotFilmScreenViewContract view,HomeF1DataRepository repository){
        this.view=view;
        this.repository=repository;
    }

    @Override
    public void loadFilmScreen(int page) {
        // The list cast checks only that the result is a List. Element types are not checked, so a
        // wrong element type surfaces later, in the view.
        repository.getFilmScreen(page, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmScreenList((List<HotFilmScreen>)data);
            }

            private void handleFilmScreenList(List<HotFilmScreen> list){
                view.showFilmScreenList(list);

                // Called after the rows are shown, so within this callback the all-loaded signal
                // always follows that page's data.
                if (repository.isLoadAllFilmScreen()){
                    view.showAllScreenLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showLoadError(message);
            }
        });
    }

    @Override
    public void refreshFilmScreen(int page) {
        // Refresh and first load share showFilmScreenList and showLoadError, so both reach the
        // view through the same two methods.
        repository.refreshFilmScreen(page, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmScreenList((List<HotFilmScreen>)data);
            }

            private void handleFilmScreenList(List<HotFilmScreen> list){
                view.showFilmScreenList(list);

                if (repository.isLoadAllFilmScreen()){
                    view.showAllScreenLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showLoadError(message);
            }
        });
    }

    @Override
    public void loadMoreFilmScreen(int page) {
        repository.loadMoreFilmScreen(page, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmScreenList((List<HotFilmScreen>)data);
            }

            private void handleFilmScreenList(List<HotFilmScreen> list){
                // Appending keeps rows from earlier pages; failures on this path use
                // showLoadMoreError rather than showLoadError.
                view.appendFilmScreenList(list);

                if (repository.isLoadAllFilmScreen()){
                    view.showAllScreenLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showLoadMoreError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
