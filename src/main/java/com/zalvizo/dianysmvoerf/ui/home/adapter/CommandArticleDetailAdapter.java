/*
 * Renders the articles of one ranking group inside a nested list, using view types from the
 * caller's ItemTypeProvider. Each row shows a title and an image. Clicking its rel view opens the
 * article's external link in HomeWebFragment.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.CommandArticleDetailBean;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.MultiItemCommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ItemTypeProvider;
import unnamed.ma;
import unnamed.vh;

/**
 * @函数功能：精选榜单__子条目
 */
public class CommandArticleDetailAdapter extends MultiItemCommonAdapter<CommandArticleDetailBean> {

    private BaseActivity activity;

    public CommandArticleDetailAdapter(BaseActivity activity, List<CommandArticleDetailBean> data, ItemTypeProvider<CommandArticleDetailBean> itemTypeProvider) {
        super(activity, data, itemTypeProvider);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base bind runs convert first. The listener then captures this bind's position to
        // look up the bean's link when clicked.
        super.onBindViewHolder(holder, position);

        holder.setOnClickListener(R.id.rel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getExternal_links(), true, null), null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, CommandArticleDetailBean bean, int position) {
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.setText(2131822352, bean.getTitle());
        }
        if (!TextUtils.isEmpty(bean.getImg())) {
            //加载背景
            ma.c(mContext)
                    .b(bean.getImg())
                    .a(new vh().m())
                    .a(((ImageView) holder.getView(2131822351)));
        }

        // Only type 1 rows toggle view_line, and the last row hides it. For a group of 3 beans
        // with types 0, 1, 1, position 1 shows the line and position 2 hides it.
        if (getItemViewType(position) == 1) {
            if (position == mDatas.size() - 1) {
                holder.setVisible(R.id.view_line, false);
            } else {
                holder.setVisible(R.id.view_line, true);
            }
        }
    }
}
