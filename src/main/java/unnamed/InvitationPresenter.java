/*
 * Runs the invitation screen's four requests against InvitationPeopleDataRepository, with one
 * repository call per presenter method. Every method passes its arguments through in the order
 * received and attaches an anonymous callback. The callback sends the bean or string to its own
 * view method, and sends any failure, with throwable, message and url, to that request's own error
 * method. The presenter keeps only the view and repository given to the constructor.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.InvitationPeopleDataRepository;
import com.zalvizo.dianysmvoerf.model.InvitationPrivateListBean;
import com.zalvizo.dianysmvoerf.model.InvitationPublicListBean;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;

public class InvitationPresenter implements InvitationContract.Presenter {
    private InvitationContract.View2 view;
    private InvitationPeopleDataRepository repository;

    public InvitationPresenter(InvitationContract.View2 view, InvitationPeopleDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void loadUserInfo(String phone, String code, String autoriz) {
        repository.getUserInfoAll(phone, code, autoriz,
                new ResponseCallbacks.BaseCallback<UserInfoAllBean>() {
                    @Override
                    public void onSuccess(UserInfoAllBean data) {
                        view.showUserInfo(data);
                    }

                    @Override
                    public void onError(Throwable t, String message, String url) {
                        view.showUserInfoError(t,message,url);
                    }
                });
    }

    @Override
    public void loadPrivateList(String customerNumber, String applySign, String pageid, String pagerow) {
        repository.getInvitationPrivateList(customerNumber, applySign, pageid, pagerow,
                new ResponseCallbacks.BaseCallback<InvitationPrivateListBean>() {
                    @Override
                    public void onSuccess(InvitationPrivateListBean data) {
                            view.showPrivateList(data);
                    }

                    @Override
                    public void onError(Throwable t, String message, String url) {
                        view.showPrivateError(t,message,url);

                    }
                });
    }

    @Override
    public void loadPublicList(String customerNumber, String applySign, String pageid, String pagerow) {
        // Uses the same argument order as loadPrivateList, sent to getInvitationPublicList; the
        // result goes to showPublicList.
        repository.getInvitationPublicList(customerNumber, applySign, pageid, pagerow,
                new ResponseCallbacks.BaseCallback<InvitationPublicListBean>() {
                    @Override
                    public void onSuccess(InvitationPublicListBean data) {
                        view.showPublicList(data);
                    }

                    @Override
                    public void onError(Throwable t, String message, String url) {
                        view.showPublicError(t, message, url);
                    }
                });
    }

    @Override
    public void setCustomerName(String phone, String auth, String id, String customerNumber, String applySign) {
        // All five strings go to repository.setCustomerName in order, and the returned string is
        // handed to showCustomerName as is.
        repository.setCustomerName(phone, auth, id, customerNumber, applySign,
                new ResponseCallbacks.BaseCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.showCustomerName(data);
                    }

                    @Override
                    public void onError(Throwable t, String message, String url) {
                        view.showNameError(t, message, url);
                    }
                });
    }
}
