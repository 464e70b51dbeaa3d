package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.DetermineBean;

/**
 * Contract for the determine flow. Verify, submit and final submit each have their own result and
 * error callbacks.
 */
public interface DetermineContract {
    interface View2 extends ResultCallback<Presenter> {
        void showVerifyResult(DetermineBean info);
        void showVerifyError(Throwable t, String message, String url);

        void showSubmitResult(DetermineBean result);
        void showSubmitError(Throwable t, String message, String url);

        /**
         * The final step reports through its own pair of callbacks.
         */
        void showFinalResult(DetermineBean result);
        void showFinalError(Throwable t, String message, String url);

    }

    interface Presenter extends BasePresenter {
        void verifyDetermine(@NonNull String jdcode, @NonNull String appStatus);

        /**
         * Checks the message codes of the old and the new number.
         */
        void submitDetermine(@NonNull String mobile, @NonNull String conMobile, @NonNull String mobileCode, @NonNull String conMobileCode, @NonNull String token);

        /**
         * The final step: binds the new number; each number is followed by its own code, unlike
         * submitDetermine.
         */
        void submitDetermineWithExtra(@NonNull String mobile, @NonNull String mobileCode, @NonNull String conMobile, @NonNull String conMobileCode);
    }
}
