/*
 * Drives the three requests used to change a bound phone number, each sent through the repository
 * with a fresh callback. The first requests codes for con_moblie and mobile, the second checks
 * both codes with a token, and the third submits the new number. On success, each step sets its
 * own flag on the returned DetermineBean before handing it to the view, so the bean records which
 * step produced it. Nothing is kept between steps, and this class does not enforce their order.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.mine.ModifBindingPhoneDataRepository;
import com.zalvizo.dianysmvoerf.model.DetermineBean;

public class ModifBindingPhonePresenter implements DetermineContract.Presenter {

    private ModifBindingPhoneDataRepository repository;
    private DetermineContract.View2 view;

    public ModifBindingPhonePresenter(DetermineContract.View2 view, ModifBindingPhoneDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void verifyDetermine(@NonNull String con_moblie, @NonNull String mobile) {
        repository.getModifPhoneMesCode(con_moblie, mobile, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                onVerifySuccess((DetermineBean) result);
            }

            public void onVerifySuccess(DetermineBean determineBean) {
                // The result must be non-null, because the flag is set on it before the view sees
                // it. A null bean throws NullPointerException here.
                determineBean.setModifPhoneMes(true);
                view.showVerifyResult(determineBean);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showVerifyError(throwable, code, msg);
            }
        });
    }

    @Override
    public void submitDetermine(@NonNull String mobile, @NonNull String con_mobile, @NonNull String mobile_code,
                                @NonNull String con_mobile_code, @NonNull String token) {
        // Arguments go through in the order received: mobile, then con_mobile, then their two
        // codes, then token.
        repository.checkModifyPhoneMesCode(mobile, con_mobile, mobile_code, con_mobile_code, token
                , new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        onSubmitSuccess((DetermineBean) result);
                    }

                    public void onSubmitSuccess(DetermineBean determineBean) {
                        determineBean.setCheckModifPhoneMesCode(true);
                        view.showSubmitResult(determineBean);
                    }

                    @Override
                    public void onError(Throwable throwable, String code, String msg) {
                        view.showSubmitError(throwable, code, msg);
                    }
                });
    }

    @Override
    public void submitDetermineWithExtra(@NonNull String mobile, @NonNull String mobile_code,
                                         @NonNull String con_mobile, @NonNull String con_mobile_code) {
        // The argument order differs from submitDetermine: here each number is followed by its own
        // code, and newPhone takes no token.
        repository.newPhone(mobile, mobile_code, con_mobile, con_mobile_code,
                new ResponseCallbacks.BaseCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        onFinalSuccess((DetermineBean) result);
                    }

                    public void onFinalSuccess(DetermineBean determineBean) {
                        // This is a third flag, distinct from the two set by the earlier steps.
                        determineBean.setCheckModifPhoneMobile(true);
                        view.showFinalResult(determineBean);
                    }

                    @Override
                    public void onError(Throwable throwable, String code, String msg) {
                        view.showFinalError(throwable, code, msg);
                    }
                });
    }
}
