/*
 * Shows a centered, full-width modal dialog with three choices: cancel, open AnswerActivity, or
 * open QuestionActivity with the film id as the filmId extra. Like the other dialogs, the static
 * show method dismisses any previous instance before storing the new one in a static field, so
 * only the latest one is tracked. Each choice dismisses the dialog after acting, so navigation
 * starts before the dialog closes.
 */
package com.zalvizo.dianysmvoerf.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.mine.AnswerActivity;
import com.zalvizo.dianysmvoerf.ui.mine.QuestionActivity;

import unnamed.ActivityNavigator2;
import unnamed.StateRestorable;

public class CustomerServiceDialog {
    private Dialog dialog;
    private Activity activity;
    private StateRestorable callback;
    /**
     * Passed unchanged to QuestionActivity as the filmId extra; a null value is stored as a null
     * string extra.
     */
    private String filmId;

    //实例化全局的dilaog对象进行存储
    private static CustomerServiceDialog mCurrentDialog;

    /**
     * 显示dialog弹窗
     */
    public static void show(Activity activity,String filmId,  final StateRestorable callback){
        //先关闭一下当前可能打开的dialog对象
        dismissCurrent();

        mCurrentDialog = new CustomerServiceDialog(activity,filmId, callback);
        mCurrentDialog.showDialog();
    }
    /**
     * 关闭dialog弹窗
     */
    public static void dismissCurrent(){
        if(mCurrentDialog!=null)
            mCurrentDialog.dismiss();

        mCurrentDialog=null;
    }


    public CustomerServiceDialog(Activity activity, String filmId, StateRestorable callback) {
        // The cast requires the layout's root to be a RelativeLayout; ButterKnife then wires the
        // three click targets to onViewClicked.
        RelativeLayout view=(RelativeLayout) activity.getLayoutInflater().inflate(R.layout.dialog_customer_service, null);
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.filmId = filmId;
        this.callback = callback;
        dialog=new Dialog(activity, R.style.dialogTheme);
        dialog.setContentView(view);
        // Taps outside the window do not close it; the back key still can, since cancelable keeps
        // its default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window=dialog.getWindow();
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

    @OnClick({R.id.dialog_cancel, R.id.answer, R.id.question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.answer:
                // Started through ActivityNavigator2 with no extras, unlike the question branch,
                // which builds its own Intent to carry filmId.
                ActivityNavigator2.startActivity(activity,AnswerActivity.class);
                dismiss();
                break;
            case R.id.question:
                Intent intent = new Intent(activity, QuestionActivity.class);
                intent.putExtra("filmId", filmId);
                activity.startActivity(intent);
                dismiss();
                break;
        }
    }
}
