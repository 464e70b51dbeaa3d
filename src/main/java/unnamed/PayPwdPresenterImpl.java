/*
 * Presenter for setting a pay password through ForgetPayPWDDataRepository. sendPayPwdMessage
 * requests the verification message, and submitPayPwd sends the nine form fields, including the
 * validation code, in the order received. The presenter does not enforce that one call comes
 * before the other; each call reports only to its own pair of view methods.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.wallte.ForgetPayPWDDataRepository;
import com.zalvizo.dianysmvoerf.model.DetermineBean;

/**
 * 支付密码
 */

public class PayPwdPresenterImpl implements PayPwdContract.PayPwdPresenter {


    private final PayPwdContract.PayPwdView view;
    private final ForgetPayPWDDataRepository repository;

    public PayPwdPresenterImpl(PayPwdContract.PayPwdView view, ForgetPayPWDDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void submitPayPwd(String userid, String token, String validateCode, String repeat_password, String pay_Character, String identity, String id_card, String urlHeader_img_a, String urlHeader_img_b) {
        // Fields go to payPWD in declaration order; all are Strings, so a reordering here still
        // compiles and sends values to the wrong parameters.
        repository.payPWD(userid, token, validateCode, repeat_password, pay_Character, identity, id_card, urlHeader_img_a, urlHeader_img_b, new BaseCallback<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean data) {
                view.showPayPwdSubmitted(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showSubmitPayPwdError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void sendPayPwdMessage(String userid, String token) {
        // Only user id and token are sent; the returned bean goes to showPayPwdMessageSent
        // unchanged.
        repository.payPWDMes(userid, token, new BaseCallback<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean data) {
                view.showPayPwdMessageSent(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showSendPayPwdMessageError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void release() {

    }
}
