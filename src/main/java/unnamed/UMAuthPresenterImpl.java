/*
 * Forwards the third-party check to the repository and passes the resulting CheckthridPartyBean or
 * error to the view. Only the view and repository are held.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.user.UMAuthDataRepository;
import com.zalvizo.dianysmvoerf.model.CheckthridPartyBean;

import unnamed.UMAuthContract.UMAuthPresenter;
import unnamed.UMAuthContract.UMAuthView;

public class UMAuthPresenterImpl implements UMAuthPresenter {

    private UMAuthView view;

    private UMAuthDataRepository repository;

    public UMAuthPresenterImpl(UMAuthView view, UMAuthDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
    }

    @Override
    public void authThirdParty(String platform, String openid, String access_token, String unionid) {
        // All four Strings pass in order, and a swapped argument would still compile, so keep this
        // order in step with getUMAuth.
        repository.getUMAuth(platform, openid, access_token, unionid, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast fails with ClassCastException for any other type, and null reaches the
                // view.
                onAuthSuccess((CheckthridPartyBean) result);
            }

            public void onAuthSuccess(CheckthridPartyBean checkthridPartyBean) {
                view.onAuthSuccess(checkthridPartyBean);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showAuthError(throwable, code, msg);
            }
        });

    }

}
