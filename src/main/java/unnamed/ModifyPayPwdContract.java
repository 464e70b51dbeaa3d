/*
 * Declares the change-pay-password exchange: the presenter sends one request carrying the
 * validation code, the new password fields, identity data and two image URLs, and the view gets
 * back a DetermineBean or the error.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

/**
 * 修改支付密码
 */

public interface ModifyPayPwdContract {

    interface ModifyPayPwdView extends ResultCallback<ModifyPayPwdPresenter>{
        void showModifyPayPwdResult(DetermineBean data);

        void showModifyPayPwdError(Throwable e, String errorCode, String errorMsg);
    }

    interface ModifyPayPwdPresenter extends BasePresenter{
        void submitModifyPayPwd(String userid, String token, String validateCode,
                                String repeat_password, String pay_Character, String identity,
                                String id_card, String urlHeader_img_a, String urlHeader_img_b);
    }
}
