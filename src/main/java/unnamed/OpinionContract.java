/*
 * Connects the feedback screen to its presenter. Images go up as multipart parts and come back as
 * UploadFile entries, and feedback is sent with content and a photo string. Errors reach the view
 * as a message string only.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.login.UploadFile;

import java.util.List;

import okhttp3.MultipartBody;

public interface OpinionContract {

    interface OpinionView extends BaseView<OpinionPresenter> {
        void onFeedbackSuccess();

        void showFeedbackError(String errorMsg);

        void onUploadSuccess(List<UploadFile> files);

        void showUploadError(String errorMsg);

    }

    interface OpinionPresenter extends BasePresenter {
        void submitFeedback(String user_id, String token, String content, String photo);

        void uploadImages(@NonNull List<MultipartBody.Part> parts);
    }
}
