// Stand-in for the Alipay / WeChat Pay SDKs (payment is an outside service and is not rebuilt):
// it takes no money and answers every payment as cancelled by the user, so an order stays unpaid.
package payment;

import android.app.Activity;

/** Hands an order's pay arguments to the (absent) wallet app and gives back its answer. */
public final class PayStandIn {

    /** The answer of a payment the user did not finish. */
    public static final String CANCELLED = "支付未完成";

    private PayStandIn() {
    }

    /** Pays with the server's pay arguments; here always {@link #CANCELLED}. */
    public static String pay(Activity activity, String payArguments) {
        return CANCELLED;
    }
}
