/*
 * start and refresh ask for the same report through two different repository methods but share one
 * callback class. Both outcomes therefore reach the view the same way: the report on success, or
 * ErrorHandler and then showError on failure.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.BollyWoodHome;

/** Presenter of the box-office report overview: start loads it, refresh fetches it anew. */
public class BollyWoodExplainPresenter implements ReportContract.ExplainPresenter {

    private final ReportContract.ExplainView view;
    private final HomeF1DataRepository repository;

    public BollyWoodExplainPresenter(ReportContract.ExplainView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void start() {
        repository.getProfessionalReport(new HomeCallback());
    }

    @Override
    public void refresh() {
        repository.refreshProfessionalReport(new HomeCallback());
    }

    /**
     * Holds no state of its own and reaches the view through the outer presenter, so a fresh
     * instance per request costs nothing.
     */
    private class HomeCallback extends BaseCallback<BollyWoodHome> {
        @Override
        public void onSuccess(BollyWoodHome home) {
            view.showBollyWoodHome(home);
        }

        @Override
        public void onError(Throwable e, String errorCode, String msg) {
            ErrorHandler.handleError(e, errorCode, msg);
            view.showError(msg);
        }
    }
}
