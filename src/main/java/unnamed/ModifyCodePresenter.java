/*
 * Sends a four-string change request through InvitationManageDataRepository.modifCode and reports
 * the outcome to the view. On success the view is handed a bean built here, with its modified flag
 * set to true. Failures pass the throwable, message and url to showError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.mine.InvitationManageDataRepository;
import com.zalvizo.dianysmvoerf.model.DetermineBean;

public class ModifyCodePresenter implements ModifyCodeContract.Presenter {
    private ModifyCodeContract.View2 view;
    private InvitationManageDataRepository repository;

    public ModifyCodePresenter(ModifyCodeContract.View2 view, InvitationManageDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {

    }

    @Override
    public void modifyCode(String institutionId, String id, String customerPhone, String authorizationCode) {
        repository.modifCode(institutionId, id, customerPhone, authorizationCode,
                new ResponseCallbacks.BaseCallback<DetermineBean>() {
                    @Override
                    public void onSuccess(DetermineBean data) {
                        // The response is not used; report success with a fresh bean flagged as modified.
                        DetermineBean bean = new DetermineBean();
                        bean.setModifCode(true);
                        view.showModifyResult(bean);
                    }

                    @Override
                    public void onError(Throwable t, String message, String url) {
                        view.showError(t, message, url);
                    }
                });
    }
}
