/*
 * Shows a bottom-anchored, full-width dialog with the details of one FilmApply. The title, cinema
 * and viewing time are shown as text, and a thumbnail and a QR code image are loaded only when
 * their URLs are non-empty. The static showDialog first dismisses the dialog held in the shared
 * static instance, then builds, stores and shows a new one, so the static field tracks only the
 * latest dialog. The constructor inflates the layout, binds the view fields through ButterKnife
 * and then fills them; the bound close image dismisses the dialog.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.FilmApply;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.GlideRequests;
import unnamed.ImageLoader2;

/**
 * 电影申请成功弹窗
 */
public class FilmApplySuccessDialog {

    @BindView(R.id.dialog_film_apply_detail_success_iv_close)
    ImageView dialogFilmApplyDetailSuccessIvClose;
    @BindView(R.id.dialog_film_apply_detail_success_iv_pic)
    ImageView dialogFilmApplyDetailSuccessIvPic;
    @BindView(R.id.dialog_film_apply_detail_success_tv_title)
    TextView dialogFilmApplyDetailSuccessTvTitle;
    @BindView(R.id.dialog_film_apply_detail_success_tv_area)
    TextView dialogFilmApplyDetailSuccessTvArea;
    @BindView(R.id.dialog_film_apply_detail_success_tv_time)
    TextView dialogFilmApplyDetailSuccessTvTime;
    @BindView(R.id.dialog_film_apply_detail_success_iv_qr_code)
    ImageView dialogFilmApplyDetailSuccessIvQrCode;
    private BaseActivity activity;
    private Dialog dialog;

    /**
     * Each showDialog call replaces this reference; dismissing the dialog leaves it set to the
     * last dialog shown.
     */
    private static FilmApplySuccessDialog instance;

    public static void showDialog(BaseActivity activity, FilmApply filmApply){
        dismissCurrent();
        instance = new FilmApplySuccessDialog(activity, filmApply);
        instance.show();
    }

    public static void dismissCurrent(){
        if(instance != null){
            instance.dismiss();
        }else instance = null;
    }

    public FilmApplySuccessDialog(BaseActivity activity, FilmApply filmApply){
        // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) activity.getLayoutInflater().inflate(2130968733, null);
        // Binding must come before the setText and image calls below, which dereference the bound
        // fields.
        ButterKnife.bind(this, linearLayout);
        this.activity = activity;
        dialog = new Dialog(activity, R.style.HalfTransparentDialog2);
        dialog.setContentView(linearLayout);
        dialog.show();
        Window window = dialog.getWindow();
        // The window is sized after show(): full width, height wrapping the content, pinned to the
        // bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        dialogFilmApplyDetailSuccessTvTitle.setText(filmApply.getVod_name());
        dialogFilmApplyDetailSuccessTvArea.setText(filmApply.getCinema());
        dialogFilmApplyDetailSuccessTvTime.setText(filmApply.getLook_time());

        // TextUtils.isEmpty treats null and "" alike, so either one skips the load and leaves the
        // image view as it was inflated.
        if(!TextUtils.isEmpty(filmApply.getVod_pic_thumb())){
            ImageLoader2.loadImage(filmApply.getVod_pic_thumb(), dialogFilmApplyDetailSuccessIvPic, DensityUtils.dp(activity, 2.0F));
        }
        if(!TextUtils.isEmpty(filmApply.getQrcode())){
            GlideRequests.with(activity).load(filmApply.getQrcode()).into(dialogFilmApplyDetailSuccessIvQrCode);
        }
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public void show(){
        dialog.show();
    }


    /**
     * Reached through the click listener that FilmApplySuccessDialog_ViewBinding sets on the close
     * image.
     */
    @OnClick(R.id.dialog_film_apply_detail_success_iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
