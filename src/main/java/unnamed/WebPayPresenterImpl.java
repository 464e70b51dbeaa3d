/*
 * Presenter that loads pay parameters for an order through WebActivtiyDataRepository, with one
 * method per pay channel, and forwards each outcome to the view. The two loads are separate
 * requests and neither depends on the other.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.web.WebActivtiyDataRepository;
import com.zalvizo.dianysmvoerf.model.PayParameterBean;

/**
 * 网页支付参数（支付宝、微信）
 */

public class WebPayPresenterImpl implements WebPayContract.WebPayPresenter {


    private final WebPayContract.WebPayView view;
    private final WebActivtiyDataRepository repository;


    public WebPayPresenterImpl(WebPayContract.WebPayView view, WebActivtiyDataRepository repository) {
        this.view = view;
        this.repository = repository;
    }


    @Override
    public void release() {

    }

    @Override
    public void loadPayParameterAlipay(String uid, String order_num) {
        // Alipay parameters come back as a raw String and go to the view untouched; no parsing
        // happens here.
        repository.getPayParameterAlipay(uid, order_num, new BaseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.showPayParameterAlipay(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showLoadPayParameterAlipayError(e, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void loadPayParameterWeixin(String uid, String order_num) {
        // Weixin parameters already arrive as a PayParameterBean and go straight to
        // showPayParameterWeixin.
        repository.getPayParameterWeixin(uid, order_num, new BaseCallback<PayParameterBean>() {
            @Override
            public void onSuccess(PayParameterBean data) {
                view.showPayParameterWeixin(data);
            }

            @Override
            public void onError(Throwable e, String errorCode, String errorMsg) {
                view.showLoadPayParameterWeixinError(e, errorCode, errorMsg);
            }
        });
    }
}
