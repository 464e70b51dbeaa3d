/*
 * Pairs a phone-binding screen with its presenter: the presenter takes the inputs for two
 * requests, and the view gets a success or an error callback for each one.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

public interface BindingPhoneContract {
    interface BindingPhoneView extends BaseView<BindingPhonePresenter> {
        void onBindPhoneSuccess(UserInfoAllBean userInfoAllBean);

        /**
         * Each error callback carries the throwable plus a code and a message string, and the view
         * decides what to show.
         */
        void showBindPhoneError(Throwable throwable, String code, String msg);

        void onSendCodeSuccess(String s);

        void showSendCodeError(Throwable throwable, String code, String msg);

    }

    interface BindingPhonePresenter extends BasePresenter {
        void bindPhone(String user_id, String token, String mobile, String code, String type);

        void sendCode(String mobile, String message_type);

    }

}
