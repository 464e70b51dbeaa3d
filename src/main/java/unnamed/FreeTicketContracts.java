/*
 * Pairs the views and presenters for three free ticket screens: a home page, a count page with a
 * paged history, and a paged hot film list. Each view is bound to its presenter type through
 * IView, and each presenter extends IPresenter. The paged presenters take a page number, named
 * nextFeed here. Their views have separate methods for a first page, an added page, the errors for
 * each and an all-loaded signal.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.CountFilmHead;
import com.zalvizo.dianysmvoerf.data.login.CountFilmHis;
import com.zalvizo.dianysmvoerf.data.login.FreeTicketHome;
import com.zalvizo.dianysmvoerf.data.login.FreeTivHotFilmFa;

import java.util.List;

public interface FreeTicketContracts {
    interface FreeTicketHomeView extends IView<FreeTicketHomePresenter> {
        void showLoadError(String msg);

        void showFreeTicHome(FreeTicketHome freeTicketHome);

        /**
         * showLikeMovie takes a message string, matching the String result that the presenters'
         * likeMovie callbacks cast and pass on.
         */
        void showLikeMovie(String msg);

        void showLikeError(String msg);
    }

    interface FreeTicketCountView extends IView<FreeTicketCountPresenter> {
        void showLoadError(String msg);

        void showFreeTicCount(CountFilmHead head);

        void showFreeTicCountHis(List<CountFilmHis> head);

        void showHisError(String msg);

        void showMoreFreeTicCountHis(List<CountFilmHis> head);

        void showMoreHisError(String msg);

        void onAllHisLoaded();
    }

    interface FreeTicketHotView extends IView<FreeTicketHotPresenter> {
        void showLoadError(String msg);

        void showMoreLoadError(String msg);

        void showFreeTicCountHot(List<FreeTivHotFilmFa> head);

        void showMoreFreeTicCountHot(List<FreeTivHotFilmFa> head);

        void showLikeMovie(String msg);

        void showLikeError(String msg);

        void onAllHotLoaded();
    }

    interface FreeTicketHomePresenter extends IPresenter {
        void loadFreeTicHome();

        void refreshFreeTicHome();

        void likeMovie(String code);
    }

    interface FreeTicketCountPresenter extends IPresenter {
        void loadFreeTicCount();

        void refreshFreeTicCount();

        /**
         * The parameter is named nextFeed here but page in FreeTicketCountPresenterImpl; in both
         * it is the page number passed to the repository.
         */
        void loadFreeTicCountHis(int nextFeed);

        void refreshFreeTicCountHis(int nextFeed);

        void loadMoreFreeTicCountHis(int nextFeed);

    }

    interface FreeTicketHotPresenter extends IPresenter {
        void loadFreeTicCountHot(int nextFeed);

        void refreshFreeTicCountHot(int nextFeed);

        void loadMoreFreeTicCountHot(int nextFeed);

        void likeMovie(String code);
    }
}
