/*
 * Declares the pay-password flow with two requests, sending a verification message and submitting
 * the new password with identity data. Each has its own success and error method on the view, and
 * both carry a DetermineBean on success.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

/**
 * 支付密码
 */

public interface PayPwdContract {

    interface PayPwdView extends ResultCallback<PayPwdPresenter>{
        void showPayPwdSubmitted(DetermineBean data);
        void showPayPwdMessageSent(DetermineBean data);

        void showSubmitPayPwdError(Throwable e, String errorCode, String errorMsg);
        void showSendPayPwdMessageError(Throwable e, String errorCode, String errorMsg);


    }

    interface PayPwdPresenter extends BasePresenter{
        void submitPayPwd(String userid, String token, String validateCode,
                          String repeat_password, String pay_Character, String identity,
                          String id_card, String urlHeader_img_a, String urlHeader_img_b);
        void sendPayPwdMessage(String userid, String token);
    }
}
