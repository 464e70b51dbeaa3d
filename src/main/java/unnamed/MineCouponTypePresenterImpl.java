/*
 * Serves a screen that lists coupon types and also opens an e-sign page, both through
 * LoginUserRepository. The type list can be fetched or refreshed; each request is unpaged and
 * shown through showMineCouponTypes. The e-sign request hands the returned Esign object to
 * showEsignUrl. The two kinds of request report failures through different view methods, so an
 * e-sign failure never appears as a type-loading error.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.Esign;
import com.zalvizo.dianysmvoerf.data.login.MineCouponType;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

public class MineCouponTypePresenterImpl implements ContractContracts.MineCouponTypePresenter {

    private LoginUserRepository loginUserRepository;
    private ContractContracts.MineCouponTypeView mineCouponTypeView;

    public MineCouponTypePresenterImpl(ContractContracts.MineCouponTypeView statisticsFragment, LoginUserRepository loginUserRepository) {
        this.mineCouponTypeView=statisticsFragment;
        this.loginUserRepository=loginUserRepository;
    }


    @Override
    public void loadMineCouponTypes() {
        loginUserRepository.getMineCouponType( new ResponseCallbacks.BaseCallback<List<MineCouponType>>() {
            @Override
            public void onSuccess(List<MineCouponType> mineCouponTypes) {
                mineCouponTypeView.showMineCouponTypes(mineCouponTypes);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                mineCouponTypeView.showLoadError(error);
            }
        });
    }

    @Override
    public void refreshMineCouponTypes() {
        // Uses the repository's refresh method instead of getMineCouponType; success and failure
        // go to the same view methods as loadMineCouponTypes.
        loginUserRepository.refreshMineCoupoTypen(new ResponseCallbacks.BaseCallback<List<MineCouponType>>() {
            @Override
            public void onSuccess(List<MineCouponType> mineCouponTypes) {
                mineCouponTypeView.showMineCouponTypes(mineCouponTypes);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                mineCouponTypeView.showLoadError(error);
            }
        });
    }

    @Override
    public void loadEsignUrl() {
        loginUserRepository.getEsignUrl(new ResponseCallbacks.BaseCallback<Esign>() {
            @Override
            public void onSuccess(Esign esign) {
                mineCouponTypeView.showEsignUrl(esign);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                // ErrorHandler gets the full failure first; then the view gets the message alone.
                ErrorHandler.handleError(e, code, error);
                mineCouponTypeView.showEsignError(error);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
