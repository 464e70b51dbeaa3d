/*
 * Presenter for the wallet screen that forwards user-info loads and pay-password submissions to
 * WallteDataRepository and sends each result or error to the matching view method. The two calls
 * are independent and share no state.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.wallte.WallteDataRepository;
import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

/**
 * 钱包
 */

public class WalletPresenterImpl implements WalletContract.WalletPresenter {


    private final WalletContract.WalletView view;
    private final WallteDataRepository repository;

    public WalletPresenterImpl(WalletContract.WalletView view, WallteDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadUserInfoAll(@NonNull String userid, @NonNull String token, @NonNull String orgid) {
        // The result goes to showUserInfoAll unchanged; the @NonNull marks add no runtime check.
        repository.getUserInfoAll(userid, token, orgid, new BaseCallback<UserInfoAllBean>() {
            @Override
            public void onSuccess(UserInfoAllBean data) {
                view.showUserInfoAll(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showLoadUserInfoAllError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void submitPayPwd(String userid, String token, String validateCode, String repeat_password, String pay_Character, String identity, String id_card, String urlHeader_img_a, String urlHeader_img_b) {
        // Same nine-field payPWD call as the pay-password screens, but through
        // WallteDataRepository; success is reported through showPayPwdResult.
        repository.payPWD(userid, token, validateCode, repeat_password, pay_Character, identity, id_card, urlHeader_img_a, urlHeader_img_b, new BaseCallback<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean data) {
                view.showPayPwdResult(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showSubmitPayPwdError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void release() {

    }
}
