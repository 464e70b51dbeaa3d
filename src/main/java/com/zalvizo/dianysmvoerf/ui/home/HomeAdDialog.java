/*
 * Shows an advertisement picture from a HomeActivityBean in a centered dialog, with a close button
 * and a picture that opens the bean's url. A static instance holds the dialog currently shown.
 * showAd dismisses any previous dialog before creating and showing a new one. dismiss clears
 * instance only when instance points at the dialog being dismissed.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.HomeActivityBean;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.CenterCrop;
import unnamed.DensityUtils;
import unnamed.GlideApp;
import unnamed.MultiTransformation;
import unnamed.RequestOptions;
import unnamed.RoundedCorners;

public class HomeAdDialog {
    @BindView(R.id.dialog_home_ad_iv_pic)
    ImageView dialogHomeAdIvPic;
    @BindView(R.id.dialog_home_ad_iv_close)
    ImageView dialogHomeAdIvClose;
    private Dialog dialog;
    private BaseActivity activity;
    private HomeActivityBean bean;
    /**
     * Holds at most one dialog at a time; it is set in showAd and cleared in dismiss.
     */
    private static  HomeAdDialog instance;
    public static void showAd(BaseActivity activity,HomeActivityBean bean){
        dismissAd();
        instance=new HomeAdDialog(activity,bean);
        instance.show();

    }
    /**
     * dismissAd dismisses the dialog and clears instance. When instance is already null it
     * does nothing.
     */
    public static void dismissAd(){
        if (instance!=null){
            instance.dismiss();
        }else {
            instance =null;
        }
    }
    public HomeAdDialog(BaseActivity activity, HomeActivityBean bean) {
        LinearLayout llContent = (LinearLayout) activity.getLayoutInflater()
                .inflate(R.layout.dialog_home_ad, null);
        // Binding happens before the Dialog is created, so the image views are set before the
        // picture is loaded below.
        ButterKnife.bind(this,llContent);
        this.activity=activity;
        this.bean=bean;
        dialog = new Dialog(activity, R.style.DialogStyle);
        dialog.setContentView(llContent);
        // Neither a touch outside nor the back key closes the dialog, so it is closed through the
        // click handler or dismissAd.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        // With no cover image, no load is started and the picture view keeps what the layout gives
        // it. Otherwise the image is center-cropped and then rounded with a 20 dp radius converted
        // to pixels.
        if (!TextUtils.isEmpty(bean.getCoverImg())){
            RequestOptions options=new RequestOptions()
                    .b(new MultiTransformation(new CenterCrop(),new RoundedCorners(DensityUtils.dp2px(activity,20))))
                    .f(R.drawable.home_ad_error_pic)
                    .h(R.drawable.home_ad_error_pic);
            GlideApp.with(activity).b(bean.getCoverImg()).a(options).a(dialogHomeAdIvPic);
        }
    }

    public void dismiss() {
        dialog.dismiss();
        // If an older dialog is dismissed after a newer one was shown, instance keeps pointing at
        // the newer one.
        if (instance==this){
            instance=null;
        }
    }

    public void show() {
        dialog.show();
    }

    @OnClick({R.id.dialog_home_ad_iv_pic, R.id.dialog_home_ad_iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_home_ad_iv_pic:
                // An empty url makes a picture click do nothing, leaving the dialog open.
                if (!TextUtils.isEmpty(bean.getUrl())){
                    dismiss();
                    activity.addFragment(HomeWebFragment.newInstance(bean.getUrl(),true,null),null);
                }
                break;
            case R.id.dialog_home_ad_iv_close:
                dismiss();
                break;
        }
    }
}
