/*
 * Receives the result of a third-party sign-in and, for login requests, sends the returned openid,
 * name and avatar with a signature to an auth presenter it creates for itself. When the server
 * reports that the account exists, it saves the user info and finishes the activity. Auth errors
 * are shown as toasts.
 */
package unnamed;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.CheckthridPartyBean;
import com.umeng.socialize.UMAuthListener;

import java.util.Map;

public class ThirdPartyLoginListener implements UMAuthListener ,UMAuthContract.UMAuthView {
    String platform;

    private UMAuthContract.UMAuthPresenter presenter;

    Activity activity;
    String type;

    public ThirdPartyLoginListener(Activity activity, String platform, String type) {
        this.activity = activity;
        this.platform = platform;
        this.type = type;

        // The listener serves as its own view, so the presenter is set from construction on and
        // onComplete never calls a null presenter.
        setPresenter(new UMAuthPresenterImpl(this, RepositoryFactory.getInstance().getUMAuthDataRepository()));
    }

    @Override
    public void onStart(ShareMedia media) {

    }

    @Override
    public void onComplete(ShareMedia media, int action, Map<String, String> data) {
        // Only the "login" type is handled; any other type, or null, does nothing.
        if (this.type != null  && this.type.equals("login") ) {
            if (data == null || data.get("openid") == null || data.get("openid").equals("")) {
                ToastUtils.showShort("调用登录失败");
                return;
            }

            openId = data.get("openid");
            // The signed text lists headimg, nickname and openid in that order between two copies
            // of the key, using the same values passed as arguments.
            presenter.authThirdParty(data.get("openid"), data.get("name"), data.get("profile_image_url")
                    ,SignUtils.signText(AppKeys.SIGN_KEY.getValue() + "&headimg=" + data.get("profile_image_url") +
                            "&nickname=" + data.get("name") + "&openid=" + data.get("openid") +
                            "&" + AppKeys.SIGN_KEY.getValue()));

        }

    }


    @Override
    public void onError(ShareMedia media, int action, Throwable throwable) {

    }

    @Override
    public void onCancel(ShareMedia media, int action) {
    }

    private String openId = "";

    @Override
    public void onAuthSuccess(CheckthridPartyBean checkThridPartyBean) {
        // Only an isExist of "1" counts; for any other value, null included, nothing is saved and
        // the activity stays open.
        if (checkThridPartyBean.getIsExist() != null &&  checkThridPartyBean.getIsExist().equals("1")) {


            try {
                MyApp.getMyAppInstance().saveUsrInfo(checkThridPartyBean);
                activity.finish();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showAuthError(Throwable throwable, String code, String msg) {
        // Message text takes precedence over the code; a non-empty code is parsed as an integer
        // and mapped to text, and with neither, a fixed failure message is shown.
        if(msg!=null && !msg.equals("")) {
            ToastUtils.showLong(msg);
        }else if(code!=null && !code.equals("")) {
            ToastUtils.showLong(ErrorMessageMapper.messageForCode(Integer.parseInt(code)));
        }else {
            ToastUtils.showShort("链接失败");
        }
    }

    @Override
    public void setPresenter(@NonNull UMAuthContract.UMAuthPresenter presenter) {
        this.presenter = presenter;
    }
}
