/*
 * Pages through film orders for a page, city and status from HomeF1DataRepository, and uploads
 * multipart file parts through the same repository. Each list call hands the repository a fixed 10
 * and an anonymous BaseCallback. On success the list is shown, or appended for load-more, and then
 * isLoadAllFilmOrderList(page, cityId) decides whether to signal that everything is loaded. Upload
 * success is reported to the view without its payload. Every failure goes to ErrorHandler before
 * the matching view error method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.FilmOrderOff;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import java.util.List;

import okhttp3.MultipartBody;
import unnamed.PresenterContracts.FilmOrderOffPresenterContract;
import unnamed.PresenterContracts.FilmOrderOffViewContract;

public class FilmOrderOffPresenter implements FilmOrderOffPresenterContract{
    private FilmOrderOffViewContract view;
    private HomeF1DataRepository repository;

    public FilmOrderOffPresenter(FilmOrderOffViewContract view,HomeF1DataRepository repository){
        this.view=view;
        this.repository=repository;
    }

    @Override
    public void loadFilmOrderList(int page, int cityId, int status) {
        // status is sent with the request but is not part of the end-of-list check, so that check
        // depends only on page and cityId.
        repository.getFilmOrderList(page, cityId, status, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmOrderList((List<FilmOrderOff>)data);
            }

            private void handleFilmOrderList(List<FilmOrderOff> list){
                view.showFilmOrderList(list);

                if (repository.isLoadAllFilmOrderList(page, cityId)){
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
    public void refreshFilmOrderList(int page, int cityId, int status) {
        // Refresh differs from the first load only in the repository method called. Both replace
        // the view's list and share showLoadError.
        repository.refreshFilmOrderList(page, cityId, status, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmOrderList((List<FilmOrderOff>)data);
            }

            private void handleFilmOrderList(List<FilmOrderOff> list){
                view.showFilmOrderList(list);

                if (repository.isLoadAllFilmOrderList(page, cityId)){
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
    public void loadMoreFilmOrderList(int page, int cityId, int status) {
        repository.loadMoreFilmOrderList(page, cityId, status, 10, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleFilmOrderList((List<FilmOrderOff>)data);
            }

            private void handleFilmOrderList(List<FilmOrderOff> list){
                // Load-more appends so earlier pages remain in the view, and its failures go to
                // showLoadMoreError instead.
                view.appendFilmOrderList(list);

                if (repository.isLoadAllFilmOrderList(page, cityId)){
                    view.showAllLoaded();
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
    public void uploadRootFile(List<MultipartBody.Part> partList) {
        // partList is forwarded exactly as the caller built it. The presenter does not inspect it,
        // so an empty list still reaches the repository.
        repository.uploadRootFile(partList, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                // A non-String result throws ClassCastException here; the string itself is never
                // passed to the view.
                handleUploadSuccess((String)data);
            }

            private void handleUploadSuccess(String result){
                view.showUploadSuccess();
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                ErrorHandler.handleError(throwable, code, message);
                view.showUploadError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
