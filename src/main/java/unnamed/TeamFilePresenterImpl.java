/*
 * Presenter for team notice attachments and notice submission, backed by LoginUserRepository. The
 * two upload methods send the same multipart parts through commonUpFile and differ only in which
 * view methods receive the result or the error. submitTeamNotice sends the notice fields through
 * setTeamNotices, with users and files each as a single string. Each of the three calls passes
 * failures to ErrorHandler before telling the view.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.login.UploadFile;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

import okhttp3.MultipartBody;

public class TeamFilePresenterImpl implements TeamNoticeContract.TeamFilePresenter {

    private TeamNoticeContract.TeamFileView view;
    private LoginUserRepository repository;

    public TeamFilePresenterImpl(TeamNoticeContract.TeamFileView view, LoginUserRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void uploadFiles(@NonNull List<MultipartBody.Part> files) {
        // Same repository call as uploadFilesForSubmit; here the result goes to showUploadedFiles.
        repository.commonUpFile(files, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onFilesUploaded((List<UploadFile>) o);
            }

            public void onFilesUploaded(List<UploadFile> uploadFiles) {
                view.showUploadedFiles(uploadFiles);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showUploadError(msg);
            }
        });
    }

    @Override
    public void uploadFilesForSubmit(@NonNull List<MultipartBody.Part> files) {
        // Identical request to uploadFiles; the uploaded list goes to showFilesForSubmit and
        // errors go to showFilesSubmitError instead.
        repository.commonUpFile(files, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onFilesUploadedForSubmit((List<UploadFile>) o);
            }

            public void onFilesUploadedForSubmit(List<UploadFile> uploadFiles) {
                view.showFilesForSubmit(uploadFiles);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showFilesSubmitError(msg);
            }
        });
    }

    @Override
    public void submitTeamNotice(String teamId, String title, String content, String users, String files) {
        // users and files are passed unchanged as single strings, so any joining of ids or file
        // entries happens in the caller.
        repository.setTeamNotices(teamId, title, content, users, files, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The server's string result is cast but not passed on; the view only gets a
                // success signal.
                onNoticeSubmitted((String) o);
            }

            public void onNoticeSubmitted(String s) {
                view.onNoticeSubmitted();
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showSubmitError(msg);
            }
        });
    }
}
