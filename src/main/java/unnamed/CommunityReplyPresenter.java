/*
 * Sends the two actions of a reply-publishing screen, image upload and reply submission, to the
 * community repository and reports each async result back to the view. Both failure paths first
 * pass the error to ErrorHandler and then notify the view. The presenter keeps no state of its own
 * apart from the view and repository it was built with. Nothing here links the two calls: publish
 * takes image URLs as plain strings.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.community.CommunityRepository;
import com.zalvizo.dianysmvoerf.data.community.UpPic;

import java.util.List;

import okhttp3.MultipartBody;

public class CommunityReplyPresenter implements CommunityContract2.PublishPresenter {
    private CommunityContract2.PublishView view;
    private CommunityRepository repository;

    public CommunityReplyPresenter(CommunityContract2.PublishView view, CommunityRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void uploadImages(List<MultipartBody.Part> images) {
        this.repository.upLoadPic(images, new DataSource.BaseCallback<UpPic>() {
            @Override
            public void onSuccess(UpPic upPic) {
                // The repository's upload result goes to the view unchanged.
                CommunityReplyPresenter.this.view.showUploadedPic(upPic);
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                CommunityReplyPresenter.this.view.showError(message);
            }
        });
    }

    @Override
    public void publish(int ptype, int aid, int vName, String replyContent, List<String> imgUrls) {
        // imgUrls and the numeric ids go to the repository as given; this class does no checks for
        // empty or null values.
        this.repository.submitReply(ptype, aid, vName, replyContent, imgUrls, new DataSource.BaseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CommunityReplyPresenter.this.view.onPublishDone();
            }

            @Override
            public void onError(Throwable throwable, String servicePath, String message) {
                ErrorHandler.handleError(throwable, servicePath, message);
                // A failed submission is reported through showUploadError, while a failed upload
                // above uses showError.
                CommunityReplyPresenter.this.view.showUploadError(message);
            }
        });
    }
}
