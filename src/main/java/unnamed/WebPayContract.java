/*
 * Declares the web pay contract: given a user id and order number, the presenter fetches Alipay
 * parameters as a String or Weixin parameters as a PayParameterBean, each with its own error
 * method.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.model.PayParameterBean;

/**
 * 网页支付参数（支付宝、微信）
 */

public interface WebPayContract {

    interface WebPayView extends ResultCallback<WebPayPresenter>{
        void showPayParameterWeixin(PayParameterBean b);
        void showPayParameterAlipay(String data);

        void showLoadPayParameterAlipayError(Throwable e, String errorCode, String errorMsg);
        void showLoadPayParameterWeixinError(Throwable e, String errorCode, String errorMsg);
    }

    interface WebPayPresenter extends BasePresenter{

        void loadPayParameterAlipay(String uid, String order_num);
        void loadPayParameterWeixin(String uid, String order_num);

    }
}
