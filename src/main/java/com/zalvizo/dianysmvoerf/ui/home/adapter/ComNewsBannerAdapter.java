/*
 * Binds each string of the banner list as an image URL, loading it through ImageLoader2 into the
 * item's image view with a third argument of 10.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.ImageLoader2;

/**
 * @函数功能：首页公司新闻轮播
 */
public class ComNewsBannerAdapter extends CommonAdapter<String> {

    public ComNewsBannerAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        // Null or empty URLs load nothing.
        if (!TextUtils.isEmpty(item)) {
            ImageLoader2.loadImage(item, (ImageView) holder.getView(2131822388), 10);
        }
    }
}
