/*
 * Loads the full list of community classes on each call to loadClasses.
 * CommunityRepository.getAllClass runs the request, the Object result is cast to a list and shown,
 * and any failure is logged through ErrorHandler before its description reaches showError. There
 * is no paging or refresh variant.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.community.CommunityClass;
import com.zalvizo.dianysmvoerf.data.community.CommunityRepository;

import java.util.List;

public class ClassListPresenterImpl implements CommunityContract2.ClassListPresenter {

    private CommunityContract2.ClassListView view;
    private CommunityRepository repository;

    public ClassListPresenterImpl(CommunityContract2.ClassListView view, CommunityRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadClasses() {
        repository.getAllClass(new DataCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onClassesLoaded((List<CommunityClass>) o);
            }

            public void onClassesLoaded(List<CommunityClass> classes) {
                view.showClasses(classes);
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showError(desc);
            }
        });
    }
}
