/*
 * Declares the view and presenter pair for two community message lists, text and other. Each list
 * is loaded by phone, type, page id and page row count, is shown through its own view method, and
 * shares one error method.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.zalvizo.dianysmvoerf.model.CommunityMesBean;

import java.util.List;

public interface CommunityContract {

    interface View2 extends ResultCallback<Presenter>{
        void showCommunityText(List<CommunityMesBean> data);
        void showCommunityOther(List<CommunityMesBean> data);
        void showError(String message);
    }

    interface Presenter extends BasePresenter{
        void loadCommunityText(@NonNull String customerPhone, @NonNull String type, @NonNull String pageid, @NonNull String pagerow);
        void loadCommunityOther(@NonNull String customerPhone, @NonNull String type, @NonNull String pageid, @NonNull String pagerow);
    }
}
