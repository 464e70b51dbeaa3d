/*
 * Binds company news items: a picture banner, title, date, abstract and a "new" icon. Tapping the
 * row or any banner picture opens the item's URL in HomeWebFragment through the hosting
 * BaseActivity. On each bind the banner gets its own ComNewsBannerAdapter, built from the item's
 * image list.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.CompanyNews;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.home.banner.BannerLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

/**
 * @函数功能：首页-公司新闻
 */
public class CompanyNewsAdapter extends CommonAdapter<CompanyNews> {

    private BaseActivity activity;

    public CompanyNewsAdapter(BaseActivity activity, int layoutId, List<CompanyNews> datas) {
        super(activity, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // super.onBindViewHolder calls convert. The row click captures this position and reads the
        // URL at click time.
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), true, null), null);
            }
        });
    }

    /**
     * @函数功能：设置新闻资讯
     */
    @Override
    public void convert(ViewHolder holder, CompanyNews item, int position) {
        // Without images the banner is not set up at all.
        if (null != item.getImgs() && item.getImgs().size() > 0) {
            BannerLayout com_rl_news_pic = (BannerLayout) holder.getView(R.id.com_rl_news_pic);
            //设置banner
            List<String> picList = new ArrayList<>();
            // Images are copied into a new list, so the doubling below does not change the model's
            // list.
            picList.addAll(item.getImgs());
            // Exactly two images are doubled in order, so [a, b] becomes [a, b, a, b]; any other
            // count is used as given.
            if (picList.size() == 2) {
                picList.addAll(picList);
            }
            ComNewsBannerAdapter bannerAdapter = new ComNewsBannerAdapter(mContext, R.layout.item_banner_news, picList);
            bannerAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int bannerPosition) {
                    // The banner's own index is ignored and the outer position picks the news
                    // item, so every picture opens the same article.
                    activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), true, null), null);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int bannerPosition) {
                    return false;
                }
            });
            com_rl_news_pic.setAdapter(bannerAdapter);
        }
        holder.setText(R.id.com_tv_npe_title, item.getTitle());
        holder.setText(R.id.com_tv_npe_date, item.getDate());
        holder.setText(R.id.com_tv_npe_des, item.getAbstractX());

        // An isNew of 1 shows the icon and any other value hides it, which also resets recycled
        // rows.
        if (item.getIsNew() == 1) {
            holder.setVisible(R.id.com_iv_icon, true);
        } else {
            holder.setVisible(R.id.com_iv_icon, false);
        }
    }
}
