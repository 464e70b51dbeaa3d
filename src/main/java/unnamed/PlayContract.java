/*
 * Declares view and presenter pairs for three screens: play detail, films by type, and the series
 * home. Each view extends ValueCallback2 parameterised by its presenter, and each presenter
 * extends ActionCallback2. The presenters in this package call these view methods from repository
 * callbacks, and each request kind reports failures through its own error method.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.data.flim.FilmByType;
import com.zalvizo.dianysmvoerf.data.flim.SerieDetail;
import com.zalvizo.dianysmvoerf.data.flim.SeriesChannel;
import com.zalvizo.dianysmvoerf.data.flim.SeriesHome;
import com.zalvizo.dianysmvoerf.data.flim.SeriesType;

import java.util.List;

/** 电视剧 */
public interface PlayContract {
    interface PlayView extends ValueCallback2<PlayPresenter> {

        void showSerieDetail(SerieDetail serieDetail);

        void showError(String error);

         /**
          * Called after a play error report succeeds; PlayPresenterImpl does not pass on the
          * server's string result.
          */
         void onPlayReported();

         void showPlayError(String error);
    }

    interface PlayPresenter extends ActionCallback2 {

        void loadSerieDetail(int vodId, int sourceId, int seriesId);

        /**
         * PlayPresenterImpl passes these four values unchanged to the repository's
         * submitPlayError.
         */
        void reportPlayError(int vodId, String sourceName, String name,
                             String flag);

        /**
         * In PlayPresenterImpl no view method is called for this request, on success or on
         * failure.
         */
        void addFilmRecord(String movieId, String contentType);
    }

    interface FilmByTypeView extends ValueCallback2<FilmByTypePresenter> {

        void showFilms(List<FilmByType> filmByType);

        void showError(String error);

        void appendFilms(List<FilmByType> more);

        void showLoadMoreError(String error);

        /**
         * FilmByTypeListPresenter calls this after showFilms or appendFilms whenever the
         * repository reports the last page.
         */
        void showNoMoreData();
    }

    interface FilmByTypePresenter extends ActionCallback2 {
        /**
         * FilmByTypeListPresenter forwards all six values unchanged to the matching repository
         * method.
         */
        void loadFilmByType(@NonNull int typeId, int page, String filterName, int year, int year2, @NonNull int catId);

        void refreshFilmByType(@NonNull int typeId, int page, String filterName, int year, int year2, @NonNull int catId);

        void loadMoreFilmByType(@NonNull int typeId, int page, String filterName, int year, int year2, @NonNull int catId);
    }

    /** 视频 */
    interface SeriesView extends ValueCallback2<SeriesPresenter> {

        /**
         * 展示系列类型
         *
         * @param seriesTypes 系列类型
         */
        void showSeriesTypes(List<SeriesType> seriesTypes);

        void showSeriesHome(SeriesHome seriesHome);

        void showHomeError(String error);

        void showSeriesChannels(List<SeriesChannel> seriesChannels);

        void showTypeError(String error);

        void showChannelError(String error);
    }

    interface SeriesPresenter extends ActionCallback2 {

        /**
         * SeriesInfoPresenter passes s unchanged to the matching repository call.
         */
        void loadSeriesHome(String s);

        void refreshSeriesHome(String s);

        void loadSeriesType(String s);

        void refreshSeriesType(String s);

        void loadSeriesChannel(String s);

        void refreshSeriesChannel(String s);
    }
}
