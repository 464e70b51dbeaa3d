/*
 * Fills a row with a community message's title and add time, and opens the article detail screen
 * for that message's cid when the content area is tapped.
 */
package com.zalvizo.dianysmvoerf.adapter;

import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.CommunityMesBean;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityArticleDetailFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

public class CommunityMesAdapter extends CommonAdapter<CommunityMesBean> {
    BaseActivity activity;

    public CommunityMesAdapter(BaseActivity activity, int layoutRes, List<CommunityMesBean> data) {
        super(activity, layoutRes, data);
        this.activity = activity;
    }

    @Override
    public void a(ViewHolder holder, final CommunityMesBean bean, final int position) {
        holder.a(R.id.tv_content, bean.getTitle());
        holder.a(R.id.tv_time, bean.getAddTime());
        View rlCommunityContent = holder.a(R.id.rl_community_content);
        rlCommunityContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured at bind time, so a tap opens the article of the item
                // currently shown in this row. The fragment is passed to the activity with null as
                // the second argument.
                activity.a(CommunityArticleDetailFragment.newInstance(bean.getCid()), null);
            }
        });

    }

}
