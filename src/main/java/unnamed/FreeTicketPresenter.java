/*
 * Fetches the user's free-ticket count from LoginUserRepository and passes the FreeTicketNum
 * result, or the error message, to the view through an anonymous BaseCallback.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.FreeTicketNum;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import unnamed.PresenterContracts.FreeTicketPresenterContract;
import unnamed.PresenterContracts.FreeTicketViewContract;

public class FreeTicketPresenter implements FreeTicketPresenterContract{
    private FreeTicketViewContract view;
    private LoginUserRepository repository;

    public FreeTicketPresenter(FreeTicketViewContract view,LoginUserRepository repository){
        this.view=view;
        this.repository=repository;
    }

    @Override
    public void loadFreeTicketNum() {
        repository.getFreeTicketNum(new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                // A result that is not a FreeTicketNum throws ClassCastException here; null
                // reaches the view unchanged.
                handleFreeTicketNum((FreeTicketNum)data);
            }

            private void handleFreeTicketNum(FreeTicketNum freeTicketNum){
                view.showFreeTicketNum(freeTicketNum);
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                // ErrorHandler receives the throwable and code, while the view gets only the
                // message.
                ErrorHandler.handleError(throwable, code, message);
                view.showFreeTicketError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
