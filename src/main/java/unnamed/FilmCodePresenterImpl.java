/*
 * Presenter that asks the injected HomeF1 repository for the film contract codes of a pid and
 * hands the list to the view. On failure the error goes through ErrorHandler first, then to the
 * view's load-error state. No state is kept between calls.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.FilmContractCode;

import java.util.List;

/**
 * Looks up film project codes matching the typed text.
 */
public class FilmCodePresenterImpl implements ContractContracts.FilmCodePresenter {
    private ContractContracts.FilmCodeView view;
    private HomeF1DataRepository repository;

    public FilmCodePresenterImpl(ContractContracts.FilmCodeView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFilmCode(String pid) {
        repository.getFilmContractCode(pid, new ResponseCallbacks.BaseCallback<List<FilmContractCode>>() {
            @Override
            public void onSuccess(List<FilmContractCode> codes) {
                view.showFilmCodes(codes);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                // The view gets only the message text, after ErrorHandler has been given the
                // throwable and code.
                ErrorHandler.handleError(e, code, error);
                view.showLoadError(error);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
