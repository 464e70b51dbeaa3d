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
         * The plain submit sends a title and a licence picture.
         */
        void submitDetermine(@NonNull String jdcode, @NonNull String appStatus, @NonNull String title, @NonNull String licencePic);

        /**
         * This submit variant sends contact name, mobile number and certificate id instead of a
         * title and picture.
         */
        void submitDetermineWithExtra(@NonNull String jdcode, @NonNull String appStatus, @NonNull String linkman, @NonNull String mobile, @NonNull String certId);
    }
}
