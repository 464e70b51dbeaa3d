/*
 * Connects a user-info view to BusinessCard1DataRepository: each request hands the repository an
 * anonymous callback that sends the result or the error to a matching view method. loadUserInfo
 * fetches the full user info and refreshUserInfo fetches the business code, and each has its own
 * success and error methods on the view. The presenter keeps no state beyond the view and
 * repository passed to the constructor.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.mine.BusinessCard1DataRepository;
import com.zalvizo.dianysmvoerf.model.BusinessCode1Bean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

public class BusinessCardPresenter implements UserInfoContract.UserInfoPresenter {
    private BusinessCard1DataRepository repository;
    private UserInfoContract.UserInfoView view;

    public BusinessCardPresenter(UserInfoContract.UserInfoView view, BusinessCard1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadUserInfo(@NonNull String phone, @NonNull String code, @NonNull String authoriz) {
        repository.getUserInfoAll(phone, code, authoriz, new ResponseCallbacks.BaseCallback<UserInfoAllBean>() {
            @Override
            public void onSuccess(UserInfoAllBean data) {
                view.showUserInfo(data);
            }

            @Override
            public void onError(Throwable t, String message, String url) {
                view.showError(t, message, url);
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void refreshUserInfo(String phone, String code, String authoriz) {
        // Requests the code image, not user info: the BusinessCode1Bean goes to showBusinessCode
        // and a failure goes to showRefreshError.
        repository.getCodeimg(phone, code, authoriz, new ResponseCallbacks.BaseCallback<BusinessCode1Bean>(){

            @Override
            public void onSuccess(BusinessCode1Bean data) {
                view.showBusinessCode(data);
            }

            @Override
            public void onError(Throwable t, String responseCode, String message) {
                view.showRefreshError(t,responseCode,message);

            }
        });
    }
}
