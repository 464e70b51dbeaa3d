/*
 * Adapter for a single-layout list of project news. Each row shows an optional rounded image, a
 * title, a date and a source. A divider flag is set differently on the last row. Tapping a row
 * opens its URL in a HomeWebFragment through the activity, but only when the URL is non-empty.
 */
package com.zalvizo.dianysmvoerf.ui.project.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.YiQiProjectNews;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class YiQiProjectNewsAdapter extends CommonAdapter<YiQiProjectNews> {
    private BaseActivity activity;

    public YiQiProjectNewsAdapter(BaseActivity activity, int layoutId, List<YiQiProjectNews> dataList) {
        super(activity, layoutId, dataList);
        this.activity = activity;
    }

    @Override
    public void a(ViewHolder holder, int position) {
        super.a(holder, position);
        // 点击条目
        holder.a().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is looked up at click time for the position captured when the listener
                // was attached.
                if (!TextUtils.isEmpty(e.get(position).getUrl())) {
                    activity.a(HomeWebFragment.newInstance(e.get(position).getUrl(), true, null), null);
                }
            }
        });
    }

    @Override
    public void a(ViewHolder holder, YiQiProjectNews news, int position) {
        // The last row gets false for tv_yiqi_project_item_line and every other row gets true. In
        // a three-row list, positions 0 and 1 get true and position 2 gets false.
        if (position == e.size() - 1) {
            holder.a(R.id.tv_yiqi_project_item_line, false);
        } else {
            holder.a(R.id.tv_yiqi_project_item_line, true);
        }
        // The image load is skipped when the image string is empty or null.
        if (!TextUtils.isEmpty(news.getImg())) {
            ImageLoader2.loadImage(news.getImg(), (ImageView) holder.a(R.id.iv_yiqi_project_item_bg_img), DensityUtils.dp2px(c, 4.0F));
        }
        holder.a(R.id.tv_yiqi_project_item_name, news.getTitle());
        holder.a(R.id.tv_yiqi_project_item_date, news.getAdd_time());
        holder.a(R.id.tv_yiqi_project_item_from, news.getFrom());
    }
}
