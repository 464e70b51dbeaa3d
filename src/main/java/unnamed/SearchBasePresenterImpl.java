/*
 * Holds a SearchBaseView and a HomeF1DataRepository given at construction but issues no requests;
 * its only member, onComplete, has an empty body.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;

public class SearchBasePresenterImpl implements HomeF1Contract2.SearchBasePresenter {
    private HomeF1Contract2.SearchBaseView view;
    private HomeF1DataRepository repository;

    public SearchBasePresenterImpl(HomeF1Contract2.SearchBaseView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onComplete() {

    }
}
