/*
 * Shows a centered login-invitation dialog and tracks at most one in a static field. show first
 * dismisses the previous dialog, then builds a new one, whose constructor inflates the layout,
 * binds the tv_login click and already displays it. Tapping login opens the login screen on behalf
 * of the given fragment and closes the dialog.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ActivityNavigator;

public class InviteCusDialog {

    /**
     * Holds the last shown dialog, and through it the activity and fragment, until the next show
     * replaces it.
     */
    private static InviteCusDialog instance;
    private Dialog dialog;
    private BaseActivity activity;
    private Fragment fragment;

    public static void show(BaseActivity activity, Fragment fragment){
        dismissInstance();
        instance = new InviteCusDialog(activity,fragment);
        instance.showDialog();
    }


    public static void dismissInstance(){
        if(instance != null){
            instance.dismissDialog();
        }else{
            instance = null;
        }
    }


    public InviteCusDialog(BaseActivity activity, Fragment fragment) {
        LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_invite_cus, null);
        ButterKnife.bind(this, view);
        this.activity=activity;
        this.fragment=fragment;
        dialog = new Dialog(activity,R.style.Base_Theme_AppCompat_Dialog_Alert);
        dialog.setContentView(view);
        // Touching outside cancels the dialog without clearing the static instance.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public void dismissDialog() {
        this.dialog.dismiss();
    }

    public void showDialog() {
        this.dialog.show();
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        ActivityNavigator.openLoginFromFragment(activity,fragment);
        dismissDialog();
    }
}
