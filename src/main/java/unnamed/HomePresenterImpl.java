/*
 * Fetches the community home record for HomeView. loadHome and refreshHome each call their own
 * CommunityRepository method with an anonymous BaseCallback, cast the result to CommunityHome and
 * pass it to showHome. On failure both log through ErrorHandler and then pass the description to
 * showError, so the view cannot tell a load error from a refresh error.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.community.CommunityHome;
import com.zalvizo.dianysmvoerf.data.community.CommunityRepository;

public class HomePresenterImpl implements CommunityContract2.HomePresenter {

    private CommunityContract2.HomeView view;
    private CommunityRepository repository;

    public HomePresenterImpl(CommunityContract2.HomeView view, CommunityRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loadHome() {
        repository.getCommunityHome(new DataCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                // A result of any other type throws ClassCastException here, before showHome runs.
                onHomeLoaded((CommunityHome) o);
            }

            public void onHomeLoaded(CommunityHome home) {
                view.showHome(home);
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showError(desc);
            }
        });
    }

    @Override
    public void refreshHome() {
        repository.refreshCommunityHome(new DataCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onHomeLoaded((CommunityHome) o);
            }

            public void onHomeLoaded(CommunityHome home) {
                view.showHome(home);
            }

            @Override
            public void onError(Throwable e, String errTag, String desc) {
                ErrorHandler.handleError(e, errTag, desc);
                view.showError(desc);
            }
        });
    }
}
