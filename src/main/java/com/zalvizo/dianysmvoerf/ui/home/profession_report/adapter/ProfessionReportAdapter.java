/*
 * Binds ProfessionReport items into rows whose style alternates by position, and opens a row's url
 * in a HomeWebFragment when tapped. convert casts each item for bindReport, which sets title and
 * date. Even positions get the left background, default image and colour; odd positions get the
 * right pair with white text. A remote image then loads when one is given. onBindViewHolder calls
 * the base binding before adding the listener.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.ProfessionReport;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageAnchor;
import unnamed.ImageLoader2;

public class ProfessionReportAdapter extends CommonAdapter {
    /**
     * Kept as a BaseActivity because the click handler calls its startFragment.
     */
    private BaseActivity activity;

    public ProfessionReportAdapter(BaseActivity context, int layoutId, List<ProfessionReport> datas) {
        super(context, layoutId, datas);
        activity = context;
    }

    @Override
    public void convert(ViewHolder viewHolder, Object o, int position) {
        bindReport(viewHolder, (ProfessionReport) o, position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Replaces any listener on the recycled view. A click reads mDatas at the bound position
        // and opens its url with true and null.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startFragment(HomeWebFragment.newInstance(
                        ((ProfessionReport) mDatas.get(position)).getUrl(),
                        true,
                        null), null);
            }
        });
    }

    public void bindReport(ViewHolder holder, ProfessionReport report, int position){
        holder.setText(R.id.tv_report_title, report.getTitle());
        holder.setText(R.id.tv_report_date, report.getDate());

        // Position 4 gives 4 % 2 = 0 and takes the left styling; position 5 gives 1 and takes the
        // right. Each branch sets the background, the image and both text colours, so a reused row
        // carries nothing over from the other side.
        if (position % 2 == 0){
            holder.setBackgroundRes(R.id.ll_bg, R.drawable.row_explain_duck_bg_left);
            // Set before the remote load, so a row whose img is empty shows this side's default
            // image rather than one left from an earlier row.
            holder.setImageResource(R.id.iv_report_img, R.drawable.row_explain_image_left);
            holder.setTextColor(R.id.tv_report_title, ContextCompat.getColor(mContext, R.color.duck_item_title_color_left));
            holder.setTextColor(R.id.tv_report_date, ContextCompat.getColor(mContext, R.color.duck_item_title_color_left));
        }else{
            holder.setBackgroundRes(R.id.ll_bg, R.drawable.row_explain_duck_bg_right);
            holder.setImageResource(R.id.iv_report_img, R.drawable.row_explain_image_right);
            holder.setTextColor(R.id.tv_report_title, Color.WHITE);
            holder.setTextColor(R.id.tv_report_date, Color.WHITE);
        }

        if (!TextUtils.isEmpty(report.getImg())){
            // The target is the same view that just got the default drawable. The 10dp value is
            // converted to pixels with the adapter context's density and passed with
            // ImageAnchor.Position.LEFT, the same on even and odd rows.
            ImageLoader2.loadImage(report.getImg(), (ImageView) holder.getView(R.id.iv_report_img), DensityUtils.dp2px(mContext, 10.0F), ImageAnchor.Position.LEFT);
        }
    }
}
