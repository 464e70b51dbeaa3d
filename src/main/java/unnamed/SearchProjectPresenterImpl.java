/*
 * Runs a project search for a keyword through HomeF1DataRepository and shows the combined
 * ProjectSearchAll result on SearchProjectView. On failure it sends the error to ErrorHandler and
 * the message to showSearchProjectError.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.ProjectSearchAll;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

public class SearchProjectPresenterImpl implements HomeF1Contract2.SearchProjectPresenter {
    private HomeF1Contract2.SearchProjectView view;
    private HomeF1DataRepository repository;

    public SearchProjectPresenterImpl(HomeF1Contract2.SearchProjectView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void searchProject(String keyword) {
        // Each call starts a new request, and nothing here cancels or orders earlier searches, so
        // results reach the view in whatever order the repository delivers them.
        this.repository.searchProject(keyword, new BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleAll((ProjectSearchAll) o);
            }

            public void handleAll(ProjectSearchAll o) {
                view.showSearchProject(o);
            }

            @Override
            public void onError(Throwable e, String s, String s1) {
                ErrorHandler.handleError(e, s, s1);
                view.showSearchProjectError(s1);
            }
        });
    }
}
