/*
 * Shows a centered, full-width modal dialog with an edit box prefilled with a name, and reports an
 * edited name back through a StateRestorable callback. The static show method keeps at most one
 * such dialog tracked by dismissing the previous one before building the next. The constructor
 * inflates the layout and binds the edit box and the click handler with ButterKnife before it
 * touches customerNameEt, then builds the Dialog. On confirm, an empty or changed name is sent as
 * a Bundle with the keys type, value and item; an unchanged name sends nothing.
 */
package com.zalvizo.dianysmvoerf.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import unnamed.StateRestorable;

public class CustomerNameDialog {
    private String originalName;
    private Dialog dialog;
    private Activity activity;
    private StateRestorable callback;
    /**
     * Passed through untouched as the Bundle's item entry, so the caller can match the result to
     * the position_ it gave to show.
     */
    private int position = 0;

    //实例化全局的dilaog对象进行存储
    private static CustomerNameDialog mCurrentDialog;

    @BindView(R.id.customer_name_et)
    EditText customerNameEt;

    /**
     * 显示dialog弹窗
     */
    public static void show(Activity activity, String value, int position_, final StateRestorable callback) {
        //先关闭一下当前可能打开的dialog对象
        dismissCurrent();

        mCurrentDialog = new CustomerNameDialog(activity, value, position_, callback);
        mCurrentDialog.showDialog();
    }

    /**
     * 关闭dialog弹窗
     */
    public static void dismissCurrent() {
        if (mCurrentDialog != null)
            mCurrentDialog.dismiss();

        // Cleared even when it was already null, so calling dismissCurrent twice does nothing the
        // second time.
        mCurrentDialog = null;
    }

    public CustomerNameDialog(Activity activity, String value, int position_, StateRestorable callback) {
        LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_customer_name, null);
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.callback = callback;
        this.originalName = value;
        position = position_;
        customerNameEt.setText(originalName);
        // value must not be null, because its length places the cursor after the last character;
        // for example, "Ana" puts the cursor at index 3.
        customerNameEt.setSelection(originalName.length());
        dialog = new Dialog(activity, R.style.dialogTheme);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showDialog() {
        dialog.show();
    }


    @OnClick({R.id.dialog_cancel, R.id.confirm})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.confirm:
                // Empty input still calls back, with value set to "", unlike an unchanged name,
                // which sends nothing.
                if (customerNameEt.getText() == null || customerNameEt.getText().toString().equals("")) {
                    bundle = new Bundle();
                    bundle.putString("type", "CustomerName");
                    bundle.putString("value", "");
                    bundle.putInt("item", position);
                    callback.restoreState(bundle);
                    dismiss();
                } else if (originalName.equals(customerNameEt.getText().toString())) {
                    dismiss();
                } else {
                    bundle = new Bundle();
                    bundle.putString("type", "CustomerName");
                    bundle.putString("value", customerNameEt.getText().toString());
                    bundle.putInt("item", position);
                    callback.restoreState(bundle);
                    dismiss();
                }
                dismiss();
                break;
        }
    }
}
