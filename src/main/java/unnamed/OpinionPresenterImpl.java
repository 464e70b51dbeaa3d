/*
 * Sends feedback through the injected repository and uploads images through the factory's
 * login-user repository, each with a callback that relays the outcome to the view. Both error
 * paths first pass the throwable, code and message to ErrorHandler, then give the view only the
 * message.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.UploadFile;
import com.zalvizo.dianysmvoerf.data.mine.OpinionDataRepository;

import java.util.List;

import okhttp3.MultipartBody;
import unnamed.OpinionContract.OpinionPresenter;
import unnamed.OpinionContract.OpinionView;

public class OpinionPresenterImpl implements OpinionPresenter {

    private OpinionView view;

    private OpinionDataRepository repository;

    public OpinionPresenterImpl(OpinionView view, OpinionDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
    }

    @Override
    public void submitFeedback(String user_id, String token, String content, String photo) {
        repository.getFeedback(user_id, token, content, photo, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The view callback takes no payload. The result only has to be a String or null
                // for this cast to pass; any other type throws ClassCastException.
                onSubmitFeedbackSuccess((String) result);
            }
            public void onSubmitFeedbackSuccess(String s) {
            view.onFeedbackSuccess();
        }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showFeedbackError(msg);
            }
        });
    }

    @Override
    public void uploadImages(@NonNull List<MultipartBody.Part> parts) {
        // Uses the repository returned by RepositoryFactory rather than the repository field.
        RepositoryFactory.getLoginUserRepository().commonUpFile(parts, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast checks only the List itself. The UploadFile element types are checked
                // only when items are read.
                onUploadSuccess((List<UploadFile>) result);
            }

            public void onUploadSuccess(List<UploadFile> files) {
                view.onUploadSuccess(files);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                // ErrorHandler runs before the view update, so its effects come first.
                ErrorHandler.handleError(throwable, code, msg);
                view.showUploadError(msg);
            }
        });
    }

}
