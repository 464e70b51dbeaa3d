/*
 * Loads one commonweal home record for a given image and name through the repository and hands the
 * outcome to the view: the cast record on success, or the throwable with its two codes on failure.
 * start() does nothing, so loading begins only when the view calls loadCommonwealHome.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.commonweal.CommonwealDataRepository;
import com.zalvizo.dianysmvoerf.model.CommonwealHomeBean;

public class CommonwealHomePresenterImpl implements CommonwealHomeContract.CommonwealHomePresenter {
    private CommonwealHomeContract.CommonwealHomeView view;
    private CommonwealDataRepository repository;


    public CommonwealHomePresenterImpl(CommonwealHomeContract.CommonwealHomeView view, CommonwealDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void start() {

    }

    /* ---------------------------------------------------------------------- */

    @Override
    public void loadCommonwealHome(String commonwealImg, String commonwealName) {

        repository.getCommonwealData(commonwealImg, commonwealName, new ResponseCallbacks.BaseCallback() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((CommonwealHomeBean) o);
            }

            public void handleSuccess(CommonwealHomeBean commonwealHomeBean) {
                view.showCommonwealHome(commonwealHomeBean);
            }

            @Override
            public void onError(Throwable e, String outCode, String inCode) {
                // The outer and inner codes pass through unchanged as the view's code and msg
                // arguments.
                view.showError(e, outCode, inCode);
            }
        });
    }
}
