/*
 * Groups the presenter and view pairs for the film screens. Each presenter extends ActionCallback2
 * and declares the requests a screen may make. Each view extends ValueCallback2, typed by its
 * presenter, and declares how results, errors and paging states are shown. The implementations in
 * this package call the repository from presenter methods and answer through the matching view
 * methods.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.flim.FilmByType;
import com.zalvizo.dianysmvoerf.data.flim.FilmCommand;
import com.zalvizo.dianysmvoerf.data.flim.FilmHome;
import com.zalvizo.dianysmvoerf.data.flim.FilmTopic;
import com.zalvizo.dianysmvoerf.data.flim.FilmWeekend;
import com.zalvizo.dianysmvoerf.data.flim.MovieTopicDetail;
import com.zalvizo.dianysmvoerf.data.flim.MovieType;

import java.util.List;

public interface FilmTVContract {
    interface FilmHomePresenter extends ActionCallback2 {
        void loadFilmHome(String type);

        void refreshFilmHome(String type);
    }

    /**
     * Views receive whole results; a failed load delivers only a message string.
     */
    interface FilmHomeView extends ValueCallback2<FilmHomePresenter> {
        void showFilmHome(FilmHome filmHome);

        void showFilmHomeError(String msg);
    }

    interface FilmCommandPresenter extends ActionCallback2 {
        /**
         * Load and refresh both lead to a replacing show call; loadMore is the request answered by
         * appendFilmCommandList.
         */
        void loadFilmCommandList(String type, int page);

        void refreshFilmCommandList(String type, int page);

        void loadMoreFilmCommandList(String type, int page);
    }

    interface FilmCommandView extends ValueCallback2<FilmCommandPresenter> {
        void showFilmCommandList(List<FilmCommand> filmCommands);

        void showFilmCommandError(String msg);

        /**
         * appendFilmCommandList and showLoadMoreError answer only loadMore, while showNoMoreData
         * may follow any successful list update.
         */
        void appendFilmCommandList(List<FilmCommand> filmCommands);

        void showLoadMoreError(String msg);

        void showNoMoreData();
    }

    interface FilmTopicPresenter extends ActionCallback2 {
        /**
         * The topic, weekend and topic-detail presenters have no paging: each request is answered
         * by a single show call or error call.
         */
        void loadFilmTopicList(String type);

        void refreshFilmTopicList(String type);
    }

    interface FilmTopicView extends ValueCallback2<FilmTopicPresenter> {
        void showFilmTopicList(List<FilmTopic> filmTopics);

        void showFilmTopicError(String msg);
    }

    interface FilmWeekendPresenter extends ActionCallback2 {
        void loadFilmWeekendList(String type);

        void refreshFilmWeekendList(String type);
    }

    interface FilmWeekendView extends ValueCallback2<FilmWeekendPresenter> {
        void showFilmWeekendList(List<FilmWeekend> filmTopics);

        void showFilmWeekendError(String msg);
    }

    interface FilmTopicDetailPresenter extends ActionCallback2 {
        void loadFilmTopicDetail(String type, String id);

        void refreshFilmTopicDetail(String type, String id);
    }

    interface FilmTopicDetailView extends ValueCallback2<FilmTopicDetailPresenter> {
        void showFilmTopicDetail(MovieTopicDetail filmTopic);

        void showFilmTopicDetailError(String msg);
    }

    interface FilmByTypePresenter extends ActionCallback2 {
        /**
         * Every film-by-type request carries the same six arguments, so the current filter state
         * must be passed again on each load, refresh and load-more.
         */
        void loadFilmByType(@NonNull int movieType, int year, String keyword, int filterType, int filterArea, @NonNull int page);

        void refreshFilmByType(@NonNull int movieType, int year, String keyword, int filterType, int filterArea, @NonNull int page);

        void loadMoreFilmByType(@NonNull int movieType, int year, String keyword, int filterType, int filterArea, @NonNull int page);

        /**
         * Movie types are fetched separately from the film list and are reported through
         * showMovieType and showMovieTypeError.
         */
        void loadMovieType();

        void refreshMovieType();
    }

    interface FilmByTypeView extends ValueCallback2<FilmByTypePresenter> {
        void showFilmByType(List<FilmByType> filmByTypes);

        void showFilmByTypeError(String msg);

        void showLoadMoreError(String msg);

        void showNoMoreData();

        void appendFilmByType(List<FilmByType> filmByTypes);

        void showMovieType(MovieType movieType);

        void showMovieTypeError(String msg);
    }

}
