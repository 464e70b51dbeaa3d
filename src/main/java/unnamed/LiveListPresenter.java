/*
 * Loads a paged list of live items from the film/TV repository into a view. The first load and
 * refresh both fetch page 1 and replace the list, while load-more fetches a given page and appends
 * it. After each success, the repository's loadAllYqLive result decides whether the view shows its
 * no-more state.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.YiQiLive;

import java.util.List;

public class LiveListPresenter implements LiveContract.LivePresenter{

    private FilmTVRepository repository;
    private LiveContract.LiveView view;

    public LiveListPresenter(LiveContract.LiveView view ,FilmTVRepository repository){
        this.view = view;
        this.repository= repository;
    }

    @Override
    public void loadLive() {
        repository.getYqLive(1, new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onLivesLoaded((List<YiQiLive>) object);
            }

            public void onLivesLoaded(List<YiQiLive> lives) {
                // showLives runs before the end-of-list check, so the list is in place when
                // showNoMore follows. The flag is read from the repository when the callback runs.
                view.showLives(lives);
                if(repository.loadAllYqLive()){
                    view.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showError(message);
            }
        });
    }

    @Override
    public void refreshLive() {
        repository.refreshYqLive(1, new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onLivesLoaded((List<YiQiLive>) object);
            }

            public void onLivesLoaded(List<YiQiLive> lives) {
                view.showLives(lives);
                if(repository.loadAllYqLive()){
                    view.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showError(message);
            }
        });
    }

    @Override
    public void loadMoreLive(int page) {
        // The caller tracks page numbers and this passes page on unchanged. Only load-more
        // failures use showLoadMoreError.
        repository.loadMoreYqLive(page, new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onMoreLivesLoaded((List<YiQiLive>) object);
            }

            public void onMoreLivesLoaded(List<YiQiLive> lives) {
                view.appendLives(lives);
                if(repository.loadAllYqLive()){
                    view.showNoMore();
                }
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showLoadMoreError(message);
            }
        });
    }

    @Override
    public void detach() {

    }
}
