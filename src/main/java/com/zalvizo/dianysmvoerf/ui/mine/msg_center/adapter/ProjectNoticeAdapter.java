/*
 * Lists project notices. Each row has an optional rounded image, a time, a title, a film name, a
 * type badge whose background depends on the type, and text colours set by the read flag. Tapping
 * a row marks the notice read, repaints the list, and opens its URL in a HomeWebFragment added to
 * the host activity, passing the listener along. This is the same click handling as the company
 * notice list.
 */
package com.zalvizo.dianysmvoerf.ui.mine.msg_center.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.ProjectNotice;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.StateRestorable;

public class ProjectNoticeAdapter extends CommonAdapter<ProjectNotice> {
    /**
     * Kept as a BaseActivity so that clicks can call addFragment on it.
     */
    private BaseActivity context;
    private StateRestorable listener;

    public ProjectNoticeAdapter(BaseActivity context, int layoutId, List<ProjectNotice> datas, StateRestorable listener) {
        super(context, layoutId, datas);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Set on every bind with the current position, so a recycled row opens the item it shows
        // now.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marking the item read before notifying lets convert repaint the row in the read
                // colours.
                mDatas.get(position).setIsReaded(1);
                notifyDataSetChanged();
                context.addFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), true, listener), null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, ProjectNotice bean, int position) {
        // The image view is made visible or hidden on every bind. A recycled row that showed an
        // image earlier is therefore hidden when the new item has no image URL.
        if (!TextUtils.isEmpty(bean.getImg())) {
            holder.setVisible(2131822836, true);
            // The corner radius is given as 4 dp and passed through dp2px before loading.
            ImageLoader2.loadRoundedImage(bean.getImg(), (ImageView) holder.getView(2131822836), DensityUtils.dp2px(mContext, 4.0f));
        } else {
            holder.setVisible(2131822836, false);
        }
        holder.setText(2131822834, bean.getTime());
        holder.setText(2131822835, bean.getTitle());
        holder.setText(R.id.tv_type_value, bean.getFilmName());
        // Type is compared as a string. "1".equals returns false for null, so a null type gets the
        // second background without an exception.
        if ("1".equals(bean.getType())) {
            holder.setBackgroundRes(2131822837, 2130837892);
        } else {
            holder.setBackgroundRes(2131822837, 2130837860);
        }
        holder.setText(2131822837, bean.getTypeName());
        // Only 1 counts as read. Any other value takes the unread colours.
        if (bean.getIsReaded() == 1) {
            holder.setTextColor(2131822835, ContextCompat.getColor(mContext, 2131689594));
            holder.setTextColor(2131822839, ContextCompat.getColor(mContext, 2131689594));
        } else {
            holder.setTextColor(2131822835, ContextCompat.getColor(mContext, 2131689639));
            holder.setTextColor(2131822839, ContextCompat.getColor(mContext, 2131689597));
        }
    }
}
