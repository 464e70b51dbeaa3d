/*
 * Sends a city-name search to HomeF1DataRepository and hands the answer back to the search view
 * through an anonymous BaseCallback. The view and repository are set once by the constructor.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.CityBean;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import java.util.List;

import unnamed.PresenterContracts.CitySearchPresenterContract;
import unnamed.PresenterContracts.CitySearchViewContract;

public class CitySearchPresenter implements CitySearchPresenterContract{
    private CitySearchViewContract view;
    private HomeF1DataRepository repository;

    public CitySearchPresenter(CitySearchViewContract view,HomeF1DataRepository repository){
        this.view=view;
        this.repository=repository;
    }

    @Override
    public void searchCity(String cityName) {
        // cityName goes to the repository unchanged. This presenter does no trimming and no empty
        // check of its own.
        repository.searchCity(cityName, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleSearchResult((List<CityBean>)data);
            }

            private void handleSearchResult(List<CityBean> list){
                view.showSearchResult(list);
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                // The shared ErrorHandler sees the throwable and code first, then the view gets
                // only the message text.
                ErrorHandler.handleError(throwable, code, message);
                view.showSearchError(message);
            }

        });
    }

    @Override
    public void onComplete() {

    }
}
