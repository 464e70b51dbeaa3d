/*
 * Presenter for changing the pay password. It forwards the nine request fields to
 * ModifyPayPWDDataRepository.payPWD in the order received and reports the outcome to the view.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.wallte.ModifyPayPWDDataRepository;
import com.zalvizo.dianysmvoerf.model.DetermineBean;

/**
 * 修改支付密码
 */

public class ModifyPayPwdPresenterImpl implements ModifyPayPwdContract.ModifyPayPwdPresenter {


    private final ModifyPayPwdContract.ModifyPayPwdView view;
    private final ModifyPayPWDDataRepository repository;

    public ModifyPayPwdPresenterImpl(ModifyPayPwdContract.ModifyPayPwdView view, ModifyPayPWDDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void submitModifyPayPwd(String userid, String token, String validateCode, String repeat_password, String pay_Character, String identity, String id_card, String urlHeader_img_a, String urlHeader_img_b) {
        // Argument order must match payPWD's parameter list exactly; every value is a String, so
        // swapping two of them would still compile.
        repository.payPWD(userid, token, validateCode, repeat_password, pay_Character, identity, id_card, urlHeader_img_a, urlHeader_img_b, new BaseCallback<DetermineBean>() {
            @Override
            public void onSuccess(DetermineBean data) {
                view.showModifyPayPwdResult(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showModifyPayPwdError(e, errorCode, errorMsg);
            }
        });
    }

    /**
     * Empty because the presenter holds nothing beyond its two final references.
     */
    @Override
    public void release() {

    }
}
