/*
 * Links the third-party check screen to its presenter, which sends platform, openid, access_token
 * and unionid and gets back a CheckthridPartyBean or an error.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.CheckthridPartyBean;

public interface UMAuthContract {
    interface UMAuthView extends BaseView<UMAuthPresenter> {
        void onAuthSuccess(CheckthridPartyBean checkthridPartyBean);

        void showAuthError(Throwable throwable, String code, String msg);
    }

    interface UMAuthPresenter extends BasePresenter {
        void authThirdParty(String platform, String openid, String access_token, String unionid);
    }

}
