/*
 * Declares the wallet screen contract. The presenter loads full user info by user id, token and
 * org id and submits the pay password with identity fields, and the view has a success and an
 * error method for each.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

/**
 * 钱包
 */

public interface WalletContract {

    interface WalletView extends ResultCallback<WalletPresenter>{
        void showUserInfoAll(UserInfoAllBean data);
        void showPayPwdResult(DetermineBean data);

        void showLoadUserInfoAllError(Throwable e, String errorCode, String errorMsg);
        void showSubmitPayPwdError(Throwable e, String errorCode, String errorMsg);

    }

    interface WalletPresenter extends BasePresenter{

        void loadUserInfoAll(String userid, String token, String orgid);
        void submitPayPwd(String userid, String token, String validateCode,
                              String repeat_password, String pay_Character, String identity,
                              String id_card, String urlHeader_img_a, String urlHeader_img_b);



    }

}
