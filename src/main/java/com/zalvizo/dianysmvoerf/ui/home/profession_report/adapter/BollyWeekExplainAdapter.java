/*
 * Shows BollyWeekExplain entries as rows with a day, a date and a coloured week title, and opens
 * an entry's url in a HomeWebFragment when it is tapped. convert casts each item and passes it to
 * bindExplain. There the first position gets white texts and the today background, and every later
 * position gets red_main texts and the spot background. onBindViewHolder calls the base binding
 * before setting the click listener.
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

public class BollyWeekExplainAdapter extends CommonAdapter {

    /**
     * Kept as a BaseActivity because the click handler calls its startFragment.
     */
    private BaseActivity activity;

    public BollyWeekExplainAdapter(BaseActivity context, int layoutId, List<BollyWeekExplain> datas) {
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
        // Each bind overwrites the listener on the reused view. A click opens the url of mDatas at
        // the bound position, passing true and null.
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
        holder.setText(R.id.tv_day, explain.getDay());
        holder.setText(R.id.tv_week_date, explain.getDate());

        TextView tv_title = (TextView) holder.getView(R.id.tv_week_title);
        // The chain pairs each piece with a colour: 第 in black, the cycle in red_main, then 周 |
        // and the title in black. A cycle of 12 and a title of Notes therefore reads 第12周 | Notes
        // with only 12 in red.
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
            // Both branches set both text colours and the img_now background. This resets a
            // recycled view that last showed position 0 back to the red style instead of leaving
            // it white.
            holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.red_main));
            holder.setTextColor(R.id.tv_week_date, ContextCompat.getColor(mContext, R.color.red_main));

            holder.setBackgroundRes(R.id.img_now, R.drawable.bolly_woods_week_spot_bg);
        }
    }
}
