/*
 * Binds BollyWeekExplain entries into rows showing day, date and a week title built from coloured
 * spans, and opens an entry's url in a HomeWebFragment on tap. convert casts each item for
 * bindExplain. Only position 0 shows the two top corner images, white texts and the today
 * background; later positions hide the corners and use red_main texts with the spot background.
 * onBindViewHolder runs the base binding before attaching the listener.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.BollyWeekExplain;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.utils.SpanUtils;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

public class BollyWeekInnerAdapter extends CommonAdapter {

    /**
     * Kept as a BaseActivity because the click handler calls its startFragment.
     */
    private BaseActivity activity;

    public BollyWeekInnerAdapter(BaseActivity context, int layoutId, List<BollyWeekExplain> datas) {
        super(context, layoutId, datas);
        activity = context;
    }

    @Override
    public void convert(ViewHolder viewHolder, Object o, int position) {
        bindExplain(viewHolder, (BollyWeekExplain) o, position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Replaces any earlier listener on the recycled view. On a click it opens the url of
        // mDatas at the bound position with true and null.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startFragment(HomeWebFragment.newInstance(
                        ((BollyWeekExplain) mDatas.get(position)).getUrl(),
                        true,
                        null), null);
            }
        });
    }

    public void bindExplain(ViewHolder holder, BollyWeekExplain explain, int position){
        // The else branch must hide the corner images explicitly, because a recycled view may last
        // have shown position 0 with them visible.
        if (position == 0) {
            holder.setVisible(R.id.iv_top_left, true);
            holder.setVisible(R.id.iv_top_right, true);
        } else {
            holder.setVisible(R.id.iv_top_left, false);
            holder.setVisible(R.id.iv_top_right, false);
        }
        
        holder.setText(R.id.tv_day, explain.getDay());
        holder.setText(R.id.tv_week_date, explain.getDate());
        TextView tv_title = (TextView) holder.getView(R.id.tv_week_title);
        // Pieces and colours alternate: 第 black, the cycle red_main, then 周 | with the title in
        // black. Cycle 3 with title Notes renders as 第3周 | Notes with only the 3 in red.
        tv_title.setText(new SpanUtils()
                .append("第")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                .append(explain.getCycle())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.red_main))
                .append("周 | " + explain.getTitle())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.black))
                .create()
        );

        if (position == 0) {
            // the first entry is highlighted
            holder.setTextColor(R.id.tv_day, Color.WHITE);
            holder.setTextColor(R.id.tv_week_date, Color.WHITE);

            holder.setBackgroundRes(R.id.img_now, R.drawable.bolly_woods_week_today_bg);

        } else {
            // Setting both colours and the background in every branch keeps a reused view from
            // carrying over the highlighted look of position 0.
            holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.red_main));
            holder.setTextColor(R.id.tv_week_date, ContextCompat.getColor(mContext, R.color.red_main));

            holder.setBackgroundRes(R.id.img_now, R.drawable.bolly_woods_week_spot_bg);
        }
    }
}
