/*
 * Pairs a presenter that loads commonweal home data from an image and a name with a view that
 * shows the record, or an error with two codes.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.CommonwealHomeBean;

public interface CommonwealHomeContract {

    interface CommonwealHomePresenter extends BasePresenter {
        void loadCommonwealHome(String commonwealImg,String commonwealName);
    }

    interface CommonwealHomeView extends ResultCallback<CommonwealHomePresenter> {
        void showCommonwealHome(CommonwealHomeBean commonwealHomeBean);
        void showError(Throwable throwable, String code, String msg);
    }

}
