/*
 * Drives a paged list of commonweal entries. Load and refresh report through the view's main show
 * and error methods, while load-more uses its own pair, so the view can tell an appended page or
 * its failure apart from a full list. Each request forwards type, page and platform flag unchanged
 * to the matching repository method. After every success the repository is asked whether all data
 * is loaded.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.commonweal.CommonwealMoreDataRepository;
import com.zalvizo.dianysmvoerf.model.LoveComMoreBean;

import java.util.List;

public class CommonwealMorePresenterImpl implements CommonwealMoreContract.CommonwealMorePresenter {
    private CommonwealMoreContract.CommonwealMoreView view;
    private CommonwealMoreDataRepository repository;


    public CommonwealMorePresenterImpl(CommonwealMoreContract.CommonwealMoreView view, CommonwealMoreDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void start() {

    }

    /* ---------------------------------------------------------------------- */

    @Override
    public void loadCommonwealMore(String type ,String page, String isAndroid) {

        repository.getCommonwealMoreData(type, page,isAndroid, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((List<LoveComMoreBean>) o);
            }

            public void handleSuccess(List<LoveComMoreBean> loveComMoreBeans) {
                view.showCommonwealMore(loveComMoreBeans);
                // Checked only after the list is shown, so the view receives the last page before
                // it is told nothing more remains; the flag comes from repository state, not from
                // the list passed in.
                if (repository.isLoadAllCommonwealMoreData()) {
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String outCode, String inCode) {
                view.showError(e, outCode, inCode);
            }
        });


    }

    /* ---------------------------------------------------------------------- */

    @Override
    public void refreshCommonwealMore(String type ,String page, String isAndroid) {
        // Reports through showCommonwealMore, the same method as a first load, so the view handles
        // a refresh exactly as it handles a first load.
        repository.refreshCommonwealMoreData(type, page,isAndroid,new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((List<LoveComMoreBean>) o);
            }

            public void handleSuccess(List<LoveComMoreBean> loveComMoreBeans) {
                view.showCommonwealMore(loveComMoreBeans);
                if (repository.isLoadAllCommonwealMoreData()) {
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String outCode, String inCode) {
                view.showError(e, outCode, inCode);
            }
        });
    }

    /* ---------------------------------------------------------------------- */

    @Override
    public void loadMoreCommonwealMore(String type ,String page , String isAndroid) {
        repository.loadMoreCommonwealMoreData(type, page,isAndroid, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleLoadMoreSuccess((List<LoveComMoreBean>) o);
            }

            public void handleLoadMoreSuccess(List<LoveComMoreBean> loveComMoreBeans) {
                // Appended pages go to showLoadMoreCommonwealMore, and the all-loaded check
                // follows in the same order as for a first load.
                view.showLoadMoreCommonwealMore(loveComMoreBeans);
                if (repository.isLoadAllCommonwealMoreData()) {
                    view.onAllLoaded();
                }
            }

            @Override
            public void onError(Throwable e, String outCode, String inCode) {
                view.showLoadMoreError(e, outCode, inCode);
            }
        });
    }
}
