/*
 * Binds BollyMonthExplain items into list rows and opens the tapped item's url in a
 * HomeWebFragment. convert casts each item and hands it to bindExplain, which fills an image and
 * three text views. onBindViewHolder runs the base binding first and then attaches the click
 * listener.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.BollyMonthExplain;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;

public class BollyMonthExplainAdapter extends CommonAdapter {

    /**
     * Kept as a BaseActivity rather than a plain context because the click handler calls its
     * startFragment.
     */
    private BaseActivity activity;

    public BollyMonthExplainAdapter(BaseActivity context, int layoutId, List<BollyMonthExplain> datas) {
        super(context, layoutId, datas);
        activity = context;
    }

    @Override
    public void convert(ViewHolder viewHolder, Object o, int position) {
        bindExplain(viewHolder, (BollyMonthExplain) o, position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Each bind replaces whatever listener a recycled row view still had. A click reads the
        // item at the bound position from mDatas and passes its url, true and null to
        // HomeWebFragment.newInstance.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startFragment(HomeWebFragment.newInstance(
                        ((BollyMonthExplain) mDatas.get(position)).getUrl(),
                        true,
                        null), null);
            }
        });
    }

    public void bindExplain(ViewHolder holder, BollyMonthExplain explain, int position){
        // When img is null or empty, TextUtils.isEmpty is true and no image load is started.
        if (!TextUtils.isEmpty(explain.getImg()))
            ImageLoader2.loadImage(explain.getImg(), (ImageView) holder.getView(R.id.iv_month_img));

        holder.setText(R.id.tv_shortTitle, explain.getShortTitle());
        holder.setText(R.id.tv_month_title, explain.getTitle());
        holder.setText(R.id.tv_month_date, explain.getDate());
    }
}
