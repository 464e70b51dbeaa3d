/*
 * Fetches the film web data list once from HomeF1DataRepository and hands it to the view, with no
 * paging, refresh or end-of-list check. Failures go to ErrorLogUtil.handleError and then to
 * showLoadError with the message.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.FilmWebData;

import java.util.List;

import unnamed.HomeContracts.FilmWebDataPresenter;
import unnamed.HomeContracts.FilmWebDataView;

public class FilmWebDataPresenterImpl implements FilmWebDataPresenter {
    private FilmWebDataView view;
    private HomeF1DataRepository repository;

    public FilmWebDataPresenterImpl(FilmWebDataView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFilmWebData() {
        repository.getFilmData(new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                // This cast is unchecked: only the List type is verified, so a payload with other
                // element types fails later, where items are used.
                handleData((List<FilmWebData>) result);
            }

            public void handleData(List<FilmWebData> result) {
                view.showFilmWebData(result);
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
