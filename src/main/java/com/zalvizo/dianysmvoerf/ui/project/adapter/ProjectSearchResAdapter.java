/*
 * Binds search results of three kinds into one list. Type 0 rows are SearchProjectDataBean, type 1
 * rows SearchNewListBean and type 2 rows SearchBbsListBean, each cast from the shared
 * ProjectSearchRes element. convert fills the row's texts for its type. onBindViewHolder sets a
 * row-wide click listener that opens the matching page through the hosting BaseActivity. Both
 * methods receive the row position, under the names position and viewType; a row of any other type
 * is left unfilled and its tap does nothing.
 */
package com.zalvizo.dianysmvoerf.ui.project.adapter;

import android.text.TextUtils;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.ProjectSearchRes;
import com.zalvizo.dianysmvoerf.data.home.SearchBbsListBean;
import com.zalvizo.dianysmvoerf.data.home.SearchNewListBean;
import com.zalvizo.dianysmvoerf.data.home.SearchProjectDataBean;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityArticleDetailFragment;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.project.ProjectSearchDetailFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.MultiItemCommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ItemTypeProvider;

public class ProjectSearchResAdapter extends MultiItemCommonAdapter<ProjectSearchRes> {

    /**
     * Fragment host for all three kinds of result; it comes from the constructor.
     */
    private BaseActivity activity;


    /**
     * The listener reads mDatas at click time, using the position captured at bind time. It
     * therefore relies on the list not shifting between bind and click without a rebind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        //设置点击项目
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断类型 进行页面的跳转
                if (getItemViewType(position) == 0) {
                    SearchProjectDataBean dataBean = (SearchProjectDataBean) mDatas.get(position);
                    if (dataBean != null && !TextUtils.isEmpty(dataBean.getName())) {
                        //进行页面的跳转
                        String new_str = dataBean.getName().substring(1, dataBean.getName().length() - 1);
                        // new_str is the name without its first and last character, e.g. "《Hero》"
                        // becomes "Hero". A one-character name makes substring(1, 0) throw.
                        activity.startFragment(ProjectSearchDetailFragment.newInstance(new_str), null);
                    }
                } else if (getItemViewType(position) == 1) {
                    SearchNewListBean news = (SearchNewListBean) mDatas.get(position);
                    if (news != null) {
                        // News results open their URL in the web fragment; the true flag and null
                        // third argument match the other adapters' web links.
                        activity.startFragment(HomeWebFragment.newInstance(news.getUrl(), true, null), null);
                    }
                } else if (getItemViewType(position) == 2) {
                    SearchBbsListBean dto = (SearchBbsListBean) mDatas.get(position);
                    if (dto != null) {
                        activity.startFragment(CommunityArticleDetailFragment.newInstance(dto.getId()), null);
                    }
                }
            }
        });
    }

    /**
     * 进行适配数据显示
     */
    @Override
    public void convert(ViewHolder holder, ProjectSearchRes res, int viewType) {
        if (getItemViewType(viewType) == 0) {
            SearchProjectDataBean dataBean = (SearchProjectDataBean) res;
            if (dataBean != null) {
                holder.setText(R.id.tv_itemSearchResTitle, dataBean.getName());
                // home_search_supNum is used as a format string, with count_num as its only
                // argument.
                holder.setText(R.id.tv_itemSearchResContent, String.format(mContext.getString(R.string.home_search_supNum), dataBean.getCount_num()));
                //判断是否存在标签
                if (!TextUtils.isEmpty(dataBean.getTag())) {
                    // The tag view is shown or hidden on every bind, so a recycled row never keeps
                    // another project's tag.
                    holder.setVisible(R.id.tv_type_name, true);
                    holder.setText(R.id.tv_type_name, dataBean.getTag());
                } else {
                    holder.setVisible(R.id.tv_type_name, false);
                }
            }
        } else if (getItemViewType(viewType) == 1) {
            SearchNewListBean news = (SearchNewListBean) res;
            if (news != null) {
                holder.setText(R.id.tv_searchBbs_title, news.getTitle());
            }
        } else if (getItemViewType(viewType) == 2) {
            SearchBbsListBean dto = (SearchBbsListBean) res;
            if (dto != null) {
                holder.setText(R.id.tv_itemSearchBbs_name, dto.getTopic_name());
                holder.setText(R.id.tv_itemSearchBbs_title, dto.getCard_title());
            }
        }
    }

    /**
     * The same activity serves as the superclass context and as the fragment host.
     */
    public ProjectSearchResAdapter(BaseActivity context, List<ProjectSearchRes> datas, ItemTypeProvider<ProjectSearchRes> provider) {
        super(context, datas, provider);
        this.activity = context;
    }
}
