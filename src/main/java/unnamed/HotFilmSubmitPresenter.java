/*
 * Drives the film comment screen: uploadPics sends picture parts through the community repository
 * and hands the result to the view, and submitReply sends the comment text with picture paths
 * through the film repository. Neither call waits for the other, so the view is expected to upload
 * first and pass the returned paths to submitReply. Every failure goes to ErrorHandler before the
 * view is told, and each outcome maps to its own view method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.community.UpPic;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Presenter of the film comment screen: uploads the pictures (through the community upload) and
 * sends the comment with the uploaded picture paths.
 */
public class HotFilmSubmitPresenter implements PresenterContracts.UpPicPresenterContract {

    /**
     * The screen that receives success and failure notices for both uploads and comments.
     */
    private final PresenterContracts.UpPicViewContract view;
    /**
     * Used only for sending comments; picture uploads go through the community repository from
     * RepositoryFactory instead.
     */
    private final HomeF1DataRepository repository;

    public HotFilmSubmitPresenter(PresenterContracts.UpPicViewContract view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    /** Sends the comment for film id {@code type}; pictures may be null. */
    @Override
    public void submitReply(int type, String name, List<String> list) {
        // A null picture list is replaced by an empty one, so the repository always receives a
        // list.
        repository.filmSubComment(type, name, list != null ? list : new ArrayList<String>(), new BaseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                view.showUploadComplete();
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                // Shared error handling runs first, then the view shows the server's message.
                ErrorHandler.handleError(e, errorCode, msg);
                view.showUploadError(msg);
            }
        });
    }

    @Override
    public void uploadPics(List<MultipartBody.Part> parts) {
        // The repository is fetched from RepositoryFactory on every upload rather than held in a
        // field.
        RepositoryFactory.getCommunityRepository().upLoadPic(parts, new BaseCallback<UpPic>() {
            @Override
            public void onSuccess(UpPic upPic) {
                view.showUploadedPic(upPic);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showUploadFailure(msg);
            }
        });
    }

    /**
     * Required by the contract, but this presenter has nothing to do when the screen finishes.
     */
    @Override
    public void onComplete() {
    }
}
