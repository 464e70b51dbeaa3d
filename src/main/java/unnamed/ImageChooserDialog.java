/*
 * Builds a bottom-anchored, full-width dialog in code with three stacked text choices. Each choice
 * dismisses the dialog until the caller installs its own click listener through the setters, and
 * cancelling the dialog by back press or otherwise runs whatever the cancel choice's listener is
 * at that moment.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom dialog offering "take a photo" (confirm), "choose from album" (middle) and "cancel";
 * the caller sets what each choice does. Back press counts as cancel.
 */
public class ImageChooserDialog extends Dialog {
    private final TextView confirm;
    private final TextView middle;
    private final TextView cancel;

    public ImageChooserDialog(Context context) {
        super(context);
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Items appear top to bottom in the order added here.
        confirm = addItem(root, "拍照");
        middle = addItem(root, "从相册选择");
        cancel = addItem(root, "取消");
        setContentView(root);
        Window window = getWindow();
        // getWindow can return null, so gravity and width are set only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Routes every cancel through the cancel item's current listener, so one listener covers
        // both the button and the back key.
        setOnCancelListener(d -> cancel.performClick());
    }

    private TextView addItem(LinearLayout root, String text) {
        TextView item = new TextView(getContext());
        // 14 dp converted to pixels for the current screen, used on all four sides.
        int pad = DensityUtils.dp2px(getContext(), 14);
        item.setPadding(pad, pad, pad, pad);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setTextColor(Color.DKGRAY);
        item.setText(text);
        // This default is what makes a choice close the dialog; the setters below replace it.
        item.setOnClickListener(v -> dismiss());
        root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        // Replaces the dismissing listener, so the dialog stays open unless this listener closes
        // it.
        confirm.setOnClickListener(listener);
    }

    public void setMiddleListener(View.OnClickListener listener) {
        middle.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }
}
