/*
 * Connects the upload view to HomeF1DataRepository. uploadScreenshot passes the multipart parts to
 * uploadShotFile unchanged. The callback ends in either showUploadComplete or, after ErrorHandler,
 * showUploadError with the message. The presenter keeps only the view and repository, and
 * onComplete does nothing.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import java.util.List;

import okhttp3.MultipartBody;

/** Presenter that uploads a ticket screenshot (multipart parts) and tells the view the outcome. */
public class UploadPresenter implements PresenterContracts.UploadPresenterContract {

    private final PresenterContracts.UploadViewContract view;
    private final HomeF1DataRepository repository;

    public UploadPresenter(PresenterContracts.UploadViewContract view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void uploadScreenshot(List<MultipartBody.Part> partList) {
        // The String result is not read; success alone triggers showUploadComplete.
        repository.uploadShotFile(partList, new BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                view.showUploadComplete();
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                // Shared handling sees the throwable and code first; the view gets only the
                // message.
                ErrorHandler.handleError(e, errorCode, msg);
                view.showUploadError(msg);
            }
        });
    }

    @Override
    public void onComplete() {
    }
}
