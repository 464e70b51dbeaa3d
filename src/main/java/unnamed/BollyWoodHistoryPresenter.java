/*
 * Asks the repository for the spots of one index and passes the list, or the error message, to the
 * view; errors also go through ErrorHandler first. Each call makes its own callback, so nothing
 * here orders the results of overlapping calls.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.BollyWoodSpot;

import java.util.List;

/** Presenter of the box-office history: loads the spots of one period index. */
public class BollyWoodHistoryPresenter implements ReportContract.HistoryPresenter {

    private final ReportContract.HistoryView view;
    private final HomeF1DataRepository repository;

    public BollyWoodHistoryPresenter(ReportContract.HistoryView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadSpots(String index) {
        repository.getBollyWoodSpot(index, new BaseCallback<List<BollyWoodSpot>>() {
            @Override
            public void onSuccess(List<BollyWoodSpot> spots) {
                view.showSpots(spots);
            }

            @Override
            public void onError(Throwable e, String errorCode, String msg) {
                ErrorHandler.handleError(e, errorCode, msg);
                // msg is null when the request or the parsing failed, so the view must handle a
                // null message.
                view.showError(msg);
            }
        });
    }
}
