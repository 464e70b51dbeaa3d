/*
 * Binds project tag strings into a text view, shortening long tags.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zalvizo.dianysmvoerf.R;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

/**
 * @函数功能：梦幻项目Tag
 */
public class FantasyProTagAdapter extends CommonAdapter<String> {

    public FantasyProTagAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        //最大限制6个字
        if (!TextUtils.isEmpty(item) && item.length() > 6) {
            holder.setText(R.id.mine_tv_fp_tag, item.substring(0, 6) + "...");
        } else {
            holder.setText(R.id.mine_tv_fp_tag, item);
        }
    }
}
