/*
 * Feeds the mine home screen from MineFragmentDataRepository. The calls load investments for a
 * state, load succeeded investments for a state, load ads, and fetch a message spot. Each request
 * has its own callback that casts the payload and passes it to a view show method. On failure it
 * runs ErrorHandler and then a separate view error method, so the view can tell which request
 * failed.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.SpotShow;
import com.zalvizo.dianysmvoerf.data.mine.MineFragmentDataRepository;
import com.zalvizo.dianysmvoerf.model.InvestmentAd;
import com.zalvizo.dianysmvoerf.model.InvestmentBean;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedBean;

import java.util.List;

public class MineHomePresenter implements InvestmentContract.MineHomePresenter{

    private MineFragmentDataRepository repository;
    private InvestmentContract.MineHomeView view;

    public MineHomePresenter(InvestmentContract.MineHomeView view, MineFragmentDataRepository repository){

        this.repository = repository;
        this.view = view;

    }

    @Override
    public void loadInvestmentList(int state) {
        // state is forwarded with the fixed second argument 4, and the payload gets an unchecked
        // cast to List<InvestmentBean>.
        repository.getMyInvestment(state,4,new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onInvestmentsLoaded((List<InvestmentBean>) object);
            }

            public void onInvestmentsLoaded(List<InvestmentBean> investmentBeans) {
                view.showInvestments(investmentBeans);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showError(message);
            }
        });
    }

    @Override
    public void loadMoreInvestment(int state) {
        // Calls getInvestmentSucceed with the same state and 4, so it fetches a different list
        // rather than a further page of loadInvestmentList.
        repository.getInvestmentSucceed(state,4,new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onSucceedInvestmentsLoaded((List<InvestmentSucceedBean>) object);
            }

            public void onSucceedInvestmentsLoaded(List<InvestmentSucceedBean> investmentSucceedBeans) {
                view.showSucceedInvestments(investmentSucceedBeans);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showLoadError(message);
            }
        });
    }

    @Override
    public void loadHome() {
        // Uses the fixed arguments 1 and 10. The ad list goes to showAds and failures go to
        // showAdError.
        repository.getAdInvestment(1,10,new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onAdsLoaded((List<InvestmentAd>) object);
            }

            public void onAdsLoaded(List<InvestmentAd> investmentResponses) {
                view.showAds(investmentResponses);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error,message);
                view.showAdError(message);
            }
        });
    }

    @Override
    public void refreshInvestment(int num) {
        // This goes to the login repository from RepositoryFactory, not the repository passed to
        // the constructor, so a substitute injected there does not cover this call.
        RepositoryFactory.getLoginUserRepository().getMsgSpot(num,new ResponseCallbacks.BaseCallback(){

            @Override
            public void onSuccess(Object object) {
                onSpotShown((SpotShow) object);
            }

            public void onSpotShown(SpotShow spotShow) {
                view.showSpotShow(spotShow);
            }

            @Override
            public void onError(Throwable e, String error, String message) {
                ErrorHandler.handleError(e,error, message);
                view.showUserError(message);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
