/*
 * Binds BollyMonthExplain items into grid rows and opens the tapped item's url in a
 * HomeWebFragment. convert casts each item for bindExplain, which fills an image and three texts.
 * It then gives the row an 8dp side margin, with the side chosen by whether the position is even
 * or odd. onBindViewHolder binds through the base class first and then attaches the click
 * listener.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report.adapter;

import android.support.v7.widget.GridLayoutManager;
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

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class BollyMonthInnerAdapter extends CommonAdapter {

    /**
     * Kept as a BaseActivity because clicks call its startFragment and dp2px needs it as a
     * context.
     */
    private BaseActivity activity;

    public BollyMonthInnerAdapter(BaseActivity context, int layoutId, List<BollyMonthExplain> datas) {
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
        // Replaces any listener left on a recycled view. On a click it looks up mDatas at the
        // bound position and opens that item's url with true and null.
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
        // A null or empty img skips the image load entirely.
        if (!TextUtils.isEmpty(explain.getImg()))
            ImageLoader2.loadImage(explain.getImg(), (ImageView) holder.getView(R.id.iv_month_img));

        holder.setText(R.id.tv_shortTitle, explain.getShortTitle());
        holder.setText(R.id.tv_month_title, explain.getTitle());
        holder.setText(R.id.tv_month_date, explain.getDate());

        // even positions get a left margin, odd positions a right margin
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.getConvertView().getLayoutParams();
        // Position 3 gives 3 % 2 = 1, so it takes the right margin: 8dp converted to pixels for
        // the activity's density. Top and bottom stay zero, and both branches set all four
        // margins, so a recycled view never keeps the other side's margin.
        if (position % 2 == 0)
            params.setMargins(DensityUtils.dp2px(activity, 8.0F), 0, 0, 0);
        else
            params.setMargins(0, 0, DensityUtils.dp2px(activity, 8.0F), 0);
        // Setting the params back makes the view lay out again with the changed margins.
        holder.getConvertView().setLayoutParams(params);
    }
}
