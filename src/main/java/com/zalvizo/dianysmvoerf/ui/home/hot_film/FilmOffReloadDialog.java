/*
 * Shows a full-screen, centered dialog with one picture and three image buttons, and reports user
 * actions to a StateRestorable listener as Bundles whose "type" key is "reLoad", "reLoadSure" or
 * "reLoadDismiss". The change button only reports and leaves the dialog open, and loadPic can
 * replace the picture on the open dialog. The sure button reports and then dismisses, while close
 * only dismisses. Every dismissal, whatever its cause, fires the dismiss listener set in the
 * constructor, which sends "reLoadDismiss". showDialog replaces the tracked instance and returns
 * the new dialog, so the caller can call loadPic on it later.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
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

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.CenterCrop;
import unnamed.GlideRequests;
import unnamed.ImageTransforms;
import unnamed.RequestOptions;
import unnamed.StateRestorable;

/**
 * 显示电影图片的弹窗，可更换图片或确认，结果通过回调返回
 */
public class FilmOffReloadDialog {

    @BindView(R.id.dialog_film_off_reload_iv_close)
    ImageView dialogFilmOffReloadIvClose;
    @BindView(R.id.dialog_film_off_reload_iv_change)
    ImageView dialogFilmOffReloadIvChange;
    @BindView(R.id.dialog_film_off_reload_iv_sure)
    ImageView dialogFilmOffReloadIvSure;
    @BindView(R.id.dialog_film_off_reload_iv_pic)
    ImageView dialogFilmOffReloadIvPic;
    private BaseActivity activity;
    private Dialog dialog;

    /**
     * Holds the last dialog made by showDialog; dismissing it does not clear this field.
     */
    private static FilmOffReloadDialog instance;

    public static FilmOffReloadDialog showDialog(BaseActivity activity, String picPath, StateRestorable listener){
        dismissCurrent();
        instance = new FilmOffReloadDialog(activity, picPath, listener);
        instance.show();
        return instance;
    }

    public static void dismissCurrent(){
        if(instance != null){
            instance.dismiss();
        }else instance = null;
    }

    /**
     * Called without a null check by onDismiss and by the change and sure clicks, so it must be
     * non-null.
     */
    private StateRestorable listener;

    public FilmOffReloadDialog(BaseActivity activity, String picPath, StateRestorable listener){
        // Binding must come before any use of the @BindView fields, including the picture load at
        // the end of the constructor.
        LinearLayout linearLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_film_off_reload, null);
        ButterKnife.bind(this, linearLayout);
        this.activity = activity;
        this.listener = listener;
        dialog = new Dialog(activity, R.style.HalfTransparentDialog);
        dialog.setContentView(linearLayout);
        dialog.show();
        // The listener is set after dialog.show() but still runs on every later dismiss. A sure
        // tap therefore delivers "reLoadSure" and then "reLoadDismiss", and replacing this dialog
        // through showDialog also sends "reLoadDismiss" for the old one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "reLoadDismiss");
                // This is the captured constructor parameter, not the field, although both hold
                // the same listener.
                listener.restoreState(bundle);
            }
        });

        Window window = dialog.getWindow();
        // Full-screen window with centered content, unlike the bottom-anchored success dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        //加载图片
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop())
                .transform(ImageTransforms.defaultTransform);
        // The options pair a CenterCrop with ImageTransforms.defaultTransform, applied in that
        // order; loadPic builds the same options, so a replaced picture is cropped the same way.
        GlideRequests.with(activity)
                .load(picPath)
                .apply(options)
                .into(dialogFilmOffReloadIvPic);
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public void show(){
        dialog.show();
    }

    /**
     * Reuses the constructor's request against the same image view; picPath is passed on without
     * an empty check.
     */
    public void loadPic(String picPath){
        //加载图片
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop())
                .transform(ImageTransforms.defaultTransform);
        GlideRequests.with(activity)
                .load(picPath)
                .apply(options)
                .into(dialogFilmOffReloadIvPic);
    }


    /**
     * One handler serves all three images and tells them apart by view id. A fresh Bundle is made
     * for each click, and the close branch leaves it unused.
     */
    @OnClick({R.id.dialog_film_off_reload_iv_close, R.id.dialog_film_off_reload_iv_change, R.id.dialog_film_off_reload_iv_sure})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.dialog_film_off_reload_iv_close:
                // Close sends no bundle itself; the dismiss listener reports "reLoadDismiss".
                dismiss();
                break;
            case R.id.dialog_film_off_reload_iv_change:
                bundle.putString("type", "reLoad");
                // The dialog stays open after reporting "reLoad".
                listener.restoreState(bundle);
                break;
            case R.id.dialog_film_off_reload_iv_sure:
                bundle.putString("type", "reLoadSure");
                // The order matters: the listener sees "reLoadSure" before dismiss() triggers
                // "reLoadDismiss".
                listener.restoreState(bundle);
                dismiss();
                break;
        }
    }
}
