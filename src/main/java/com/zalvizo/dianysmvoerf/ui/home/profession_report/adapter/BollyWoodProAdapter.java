/*
 * Binds BollyWoodPro items into rows showing a title, an abstract, a source, a date and an
 * optional image, and opens the tapped item's url in a HomeWebFragment. convert casts each item
 * and passes it to bindPro. onBindViewHolder runs the base binding first, then attaches the click
 * listener.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.BollyWoodPro;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageLoader2;

public class BollyWoodProAdapter extends CommonAdapter{
    /**
     * Kept as a BaseActivity because the click handler calls its startFragment.
     */
    private BaseActivity activity;

    public BollyWoodProAdapter(BaseActivity context, int layoutId, List<BollyWoodPro> datas) {
        super(context, layoutId, datas);
        activity = context;
    }


    @Override
    public void convert(ViewHolder viewHolder, Object o, int position) {
        bindPro(viewHolder, (BollyWoodPro) o, position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Overwrites the listener on a recycled view. A click fetches mDatas at the bound position
        // and opens its url with true and null.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startFragment(HomeWebFragment.newInstance(
                        ((BollyWoodPro) mDatas.get(position)).getUrl(),
                        true,
                        null), null);
            }
        });
    }

    public void bindPro(ViewHolder holder, BollyWoodPro pro, int position){
        holder.setText(R.id.tv_title, pro.getTitle());
        // The abstract text comes from getAbstractX and goes into tv_abstP.
        holder.setText(R.id.tv_abstP, pro.getAbstractX());
        holder.setText(R.id.tv_from, pro.getFrom());
        holder.setText(R.id.tv_date, pro.getDate());

        // A null or empty img starts no load.
        if (!TextUtils.isEmpty(pro.getImg()))
            ImageLoader2.loadImage(pro.getImg(), (ImageView) holder.getView(R.id.iv_img));
    }
}
