/*
 * Shows a full-screen, centered dialog with one picture and a close image that dismisses it.
 * showDialog dismisses the dialog held in the static instance, if any, then creates, stores and
 * shows a new one. The constructor inflates and binds the layout, sizes the window after showing
 * it, and loads the picture with a CenterCrop2 transform only when the path is non-empty.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.CenterCrop2;
import unnamed.ImageLoader2;

/**
 * 全屏显示电影图片的弹窗
 */
public class FilmOffSeeDialog {

    @BindView(R.id.dialog_film_off_see_iv_close)
    ImageView dialogFilmOffSeeIvClose;
    @BindView(R.id.dialog_film_off_see_iv_pic)
    ImageView dialogFilmOffSeeIvPic;
    private BaseActivity activity;
    private Dialog dialog;

    /**
     * Keeps the last dialog made by showDialog; dismissal leaves it set.
     */
    private static FilmOffSeeDialog instance;

    public static void showDialog(BaseActivity activity, String picPath){
        dismissCurrent();
        instance = new FilmOffSeeDialog(activity, picPath);
        instance.show();
    }

    public static void dismissCurrent(){
        if(instance != null){
            instance.dismiss();
        }else instance = null;
    }

    public FilmOffSeeDialog(BaseActivity activity, String picPath){
        LinearLayout linearLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_film_off_see, null);
        // Binding fills the close and picture fields before the picture load below uses them.
        ButterKnife.bind(this, linearLayout);
        this.activity = activity;
        dialog = new Dialog(activity, R.style.HalfTransparentDialog);
        dialog.setContentView(linearLayout);
        dialog.show();

        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        // A null or empty path skips the load and leaves the image view as it was inflated.
        if(!TextUtils.isEmpty(picPath)){
            ImageLoader2.loadImage(picPath, dialogFilmOffSeeIvPic, new CenterCrop2());
        }
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public void show(){
        dialog.show();
    }


    /**
     * Reached through the listener that FilmOffSeeDialog_ViewBinding sets on the close image.
     */
    @OnClick(R.id.dialog_film_off_see_iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
