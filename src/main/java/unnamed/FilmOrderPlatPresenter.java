/*
 * Pages through platform film orders from HomeF1DataRepository with the same load, refresh and
 * load-more pattern as the other list presenters, but with no city or status filter. Load and
 * refresh replace the view's list and load-more appends. After each success,
 * isLoadAllFilmOrderPlatList() is called with no arguments, so whatever paging state it uses lives
 * outside this presenter. Errors pass through ErrorHandler and then to showLoadError or
 * showLoadMoreError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.FilmOrderPlat;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import java.util.List;

import unnamed.PresenterContracts.FilmOrderPlatPresenterContract;
import unnamed.PresenterContracts.FilmOrderPlatViewContract;

public class FilmOrderPlatPresenter implements FilmOrderPlatPresenterContract{
    private FilmOrderPlatViewContract view;
    private HomeF1DataRepository repository;

    public FilmOrderPlatPresenter(FilmOrderPlatViewContract view,HomeF1DataRepository repository){
        this.view=view;
        this.repository=repository;
    }

    @Override
    public void loadFilmOrderPlatList(int page) {
        // Only page and a fixed 10 are sent. The callback needs nothing from page afterwards,
        // since the end-of-list check takes no arguments.
        repository.getFilmOrderPlatList(page, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmOrderPlatList((List<FilmOrderPlat>)data);
            }

            private void handleFilmOrderPlatList(List<FilmOrderPlat> list){
                view.showFilmOrderPlatList(list);

                // Runs after showFilmOrderPlatList, so the view has the rows before it is told no
                // more pages exist.
                if (repository.isLoadAllFilmOrderPlatList()){
                    view.showAllLoaded();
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
    public void refreshFilmOrderPlatList(int page) {
        repository.refreshFilmOrderPlatList(page, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmOrderPlatList((List<FilmOrderPlat>)data);
            }

            private void handleFilmOrderPlatList(List<FilmOrderPlat> list){
                view.showFilmOrderPlatList(list);

                if (repository.isLoadAllFilmOrderPlatList()){
                    view.showAllLoaded();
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
    public void loadMoreFilmOrderPlatList(int page) {
        // Appends to the existing rows; a failure here is reported through showLoadMoreError,
        // separate from first-load and refresh errors.
        repository.loadMoreFilmOrderPlatList(page, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmOrderPlatList((List<FilmOrderPlat>)data);
            }

            private void handleFilmOrderPlatList(List<FilmOrderPlat> list){
                view.appendFilmOrderPlatList(list);

                if (repository.isLoadAllFilmOrderPlatList()){
                    view.showAllLoaded();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                // ErrorHandler is called first, so if it throws, the view error method is skipped.
                ErrorHandler.handleError(throwable, code, message);
                view.showLoadMoreError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
