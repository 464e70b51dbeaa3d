/*
 * Loads the topic list for a type from FilmTVRepository and hands it whole to FilmTopicView. No
 * paging state is kept, so each success replaces the shown list. Refresh repeats the same flow
 * through the repository's refresh method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.FilmTopic;

import java.util.List;

public class FilmTopicPresenterImpl implements FilmTVContract.FilmTopicPresenter {
    private FilmTVContract.FilmTopicView view;
    private FilmTVRepository repository;

    public FilmTopicPresenterImpl(FilmTVContract.FilmTopicView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFilmTopicList(String type) {
        this.repository.getFilmTopicList(type, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The cast checks only that the result is a List; a wrong element type surfaces
                // later, when the view reads an item.
                handleList((List<FilmTopic>) o);
            }

            public void handleList(List<FilmTopic> o) {
                view.showFilmTopicList(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                // The message shown is the callback's third argument, after ErrorHandler has
                // received all three.
                view.showFilmTopicError(s1);
            }
        });
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void refreshFilmTopicList(String type) {
        this.repository.refreshFilmTopicList(type, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleList((List<FilmTopic>) o);
            }

            public void handleList(List<FilmTopic> o) {
                view.showFilmTopicList(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showFilmTopicError(s1);
            }
        });
    }
}
