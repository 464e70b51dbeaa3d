/*
 * Keeps at most one modal loading indicator on screen through static show and dismiss calls. show
 * first dismisses any dialog held in the static instance, then builds a new one for the given
 * Activity. The dialog cannot be cancelled by the back key or an outside touch, so only dismiss
 * removes it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.wang.avi.AVLoadingIndicatorView;
import com.zalvizo.dianysmvoerf.R;

public class LoadingDialog {

    /**
     * Holds the current dialog, and through it the Activity, until dismiss clears it.
     */
    private static LoadingDialog instance;

    private Dialog dialog;
    private AVLoadingIndicatorView indicator;

    public static void show(Activity activity) {
        dismiss();
        instance = new LoadingDialog(activity);
        instance.start();
    }

    public static void dismiss() {
        if (instance != null) {
            instance.stop();
        }
        instance = null;
    }

    public LoadingDialog(Activity activity) {
        LayoutInflater inflater = activity.getLayoutInflater();
        LinearLayout contentLayout = (LinearLayout) inflater.inflate(2130968740, null);
        indicator = (AVLoadingIndicatorView) contentLayout.findViewById(R.id.indicator);
        dialog = new Dialog(activity, 2131427574);
        dialog.setContentView(contentLayout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    public void stop() {
        indicator.hide();
        dialog.dismiss();
    }

    public void start() {
        indicator.show();
        dialog.show();
    }
}
