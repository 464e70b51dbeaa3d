/*
 * Binds a film preview row with its title, a publish-time label built from the add time, and a
 * cover image loaded from the bean's image URL through the ma loader chain. Tapping the image
 * opens the preview's URL in HomeWebFragment inside the app.
 */
package com.zalvizo.dianysmvoerf.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.PreviewBean;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ma;

public class FilmPreviewAdapter extends CommonAdapter<PreviewBean> {
    private BaseActivity activity;

    public FilmPreviewAdapter(BaseActivity activity, int layoutRes, List<PreviewBean> data) {
        super(activity, layoutRes, data);
        this.activity = activity;
    }

    @Override
    public void a(ViewHolder holder, final PreviewBean bean, final int position) {
        holder.a(R.id.tv_preview_title, bean.getTitle());
        holder.a(R.id.tv_preview_time, "发布时间:" + bean.getAddTime());

        final ImageView imageView = holder.a(R.id.iv_preview_image);
        ma.a(activity)
                .b(bean.getImg())
                .a(imageView);
        // This click listener goes on the same image view, and the touch listener below fires it
        // through performClick.
        holder.a(R.id.iv_preview_image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.a(HomeWebFragment.newInstance(bean.getUrl(), true, null), null);
            }
        });
        // The touch listener consumes ACTION_UP after its performClick, so normal dispatch does
        // not fire the click a second time.
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any ACTION_UP fires the click, even one that ends outside the image's bounds.
                // Other actions return false, so the view's own touch handling still receives
                // them, for example ACTION_DOWN.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    imageView.performClick();
                    return true;
                }
                return false;
            }
        });
    }
}
