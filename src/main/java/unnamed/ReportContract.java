/*
 * Groups the view and presenter interfaces of five report screens. The overview screen shows one
 * BollyWoodHome and can refresh, and the history screen loads spots by a string index. The month,
 * week and pro screens take a page number for the first load, refresh and load more. The month
 * view reports first-load and load-more outcomes separately and gets onNoMoreData, while the week
 * and pro views show or append items and have hideLoading.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.BollyMonthExplain;
import com.zalvizo.dianysmvoerf.model.BollyWeekExplain;
import com.zalvizo.dianysmvoerf.model.BollyWoodHome;
import com.zalvizo.dianysmvoerf.model.BollyWoodPro;
import com.zalvizo.dianysmvoerf.model.BollyWoodSpot;

import java.util.List;

/**
 * Contracts of the box-office report screens: overview, history spots, month, week and
 * professional reports. The paged ones load, refresh and load more by page number.
 */
public interface ReportContract {

    interface ExplainView extends BaseView<ExplainPresenter> {

        void showBollyWoodHome(BollyWoodHome bollyWoodHome);

        void showError(String message);
    }

    interface ExplainPresenter extends BasePresenter {

        void refresh();
    }

    interface HistoryView extends BaseView<HistoryPresenter> {

        void showSpots(List<BollyWoodSpot> spots);

        void showError(String message);
    }

    /**
     * Unlike ExplainPresenter, this and the paged presenters do not extend BasePresenter.
     */
    interface HistoryPresenter {

        void loadSpots(String index);
    }

    /**
     * The month report.
     */
    interface View extends BaseView<Presenter> {

        void onLoadSuccess(List<BollyMonthExplain> explains);

        void onLoadFailed(String msg);

        void onLoadMoreSuccess(List<BollyMonthExplain> explains);

        void onLoadMoreFailed(String msg);

        void onNoMoreData();
    }

    interface Presenter {

        /**
         * In ReportPresenter, load and refresh lead to onLoadSuccess, which replaces the shown
         * list, while loadMore leads to onLoadMoreSuccess, which appends.
         */
        void load(int page);

        void refresh(int page);

        void loadMore(int page);
    }

    interface WeekView extends BaseView<WeekPresenter> {

        void showItems(List<BollyWeekExplain> items);

        void appendItems(List<BollyWeekExplain> items);

        void showError(String errorMsg);

        /**
         * Reports a failed next-page fetch apart from showError, which covers the first page.
         */
        void showLoadMoreError(String errorMsg);

        void hideLoading();
    }

    interface WeekPresenter {

        void load(int page);

        void refresh(int page);

        void loadMore(int page);
    }

    interface ProView extends BaseView<ProPresenter> {

        void showItems(List<BollyWoodPro> items);

        void appendItems(List<BollyWoodPro> items);

        void showError(String errorMsg);

        void showLoadMoreError(String errorMsg);

        void hideLoading();
    }

    interface ProPresenter {

        void load(int page);

        void refresh(int page);

        void loadMore(int page);
    }
}
