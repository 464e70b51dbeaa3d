/*
 * Binds film news rows whose layout depends on the view type from the caller's ItemTypeProvider.
 * Every type shows a title, date, click count and like count. Types 1 and 2 add one cover, and
 * type 3 fills a NineGridView with all images. Tapping a row opens its URL in HomeWebFragment
 * through the hosting BaseActivity.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.FilmNews;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.MultiItemCommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.ItemTypeProvider;
import unnamed.bqe;
import unnamed.bqh;

/**
 * @函数功能：电影资讯-影视快讯
 */
public class FilmNewsAdapter extends MultiItemCommonAdapter<FilmNews> {

    private BaseActivity activity;

    public FilmNewsAdapter(BaseActivity activity, List<FilmNews> data, ItemTypeProvider<FilmNews> itemTypeProvider) {
        super(activity, data, itemTypeProvider);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base bind calls convert first. The listener captures this position and reads the URL
        // from mDatas when clicked.
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), true, null), null);
            }
        });
    }

    /**
     * @函数功能：设置新闻资讯
     */
    @Override
    public void convert(ViewHolder holder, FilmNews item, int position) {

        if (position == 0) {
            holder.setVisible(R.id.view_long_line, false);
        } else {
            holder.setVisible(R.id.view_long_line, false);
        }

        holder.setText(2131822557, item.getTitle());
        holder.setText(R.id.tv_date, item.getDate());
        holder.setText(R.id.tv_views, item.getClicks());
        holder.setText(R.id.tv_zan, item.getGoods());

        // The type is asked of the adapter for this position, so it matches the inflated layout;
        // any other type sets no image.
        if (getItemViewType(position) == 1 || getItemViewType(position) == 2) {
            // Only the first image is used. A missing list, an empty list or an empty first URL
            // falls back to the loading drawable, so a recycled row does not keep an old cover.
            if (null != item.getImgs() && item.getImgs().size() > 0 && !TextUtils.isEmpty(item.getImgs().get(0))) {
                // The third argument is 5dp converted to pixels.
                ImageLoader2.loadImage(item.getImgs().get(0), (ImageView) holder.getView(2131822562), DensityUtils.dp2px(mContext, 5));
            } else {
                holder.setImageResource(2131822562, R.drawable.loading_filmcover_bg);
            }
        } else if (getItemViewType(position) == 3) {
            //设置图片集合
            NineGridView nineGrid = (NineGridView) holder.getView(R.id.nineGrid);
            // With no images the grid is hidden; otherwise it is made visible again, since a
            // recycled row may have hidden it.
            if (null != item.getImgs() && item.getImgs().size() > 0) {
                nineGrid.setVisibility(View.VISIBLE);
                List<bqe> imageInfo = new ArrayList<>();
                for (String url : item.getImgs()) {
                    bqe info = new bqe();
                    // Each URL is set on its bqe twice, once through a and once through b.
                    info.a(url);
                    info.b(url);
                    imageInfo.add(info);
                }

                // bqh is subclassed with an empty a override, and a new grid adapter is built on
                // each bind.
                bqh gridAdapter = new bqh(mContext, imageInfo) {
                    @Override
                    protected void a(Context context, NineGridView nineGridView, int index, List<bqe> imageInfo) {

                    }
                };
                nineGrid.setAdapter(gridAdapter);
            } else {
                nineGrid.setVisibility(View.GONE);
            }
        }
    }
}
