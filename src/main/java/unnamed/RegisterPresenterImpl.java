/*
 * Forwards registration and code requests to the repository and routes each result to the view.
 * Each call gets its own anonymous callback, so nothing carries over between requests. start does
 * nothing.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.user.RegisterDataRepository;
import com.zalvizo.dianysmvoerf.model.DetermineBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

import java.util.List;

import unnamed.RegisterContract.RegisterPresenter;
import unnamed.RegisterContract.RegisterView;

public class RegisterPresenterImpl implements RegisterPresenter {

    private RegisterView view;

    private RegisterDataRepository repository;

    public RegisterPresenterImpl(RegisterView view, RegisterDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
    }

    @Override
    public void register(String openid, String nick_name, String avatar, String mobile, String code, String password, String wechat_nickname, String wechat_avatar) {
        // All eight values pass in the order the view gave them. Since every one is a String, a
        // swapped argument would still compile, so keep this order in step with getRegister.
        repository.getRegister(openid, nick_name, avatar, mobile, code, password, wechat_nickname, wechat_avatar, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast checks only that the result is a List. Its elements are not checked
                // until the view reads them as UserInfoAllBean.
                onRegisterSuccess((List<UserInfoAllBean>) result);
            }

            public void onRegisterSuccess(List<UserInfoAllBean> userInfoAllBeanList) {
                view.onRegisterSuccess(userInfoAllBeanList);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showRegisterError(throwable, code, msg);
            }
        });

    }

    @Override
    public void requestRegisterCode(String mobile, String message_type) {
        repository.RegisterMes(mobile, message_type, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                onRegisterCodeSuccess((DetermineBean) result);
            }

            // Unlike the password and phone flows, no flag is set on the DetermineBean before the
            // view sees it.
            public void onRegisterCodeSuccess(DetermineBean determineBean) {
                view.onRegisterCodeSuccess(determineBean);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                view.showRegisterCodeError(throwable, code, msg);
            }
        });

    }

}
