/*
 * Describes the splash screen exchange: four independent requests for the splash video, extra
 * info, hide data and navigation data, each with its own success and error method on the view.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.LoginVideo;
import com.zalvizo.dianysmvoerf.model.GetInfoBean;
import com.zalvizo.dianysmvoerf.model.HideBean;
import com.zalvizo.dianysmvoerf.model.MainActiveData;

public interface SplashContract {
    /**
     * The navigation and splash video errors carry only a message, while the info and hide errors
     * carry the throwable, operation and message. SplashPresenterImpl passes the full error to
     * ErrorHandler before making the message-only calls.
     */
    interface SplashView extends ResultCallback<SplashPresenter> {
        /**
         * 返回Splash广告
         */
        void showLoginVideo(LoginVideo data);

        /**
         * 返回活动信息
         */
        void showInfo(GetInfoBean data);

        /**
         * 返回隐藏信息
         */
        void showHide(HideBean data);
        /**
         * 返回导航条数据
         */
        void showNavigation(MainActiveData data);
        /**
         * 返回导航条数据错误
         */
        void showNavigationError(String msg);
        /**
         * 返回活动信息错误
         */
        void showInfoError(Throwable t, String operation, String msg);
        /**
         * 返回Splash广告错误
         */
        void showLoginVideoError(String msg);

        /**
         * 返回隐藏信息错误
         */
        void showHideError(Throwable t, String operation, String msg);
    }



    interface SplashPresenter extends BasePresenter {
        /**
         * 获取其他信息
         */
        void loadOtherInfo(String imei, String sign);

        /**
         * 获取隐藏数据
         */
        void loadHideInfo();
        /**
         * 获取导航条数据
         */
        void loadNavigation();
        /**
         * 获取splash广告
         */
        void loadLoginVideo();
    }
}
