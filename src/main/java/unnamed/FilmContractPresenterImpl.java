/*
 * Presenter for the contract screen with three separate loads, each passing success straight to a
 * matching view method. Each sends failure through ErrorHandler.handleError before calling a view
 * error method of its own. Cities and the contract number come from the injected repository, while
 * the notice comes from the mine repository fetched from RepositoryFactory on each call. No state
 * is kept, so the loads may be called in any order. onComplete does nothing.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.FilmContractCity;
import com.zalvizo.dianysmvoerf.model.FilmContractNumber;
import com.zalvizo.dianysmvoerf.model.GeneralNotice;

import java.util.List;

/**
 * Contract choosing screen: loadGeneralNotice(noticeId) loads the notice text shown under the
 * form, loadFilmContractCities() the cities offered in the city dialog, and
 * loadFilmContractNumber(city, filmCode) sets the contract number (v1/user/setcontractnumber),
 * answered with showFilmContractNumber.
 */
public class FilmContractPresenterImpl implements ContractContracts.FilmContractPresenter {
    private ContractContracts.FilmContractView view;
    private HomeF1DataRepository repository;

    public FilmContractPresenterImpl(ContractContracts.FilmContractView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadGeneralNotice(String noticeId) {
        // Uses RepositoryFactory's mine repository, not the one passed to the constructor, so
        // replacing that repository does not change this call.
        RepositoryFactory.getInstance().getMineFragmentDataRepository().getGeneralNotice(noticeId, new ResponseCallbacks.BaseCallback<GeneralNotice>() {
            @Override
            public void onSuccess(GeneralNotice notice) {
                view.showGeneralNotice(notice);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                view.showError(error);
            }
        });
    }

    @Override
    public void loadFilmContractCities() {
        repository.getFilmContractCity(new ResponseCallbacks.BaseCallback<List<FilmContractCity>>() {
            @Override
            public void onSuccess(List<FilmContractCity> cities) {
                view.showFilmContractCities(cities);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                // Each load reports to its own error method, so a city failure never reaches
                // showError or showSubmitError.
                view.showCityError(error);
            }
        });
    }

    @Override
    public void loadFilmContractNumber(String city, String filmCode) {
        repository.getFilmContractNumber(city, filmCode, new ResponseCallbacks.BaseCallback<FilmContractNumber>() {
            @Override
            public void onSuccess(FilmContractNumber number) {
                view.showFilmContractNumber(number);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                ErrorHandler.handleError(e, code, error);
                // A failed submit leaves no partial result in the view; only showSubmitError is
                // called.
                view.showSubmitError(error);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
