/*
 * Lays out investment ads in a grid, each cell showing a rounded image, a name and a summary.
 * Tapping a cell opens the ad's URL in a HomeWebFragment. The click handler is set in
 * onBindViewHolder after the base bind and reads the item at the bound position from data.
 */
package com.zalvizo.dianysmvoerf.ui.mine.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.InvestmentAd;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class InvestmentAdapter extends CommonAdapter<InvestmentAd> {

    private BaseActivity activity;
    public InvestmentAdapter(BaseActivity activity, int layoutId, List<InvestmentAd> data) {
        super(activity, layoutId, data);

        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The whole item view is the tap target, and the fragment is started through the hosting
        // BaseActivity stored by the constructor.
        holder.getConvertView().setOnClickListener(view -> activity.startFragment(HomeWebFragment.newInstance(data.get(position).getUrl(), true, null), null));

    }

    @Override
    public void convert(ViewHolder holder, InvestmentAd investmentAd, int position) {
        if (!TextUtils.isEmpty(investmentAd.getImg())){
            // Corners are rounded by 2dp, converted to pixels for the current screen density.
            ImageLoader2.loadRoundedImage(investmentAd.getImg(), (ImageView) holder.getView(R.id.pic), DensityUtils.dpToPx(context, 2));
        }

        holder.setText(R.id.ad_title, investmentAd.getName());
        holder.setText(R.id.desc, investmentAd.getAbstractX());

        // The cast requires the item to sit in a RecyclerView laid out by GridLayoutManager. With
        // two columns, even positions are the left column and get a 19dp outer and 4dp inner
        // margin, and odd positions mirror this. That leaves an 8dp gap between columns and 13dp
        // below each row.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.getConvertView().getLayoutParams();
        if (position % 2 == 0){
            params.setMargins(DensityUtils.dpToPx(context, 19), 0, DensityUtils.dpToPx(context, 4), DensityUtils.dpToPx(context, 13));
        }else {
            params.setMargins(DensityUtils.dpToPx(context, 4), 0, DensityUtils.dpToPx(context, 19), DensityUtils.dpToPx(context, 13));
        }
    }
}
