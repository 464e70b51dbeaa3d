/*
 * Drives an invitation-record list and remark editing through LoginUserRepository. Load, refresh
 * and load-more each fetch a page of 10 records. The first two replace the view's list, while
 * load-more goes to showMoreInvitationRecords. After any success, the repository's
 * isLoadAllMineInviRecord state decides whether showNoMoreRecords follows. changeRemark sends a
 * remark for one record and reports only success or the error message, and every failure passes
 * through ErrorHandler before reaching the view.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.InvitationRecord;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

public class InvitationRecordPresenterImpl implements InvitationContracts.InvitationRecordPresenter {
    private InvitationContracts.InvitationRecordView invitationRecordView;
    private LoginUserRepository loginUserRepository;

    public InvitationRecordPresenterImpl(InvitationContracts.InvitationRecordView invitationRecordView, LoginUserRepository loginUserRepository) {
        this.invitationRecordView = invitationRecordView;
        this.loginUserRepository = loginUserRepository;
    }


    @Override
    public void loadInvitationRecords(int pageNum) {
        // pageNum is forwarded unchanged; this presenter keeps no page counter, so the caller
        // tracks which page comes next.
        loginUserRepository.getMineInviRecord(pageNum, 10, new ResponseCallbacks.BaseCallback<List<InvitationRecord>>() {
            @Override
            public void onSuccess(List<InvitationRecord> invitationRecords) {
                invitationRecordView.showInvitationRecords(invitationRecords);
                // Checked after the page is shown, so the last page is still displayed before the
                // end marker.
                if (loginUserRepository.isLoadAllMineInviRecord()) {
                    invitationRecordView.showNoMoreRecords();
                }
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e,code,error);
                // Initial-load and refresh failures both land in showLoadError; only load-more has
                // its own error method.
                invitationRecordView.showLoadError(error);
            }
        });
    }

    @Override
    public void refreshInvitationRecords(int pageNum) {
        loginUserRepository.refreshMineInviRecord(pageNum, 10, new ResponseCallbacks.BaseCallback<List<InvitationRecord>>() {
            @Override
            public void onSuccess(List<InvitationRecord> invitationRecords) {
                invitationRecordView.showInvitationRecords(invitationRecords);
                if (loginUserRepository.isLoadAllMineInviRecord()) {
                    invitationRecordView.showNoMoreRecords();
                }
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e,code,error);
                invitationRecordView.showLoadError(error);
            }
        });
    }

    @Override
    public void loadMoreInvitationRecords(int pageNum) {
        loginUserRepository.loadMoreMineInviRecord(pageNum, 10, new ResponseCallbacks.BaseCallback<List<InvitationRecord>>() {
            @Override
            public void onSuccess(List<InvitationRecord> invitationRecords) {
                invitationRecordView.showMoreInvitationRecords(invitationRecords);
                if (loginUserRepository.isLoadAllMineInviRecord()) {
                    invitationRecordView.showNoMoreRecords();
                }
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e,code,error);
                invitationRecordView.showLoadMoreError(error);
            }
        });
    }

    @Override
    public void changeRemark(String remark, String recordId) {
        // The String the repository returns on success is ignored; the view only learns that the
        // change went through.
        loginUserRepository.changeInviRemark(remark, recordId, new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String status) {
                invitationRecordView.showRemarkSuccess();
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e,code,error);
                invitationRecordView.showRemarkError(error);
            }
        });
    }

    /**
     * Required by ActionCallback2; nothing happens here.
     */
    @Override
    public void onComplete() {

    }
}
