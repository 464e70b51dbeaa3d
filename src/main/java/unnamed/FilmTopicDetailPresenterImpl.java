/*
 * Fetches one topic detail, identified by a type and an id, from FilmTVRepository and passes it to
 * FilmTopicDetailView. Load and refresh build identical callbacks and differ only in the
 * repository method. Failures go to ErrorHandler and then to showFilmTopicDetailError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.MovieTopicDetail;

public class FilmTopicDetailPresenterImpl implements FilmTVContract.FilmTopicDetailPresenter {
    private FilmTVContract.FilmTopicDetailView view;
    private FilmTVRepository repository;

    public FilmTopicDetailPresenterImpl(FilmTVContract.FilmTopicDetailView view, FilmTVRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadFilmTopicDetail(String type, String id) {
        // The presenter keeps no copy of type or id, so a later refresh must pass both again.
        this.repository.getFilmTopicDetail(type, id, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // A result that is not a MovieTopicDetail fails this cast with ClassCastException.
                handleDetail((MovieTopicDetail) o);
            }

            public void handleDetail(MovieTopicDetail o) {
                view.showFilmTopicDetail(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                // The view gets only s1; e and s reach ErrorHandler alone.
                view.showFilmTopicDetailError(s1);
            }
        });
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void refreshFilmTopicDetail(String type, String id) {
        this.repository.refreshFilmTopicDetail(type, id, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleDetail((MovieTopicDetail) o);
            }

            public void handleDetail(MovieTopicDetail o) {
                view.showFilmTopicDetail(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showFilmTopicDetailError(s1);
            }
        });
    }
}
