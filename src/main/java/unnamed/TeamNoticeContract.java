/*
 * Declares four view and presenter pairs for team notices: the paged list, a single notice's
 * detail, file upload with notice submission, and notice history. Views extend ValueCallback2 of
 * their presenter and presenters extend ActionCallback2. The list pair separates replacing
 * (showTeamNotices) from appending (appendTeamNotices) and signals the end with
 * onAllTeamNoticesLoaded. The file pair has separate success and error methods for each upload
 * path and for submission.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.login.HisTeamNotice;
import com.zalvizo.dianysmvoerf.data.login.NetTeamNotice;
import com.zalvizo.dianysmvoerf.data.login.UploadFile;

import java.util.List;

import okhttp3.MultipartBody;

public interface TeamNoticeContract {
    /**
     * 群公告列表
     */
    interface TeamNoticeListView extends ValueCallback2<TeamNoticeListPresenter> {
        /**
         * 展示群公告列表信息
         *
         * @param teamNotices 群公告列表信息
         */
        void showTeamNotices(List<NetTeamNotice> teamNotices);

        void showListError(String error);

        void onAllTeamNoticesLoaded();

        void appendTeamNotices(List<NetTeamNotice> more);

        void showLoadMoreError(String error);
    }

    interface TeamNoticeListPresenter extends ActionCallback2 {
        /**
         * 加载群公告列表
         *
         * @param string 群ID
         */
        void loadTeamNotices(String string, int currentPage);

        void refreshTeamNotices(String string, int currentPage);

        void loadMoreTeamNotices(String string,int currentPage);
    }

    /**
     * 群公告详情
     */
    interface TeamNoticeDetailView extends ValueCallback2<TeamNoticeDetailPresenter> {
        /**
         * 展示群公告详情信息
         *
         * @param teamNotice 群公告详情信息
         */
        void showTeamNoticeDetail(NetTeamNotice teamNotice);

        void showDetailError(String error);
    }

    interface TeamNoticeDetailPresenter extends ActionCallback2 {
        /**
         * 加载群公告详情
         *
         * @param teamId   群ID
         * @param noticeId 群公告ID
         */
        void loadTeamNoticeDetail(@NonNull String teamId, @NonNull String noticeId);

        /**
         * TeamNoticeDetailPresenterImpl sends the result of both detail methods to
         * showTeamNoticeDetail and their failures to showDetailError.
         */
        void refreshTeamNoticeDetail(@NonNull String teamId,@NonNull String noticeId);
    }

    interface TeamFileView extends ValueCallback2<TeamFilePresenter>{
        /**
         * 展示上传的文件
         * @param uploadFiles 上传的文件数据
         */
        void showUploadedFiles(List<UploadFile> uploadFiles);

        void showUploadError(String error);

        /**
         * Receives files sent through uploadFilesForSubmit, kept apart from showUploadedFiles.
         */
        void showFilesForSubmit(List<UploadFile> files);

        void showFilesSubmitError(String error);

        void showSubmitError(String error);

        void onNoticeSubmitted();
    }

    interface TeamFilePresenter extends ActionCallback2 {
        void uploadFiles(@NonNull List<MultipartBody.Part> files);

        void uploadFilesForSubmit(@NonNull List<MultipartBody.Part> files);

        /**
         * files is one string here, not the UploadFile list returned by the uploads.
         */
        void submitTeamNotice(String teamId, String title, String content, String users, String files);
    }

    /**
     * 群公告历史
     */
    interface View2 extends ValueCallback2<Presenter> {
        /**
         * 展示历史群公告数据
         *
         * @param hisTeamNotice 历史群公告数据
         */
        void showHisTeamNotice(HisTeamNotice hisTeamNotice);

        void showHisError(String error);
    }

    /**
     * Presenter paired with View2; TeamNoticePresenter implements it.
     */
    interface Presenter extends ActionCallback2 {
        /**
         * 加载群公告历史数据
         *
         * @param teamId 群ID
         */
        void loadHisTeamNotice(@NonNull String teamId);
    }
}
