/*
 * Declares two screen contracts around invitations: a paged invitation-record list in which each
 * record can be given a remark, and a user-info screen that can also bind an invite code. Each
 * View extends ValueCallback2 over its presenter type, and each Presenter extends ActionCallback2.
 * Success and failure of every request have their own view methods.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.InvitationRecord;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

public interface InvitationContracts {


    interface InvitationRecordView extends ValueCallback2<InvitationRecordPresenter> {
        /**
         * InvitationRecordPresenterImpl calls this after any successful page once the repository
         * reports all records loaded.
         */
        void showNoMoreRecords();

        void showInvitationRecords(List<InvitationRecord> invitationRecords);
        void showLoadError(String msg);

        void showMoreInvitationRecords(List<InvitationRecord> invitationRecords);
        void showLoadMoreError(String msg);



        void showRemarkSuccess();
        void showRemarkError(String msg);
    }

    interface InvitationRecordPresenter extends ActionCallback2 {
        void loadInvitationRecords(int pageNum);
        void refreshInvitationRecords(int pageNum);
        void loadMoreInvitationRecords(int pageNum);

        void changeRemark(String remark, String recordId);
    }


    interface UserInfoView extends ValueCallback2<UserInfoPresenter> {
        void showBindSuccess();

        void showLoadError(String msg);
        void showBindError(String msg);

        void showUserInfo(UserInfoAllBean userInfoAllBean);
    }

    interface UserInfoPresenter extends ActionCallback2 {
        void loadUserInfo();
        void bindInviteCode(String code);
    }

}
