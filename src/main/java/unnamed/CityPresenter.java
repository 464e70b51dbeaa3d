/*
 * Bridges the city-picker screen to HomeF1DataRepository. Each load method starts a repository
 * request, and an anonymous BaseCallback passes the result to the view. The view and repository
 * are fixed by the constructor and shared by every callback. A failed full-list load goes to
 * ErrorHandler and then to the view.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.CityAll;
import com.zalvizo.dianysmvoerf.data.home.CityBean;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import java.util.List;

import unnamed.PresenterContracts.CityPresenterContract;
import unnamed.PresenterContracts.CityViewContract;

public class CityPresenter implements CityPresenterContract{
    private CityViewContract view;
    private HomeF1DataRepository repository;

    public CityPresenter(CityViewContract view,HomeF1DataRepository repository){
        this.view=view;
        this.repository=repository;
    }

    @Override
    public void loadAllCity(int page) {
        // The cast to CityAll happens when the callback fires. A result of another type throws
        // ClassCastException inside onSuccess, while null passes through to showAllCity unchanged.
        repository.getAllCity(page, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                handleAllCity((CityAll)data);
            }

            private void handleAllCity(CityAll data){
                view.showAllCity(data);
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
                // ErrorHandler runs before the view is told, so if it throws, showCityError is
                // never reached.
                ErrorHandler.handleError(throwable, code, message);
                view.showCityError(message);
            }
        });
    }

    @Override
    public void loadHisAllCity() {
        repository.getHisAllCity(new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Only the raw List type is checked at run time. Element types are not checked, so
                // a wrongly typed element fails later, where the view reads it.
                handleHisCity((List<CityBean>)data);
            }

            private void handleHisCity(List<CityBean> list){
                view.showHisCity(list);
            }

            @Override
            public void onError(Throwable throwable, String code, String message) {
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
