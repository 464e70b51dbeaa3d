/*
 * Loads the logged-in user's info and binds an invite code through LoginUserRepository. Each
 * request reports success and failure to the UserInfoView supplied at construction, and every
 * failure goes through ErrorHandler before the view sees its message.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

public class UserInfoPresenterImpl implements InvitationContracts.UserInfoPresenter {
    private InvitationContracts.UserInfoView userInfoView;
    private LoginUserRepository loginUserRepository;

    public UserInfoPresenterImpl(InvitationContracts.UserInfoView statisticsFragment, LoginUserRepository loginUserRepository) {
        this.userInfoView=statisticsFragment;
        this.loginUserRepository=loginUserRepository;
    }


    @Override
    public void loadUserInfo() {
        loginUserRepository.getLoginUsrInfo(new ResponseCallbacks.BaseCallback<UserInfoAllBean>() {
            @Override
            public void onSuccess(UserInfoAllBean inviRecordList) {
                userInfoView.showUserInfo(inviRecordList);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e,code,error);
                userInfoView.showLoadError(error);
            }
        });
    }


    @Override
    public void bindInviteCode(String code) {
        // The String the repository returns on success is ignored; only showBindSuccess is
        // signalled.
        loginUserRepository.bindUsrInviCode(code, new ResponseCallbacks.BaseCallback<String>() {
            @Override
            public void onSuccess(String res) {
                userInfoView.showBindSuccess();
            }

            // Inside onError, code is the error code from the callback, which shadows the invite
            // code passed to bindInviteCode.
            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e,code,error);
                userInfoView.showBindError(error);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
