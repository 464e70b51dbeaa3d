/*
 * Shows a progress popup as a dialog over an activity, held in one static instance. show dismisses
 * the earlier dialog, builds a new helper and shows it; dismiss hides the current one. The
 * constructor inflates the progress layout and binds it with ButterKnife. It then sizes the window
 * to full width and to the screen height less 74 dp, anchored to the top with no dimming.
 */
package unnamed;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import mlnx.com.fangutils.base.BaseActivity;
import com.zalvizo.dianysmvoerf.R;

public class ProgressDialogHelper {
    private StateRestorable listener;
    private Dialog dialog;
    private static ProgressDialogHelper instance;

    public static void show(BaseActivity activity, StateRestorable listener) {
        dismiss();  //显示前先销毁上一次
        instance = new ProgressDialogHelper(activity, listener);
        instance.showDialog();
    }

    public static void dismiss() {
        if (instance != null) {
            instance.dismissDialog();
        } else {
            instance = null;
        }
    }


    public ProgressDialogHelper(BaseActivity activity, StateRestorable listener) {
        final LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.app_view_common_popup_progressbar, null);
        ButterKnife.bind(this, view);
        this.listener = listener;
        dialog = new Dialog(activity, R.style.MMTheme_DataSheet);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setDimAmount(0);
        DisplayMetrics metrics = DensityUtils.getDisplayMetrics(activity);
        int topOffset = DensityUtils.dp2px(activity, 74.0F);
        // If dp2px gives 222 px for 74 dp, a 2000-pixel-high screen gets a 1778-pixel window,
        // leaving 222 pixels below it, since the gravity is TOP.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, metrics.heightPixels - topOffset);
        window.setGravity(Gravity.TOP);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }


    public void showDialog() {
        dialog.show();
    }


}
