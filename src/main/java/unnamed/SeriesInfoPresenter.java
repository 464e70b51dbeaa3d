/*
 * Presenter for a series screen that loads three independent sections: home data, the type list
 * and the channel list. Each section has a load method and a refresh method that call different
 * FilmTVRepository methods with the same string and push the cast result to the same view method.
 * Failures go to ErrorHandler and then to that section's own error method, and no section's
 * callback touches another section's view methods.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.SeriesChannel;
import com.zalvizo.dianysmvoerf.data.flim.SeriesHome;
import com.zalvizo.dianysmvoerf.data.flim.SeriesType;

import java.util.List;

public class SeriesInfoPresenter implements PlayContract.SeriesPresenter {

    private PlayContract.SeriesView view;
    private FilmTVRepository repository;

    public SeriesInfoPresenter(PlayContract.SeriesView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void loadSeriesHome(String s) {
        repository.getSeriesHome(s, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The cast requires a SeriesHome; any other type from the repository throws
                // ClassCastException inside the callback.
                onSeriesHomeLoaded((SeriesHome) o);
            }

            public void onSeriesHomeLoaded(SeriesHome seriesHome) {
                view.showSeriesHome(seriesHome);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                // showHomeError serves both load and refresh of the home section.
                view.showHomeError(msg);
            }
        });
    }

    @Override
    public void refreshSeriesHome(String s) {
        // Same view handling as loadSeriesHome; only the repository method differs.
        repository.refreshSeriesHome(s, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onSeriesHomeRefreshed((SeriesHome) o);
            }

            public void onSeriesHomeRefreshed(SeriesHome seriesHome) {
                view.showSeriesHome(seriesHome);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showHomeError(msg);
            }
        });
    }

    @Override
    public void loadSeriesType(String s) {
        repository.getSeriesType(s, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The unchecked cast does not check element types at runtime, so a list of another
                // type would fail only when the view reads an element.
                onSeriesTypesLoaded((List<SeriesType>) o);
            }

            public void onSeriesTypesLoaded(List<SeriesType> seriesTypes) {
                view.showSeriesTypes(seriesTypes);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showTypeError(msg);
            }
        });
    }

    @Override
    public void refreshSeriesType(String s) {
        // Mirrors loadSeriesType through the repository's refresh method.
        repository.refreshSeriesType(s, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onSeriesTypesRefreshed((List<SeriesType>) o);
            }

            public void onSeriesTypesRefreshed(List<SeriesType> seriesTypes) {
                view.showSeriesTypes(seriesTypes);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showTypeError(msg);
            }
        });
    }

    @Override
    public void loadSeriesChannel(String s) {
        // Channel results and errors use their own view methods, separate from the home and type
        // sections.
        repository.getSeriesChannel(s, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onSeriesChannelsLoaded((List<SeriesChannel>) o);
            }

            public void onSeriesChannelsLoaded(List<SeriesChannel> seriesChannels) {
                view.showSeriesChannels(seriesChannels);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showChannelError(msg);
            }
        });
    }

    @Override
    public void refreshSeriesChannel(String s) {
        // Mirrors loadSeriesChannel through the repository's refresh method.
        repository.refreshSeriesChannel(s, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onSeriesChannelsRefreshed((List<SeriesChannel>) o);
            }

            public void onSeriesChannelsRefreshed(List<SeriesChannel> seriesChannels) {
                view.showSeriesChannels(seriesChannels);
            }

            @Override
            public void onError(Throwable throwable, String code, String msg) {
                ErrorHandler.handleError(throwable, code, msg);
                view.showChannelError(msg);
            }
        });
    }
}
