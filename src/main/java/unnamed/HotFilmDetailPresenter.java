/*
 * Backs the film-detail screen. Through the injected HomeF1DataRepository it loads and refreshes
 * the film, pages its comments, records comment likes and submits film applications. It looks up
 * LoginUserRepository through RepositoryFactory for the free-ticket count and for liking the film.
 * Every request returns through an anonymous BaseCallback that casts the result and calls one view
 * method, or sends the failure through ErrorHandler and a matching view error method. Comment
 * paging mirrors the list presenters: load and refresh replace the comments, load-more appends,
 * and each success asks whether all comments for hotFilmId are loaded.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.HotFilmApply;
import com.zalvizo.dianysmvoerf.data.home.HotFilmDetail;
import com.zalvizo.dianysmvoerf.data.home.HotFilmDetailChat;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.data.login.FreeTicketNum;

import java.util.List;

import unnamed.PresenterContracts.HotFilmDetailPresenterContract;
import unnamed.PresenterContracts.HotFilmDetailViewContract;

public class HotFilmDetailPresenter implements HotFilmDetailPresenterContract{
    private HotFilmDetailViewContract view;
    private HomeF1DataRepository repository;

    public HotFilmDetailPresenter(HotFilmDetailViewContract view,HomeF1DataRepository repository){
        this.view=view;
        this.repository=repository;
    }

    @Override
    public void loadFilmDetail(int hotFilmId) {
        // Load and refresh differ only in the repository entry point; both end in showFilmDetail
        // or showFilmDetailError.
        repository.getFilmDetail(hotFilmId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmDetail((HotFilmDetail)data);
            }

            private void handleFilmDetail(HotFilmDetail data){
                view.showFilmDetail(data);
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showFilmDetailError(message);
            }
        });
    }

    @Override
    public void refreshFilmDetail(int hotFilmId) {
        repository.refreshFilmDetail(hotFilmId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmDetail((HotFilmDetail)data);
            }

            private void handleFilmDetail(HotFilmDetail data){
                view.showFilmDetail(data);
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showFilmDetailError(message);
            }
        });
    }

    @Override
    public void loadFilmDetailComment(int hotFilmId, int page) {
        // A fixed 10 travels with hotFilmId and page. hotFilmId is captured by the callback for
        // the end-of-list check after the response.
        repository.getFilmDetailComment(hotFilmId, page, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleComments((List<HotFilmDetailChat>)data);
            }

            private void handleComments(List<HotFilmDetailChat> list){
                view.showFilmDetailComments(list);
                // The check is keyed by film, not by page, and runs only after the rows are shown,
                // so the loaded-all signal follows the data.
                if (repository.isLoadAllFilmDetailComment(hotFilmId)){
                    view.showCommentsLoadedAll();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showFilmDetailCommentsError(message);
            }
        });
    }

    @Override
    public void refreshFilmDetailComment(int hotFilmId, int page) {
        // Refresh also replaces the comments and shares showFilmDetailCommentsError with the first
        // load.
        repository.refreshFilmDetailComment(hotFilmId, page, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleComments((List<HotFilmDetailChat>)data);
            }

            private void handleComments(List<HotFilmDetailChat> list){
                view.showFilmDetailComments(list);
                if (repository.isLoadAllFilmDetailComment(hotFilmId)){
                    view.showCommentsLoadedAll();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showFilmDetailCommentsError(message);
            }
        });
    }

    @Override
    public void loadMoreFilmDetailComment(int hotFilmId, int page) {
        repository.loadMoreFilmDetailComment(hotFilmId, page, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleMoreComments((List<HotFilmDetailChat>)data);
            }

            private void handleMoreComments(List<HotFilmDetailChat> list){
                // Appends the new page after the comments already shown; the failure path uses
                // showLoadMoreCommentsError instead.
                view.appendFilmDetailComments(list);
                if (repository.isLoadAllFilmDetailComment(hotFilmId)){
                    view.showCommentsLoadedAll();
                }
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showLoadMoreCommentsError(message);
            }
        });
    }

    @Override
    public void addCommentLove(int type, int commentId, int userId) {
        // type, commentId and userId go to the repository untouched. The String result is cast but
        // not passed on, so the view learns only that the call succeeded.
        repository.addCommentLove(type, commentId, userId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleCommentLove((String)data);
            }

            private void handleCommentLove(String value){
                view.showCommentLoveSuccess();
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showCommentLoveError(message);
            }
        });
    }

    @Override
    public void applyHotFilm(int cityId, String name, String phone, String more) {
        // name, phone and more are forwarded without any check here. A result that is not a
        // HotFilmApply throws ClassCastException in onSuccess.
        repository.applyHotFilm(cityId, name, phone, more, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleApply((HotFilmApply)data);
            }

            private void handleApply(HotFilmApply data){
                view.showHotFilmApply(data);
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showApplyError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }

    /**
     * Required because the detail contract extends the free-ticket contract. It repeats
     * FreeTicketPresenter's flow but fetches LoginUserRepository from RepositoryFactory on every
     * call instead of holding it in a field.
     */
    @Override
    public void loadFreeTicketNum() {
        RepositoryFactory.getLoginUserRepository()
                .getFreeTicketNum(new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleFreeTicketNum((FreeTicketNum)data);
                    }

                    private void handleFreeTicketNum(FreeTicketNum freeTicketNum){
                        view.showFreeTicketNum(freeTicketNum);
                    }

                    @Override
                    public void onError(Throwable throwable, String code, String message) {
                        ErrorHandler.handleError(throwable, code, message);
                        view.showFreeTicketError(message);
                    }
                });
    }

    @Override
    public void likeMovie(String hotFilmId) {
        // hotFilmId is a String here, unlike the int ids used elsewhere in this class. The String
        // result is cast and passed straight to showLikeSuccess.
        RepositoryFactory.getLoginUserRepository().likeMovie(hotFilmId, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleLike((String)data);
            }

            private void handleLike(String value){
                view.showLikeSuccess(value);
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showLikeError(message);
            }
        });
    }
}
