/*
 * Connects a company news list screen to HomeF1DataRepository for first load, refresh and paging.
 * Each public method asks the repository for a page of 8 items and passes an anonymous
 * RequestCallback2 that casts the result to a list and pushes it to the view. First load and
 * refresh both go to showCompanyNews, while load more goes to showMoreCompanyNews and reports
 * failures through showMoreError instead of showLoadError. After every successful page, the
 * repository's isLoadAllCompanyNews decides whether the view is told that nothing remains.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.model.CompanyNews;

import java.util.List;

import unnamed.HomeContracts.CompanyNewsPresenter;
import unnamed.HomeContracts.CompanyNewsView;

public class CompanyNewsPresenterImpl implements CompanyNewsPresenter {
    private CompanyNewsView view;
    private HomeF1DataRepository repository;

    public CompanyNewsPresenterImpl(CompanyNewsView view, HomeF1DataRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadCompanyNews(int page) {
        // The page size is fixed at 8 in all three methods; change them together so paging stays
        // consistent.
        repository.getCompanyNews(page, 8, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                // The cast checks only that result is a List; element types are not checked, so a
                // wrong payload fails later, where items are read.
                handleData((List<CompanyNews>) result);
            }

            public void handleData(List<CompanyNews> result) {
                view.showCompanyNews(result);
                // This runs after the view has the data, so the view receives the final page
                // before the all-loaded signal.
                if(repository.isLoadAllCompanyNews()){
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void refreshCompanyNews(int page) {
        repository.refreshCompanyNews(page, 8, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((List<CompanyNews>) result);
            }

            public void handleData(List<CompanyNews> result) {
                view.showCompanyNews(result);
                if(repository.isLoadAllCompanyNews()){
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showLoadError(errMsg);
            }
        });
    }

    @Override
    public void loadMoreCompanyNews(int page) {
        repository.loadMoreCompanyNews(page, 8, new NetworkCallbacks.RequestCallback2() {
            @Override
            public void onSuccess(Object result) {
                handleData((List<CompanyNews>) result);
            }

            public void handleData(List<CompanyNews> result) {
                view.showMoreCompanyNews(result);
                if(repository.isLoadAllCompanyNews()){
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String requestUrl, String errMsg) {
                ErrorLogUtil.handleError(e, requestUrl, errMsg);
                view.showMoreError(errMsg);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
