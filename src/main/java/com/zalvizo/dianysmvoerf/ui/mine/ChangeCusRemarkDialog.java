/*
 * Builds and shows a remark-editing dialog from dialog_customer_name, keeping at most one open
 * through the static current field; showRemarkDialog only forwards to show. The confirm handler
 * compares the edited text with the starting remark and passes only a real change to the callback
 * before closing.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalvizo.dianysmvoerf.R;

import unnamed.StateRestorable;

/**
 * Dialog for editing a customer's remark. On confirm with a changed text the callback gets a
 * bundle {type: "newRemark", value: the new remark}; cancel or an unchanged text just closes it.
 */
public class ChangeCusRemarkDialog {
    /**
     * Last dialog shown; a new show dismisses it first. It keeps a reference to that dialog, and
     * through its context to the activity, after it closes.
     */
    private static Dialog current;

    public static void showRemarkDialog(Activity activity, String remark, StateRestorable callback) {
        show(activity, remark, callback);
    }

    public static void show(Activity activity, final String remark, final StateRestorable callback) {
        if (current != null) {
            current.dismiss();
        }
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_customer_name, null);
        final EditText input = view.findViewById(R.id.customer_name_et);
        // A null remark starts as empty text, and the cursor is put at the end of the text.
        final String original = remark == null ? "" : remark;
        input.setText(original);
        input.setSelection(original.length());
        final Dialog dialog = new Dialog(activity, R.style.dialogTheme);
        current = dialog;
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = input.getText().toString();
                // Exact comparison: adding a trailing space counts as a change, while leaving a
                // null remark's empty field empty does not.
                if (!value.equals(original)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "newRemark");
                    bundle.putString("value", value);
                    callback.restoreState(bundle);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Taps outside don't close it; the two buttons and back do.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Set after show(), so the window takes the full width and a height that fits its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }
}
