/*
 * Fetches the list of project types from HomeF1DataRepository on each call and gives it to
 * ProjectTypeView. On failure it passes the error to ErrorHandler and the message to
 * showProjectTypeError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.YiQiFilmProjectType;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

import java.util.List;

public class ProjectTypePresenterImpl implements HomeF1Contract2.ProjectTypePresenter {
    private HomeF1Contract2.ProjectTypeView view;
    private HomeF1DataRepository repository;

    public ProjectTypePresenterImpl(HomeF1Contract2.ProjectTypeView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadProjectType() {
        // ProjectTypePresenter declares no refresh method, so calling loadProjectType again is the
        // only way to fetch the types anew.
        this.repository.getProjectType(new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // ClassCastException is thrown here if the result is not a List.
                handleList((List<YiQiFilmProjectType>) o);
            }

            public void handleList(List<YiQiFilmProjectType> o) {
                view.showProjectTypeList(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showProjectTypeError(s1);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
