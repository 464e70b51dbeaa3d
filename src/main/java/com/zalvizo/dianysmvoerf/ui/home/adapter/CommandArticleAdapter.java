/*
 * Binds the ranking list, where each outer item is a group of article beans. Each row shows the
 * group's time, taken from its first bean. It then builds a nested vertical RecyclerView whose
 * CommandArticleDetailAdapter renders the group's articles, with the first article in its own
 * layout.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.CommandArticleDetailBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ItemTypeProvider;

/**
 * @函数功能：精选榜单
 */
public class CommandArticleAdapter extends CommonAdapter<List<CommandArticleDetailBean>> {

    private BaseActivity activity;

    public CommandArticleAdapter(BaseActivity activity, int layoutId, List<List<CommandArticleDetailBean>> datas) {
        super(activity, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, List<CommandArticleDetailBean> item, int position) {

        if (item != null) {
            // Only the first bean's group time is shown, and an empty value skips setText.
            if (!TextUtils.isEmpty(item.get(0).getWx_group_time())) {
                holder.setText(R.id.tv_times, item.get(0).getWx_group_time());
            }
            RecyclerView articleRv = (RecyclerView) holder.getView(R.id.article_rv);
            articleRv.setLayoutManager(new LinearLayoutManager(mContext));
            // Nested scrolling is off so the inner list does not scroll by itself and moves with
            // the outer list.
            articleRv.setNestedScrollingEnabled(false);
            // A new inner adapter is made on every bind, so a recycled row always shows the
            // current group.
            CommandArticleDetailAdapter articleDetailAdapter = new CommandArticleDetailAdapter(activity, item, new ItemTypeProvider<CommandArticleDetailBean>() {
                // Picks the layout: position 0 gets the detail_0 layout and every later position
                // gets detail_1.
                @Override
                public int getItemType(int position) {
                    if (position == 0) {
                        return R.layout.item_command_article_detail_0;
                    } else {
                        return R.layout.item_command_article_detail_1;
                    }
                }

                // Returns the matching view type, 0 for the first article and 1 for the rest; the
                // detail adapter checks type 1 to decide on its divider.
                @Override
                public int getItemType(int position, CommandArticleDetailBean bean) {
                    if (position == 0) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
            articleRv.setAdapter(articleDetailAdapter);
        }
    }
}
