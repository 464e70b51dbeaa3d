/*
 * Turns the view's bind-phone and send-code requests into repository calls, then sends each answer
 * back to the matching view callback. The presenter keeps only the view and repository given to
 * the constructor. Every call builds a fresh anonymous callback, so two requests share nothing
 * here. start has nothing to do.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.user.BindingPhoneDataRepository;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import unnamed.BindingPhoneContract.BindingPhonePresenter;
import unnamed.BindingPhoneContract.BindingPhoneView;

public class BindingPhonePresenterImpl implements BindingPhonePresenter {

    private BindingPhoneView view;

    private BindingPhoneDataRepository repository;

    public BindingPhonePresenterImpl(BindingPhoneView view, BindingPhoneDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
    }

    @Override
    public void bindPhone(String user_id, String token, String mobile, String code, String type) {
        // Arguments pass through unchanged and in the same order. No checks happen in this layer,
        // so empty or null values reach the repository as given.
        repository.getBindingPhone(user_id,token,mobile,code,type, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast expects the repository to deliver a UserInfoAllBean. Any other type
                // throws ClassCastException inside the callback, while null passes through to the
                // view.
                onBindPhoneSuccess((UserInfoAllBean) result);
            }

            public void onBindPhoneSuccess(UserInfoAllBean userInfoAllBean) {
                view.onBindPhoneSuccess(userInfoAllBean);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showBindPhoneError(throwable, code, msg);
            }
        });

    }

    @Override
    public void sendCode(String mobile, String message_type) {
        repository.getSend(mobile, message_type, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // This path works like bind, but the success payload must be a String or null.
                onSendCodeSuccess((String) result);
            }

            public void onSendCodeSuccess(String s) {
                view.onSendCodeSuccess(s);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showSendCodeError(throwable, code, msg);
            }
        });
    }

}
