/*
 * Binds film news rows: a large background image, a small image, a title and content. Tapping a
 * row opens HomeWebFragment with that row's URL.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.HotFilmNews;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

/**
 * 电影头条
 */
public class HotFilmNewsAdapter extends CommonAdapter<HotFilmNews> {

    private BaseActivity activity;

    public HotFilmNewsAdapter(BaseActivity activity, int layoutId, List<HotFilmNews> datas) {
        super(activity, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rows with an empty URL ignore taps.
                if (!TextUtils.isEmpty(mDatas.get(position).getUrl())) {
                    activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), true, null), null);
                }

            }
        });
    }

    @Override
    public void convert(mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder holder, HotFilmNews hotFilmNews, int position) {

        // Each image is loaded only when its own URL is non-empty, and the two checks are
        // independent of each other.
        if (!TextUtils.isEmpty(hotFilmNews.getFilm_bg_img())) {
            ImageLoader2.loadImage(hotFilmNews.getFilm_bg_img(), (ImageView) holder.getView(R.id.iv_img_big));
        }
        if (!TextUtils.isEmpty(hotFilmNews.getImg())) {
            ImageLoader2.loadImage(hotFilmNews.getImg(), (ImageView) holder.getView(R.id.iv_img_small));
        }

        View item = holder.getConvertView();

        ViewGroup.LayoutParams layoutParams = item.getLayoutParams();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
        // A 1 dp bottom margin separates the rows. The last row gets none, so the list ends
        // without a gap.
        if (position == mDatas.size() - 1) { // 最后一个
            params.setMargins(0, 0, 0, 0);
        } else {
            params.setMargins(0, 0, 0, DensityUtils.dpToPx(mContext, 1.0F));
        }
        item.setLayoutParams(params);


        holder.setText(R.id.tv_news_title, hotFilmNews.getTitle());
        holder.setText(R.id.tv_substance, hotFilmNews.getContent());
    }

}
