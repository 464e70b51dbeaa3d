/*
 * Submits a user's comment on a video through the film repository and tells the comment view
 * whether it succeeded, passing any failure to ErrorHandler first.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;

public class VideoCommentPresenter implements FantasyVideoContract.CommentPresenter {
    private FantasyVideoContract.CommentView view;
    private FilmTVRepository repository;

    public VideoCommentPresenter(FantasyVideoContract.CommentView view, FilmTVRepository repository){
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void submitVideoComment(String videoId, String content, String userUid) {
        // The three values are forwarded unchanged; the success string is ignored, so the view
        // only learns that submission worked.
        repository.submitVideoComent(videoId, content, userUid, new BaseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                view.onSubmitSucceeded();
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                view.showSubmitError(msg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
