/*
 * Feeds a message-center screen from LoginUserRepository with two independent, unpaged requests:
 * the message-type list from getAllMsg and the investment report signs from getReportSign. Each
 * success hands the list to its own view method. Each failure goes to ErrorHandler and then to a
 * separate view error method, so one request failing leaves the other's display alone.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.MsgCenterType;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedReportBean;

import java.util.List;

public class MsgCenterPresenterImpl implements MessageContracts.MsgCenterPresenter {
    private MessageContracts.MsgCenterView msgCenterView;
    private LoginUserRepository loginUserRepository;

    public MsgCenterPresenterImpl(MessageContracts.MsgCenterView msgCenterView, LoginUserRepository loginUserRepository) {
        this.msgCenterView = msgCenterView;
        this.loginUserRepository = loginUserRepository;
    }

    /**
     * Part of ActionCallback2; left empty here.
     */
    @Override
    public void onComplete() {

    }


    @Override
    public void loadMsgCenterTypes() {
        loginUserRepository.getAllMsg(new ResponseCallbacks.BaseCallback<List<MsgCenterType>>() {
            @Override
            public void onSuccess(List<MsgCenterType> msgCenterTypes) {
                msgCenterView.showMsgCenterTypes(msgCenterTypes);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                msgCenterView.showLoadError(error);
            }
        });
    }

    @Override
    public void loadReportSigns() {
        // Failures here reach showReportError, not showLoadError, which is kept for message-type
        // failures.
        loginUserRepository.getReportSign(new ResponseCallbacks.BaseCallback<List<InvestmentSucceedReportBean>>() {
            @Override
            public void onSuccess(List<InvestmentSucceedReportBean> reportSigns) {
                msgCenterView.showReportSigns(reportSigns);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                msgCenterView.showReportError(error);
            }
        });

    }
}
