/*
 * Lists company notices, showing each row's time and a title whose colour depends on the read
 * flag. Tapping a row marks its notice read, repaints the list, and opens the notice URL in a
 * HomeWebFragment added to the host activity, passing the listener along.
 */
package com.zalvizo.dianysmvoerf.ui.mine.msg_center.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.login.CompanyNotice;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

public class CompanyNoticeAdapter extends CommonAdapter<CompanyNotice> {
    /**
     * Kept as a BaseActivity so that clicks can call addFragment on it.
     */
    private BaseActivity context;
    private StateRestorable listener;

    public CompanyNoticeAdapter(BaseActivity context, int layoutId, List<CompanyNotice> datas, StateRestorable listener) {
        super(context, layoutId, datas);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set again on every bind and captures the position being bound now. A
        // recycled row then opens the item it currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The read flag is set before notifyDataSetChanged, so convert repaints the row in
                // the read colours before the web page is added.
                mDatas.get(position).setIsReaded(1);
                notifyDataSetChanged();
                context.addFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), true, listener), null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, CompanyNotice bean, int position) {
        holder.setText(R.id.tv_update_time, bean.getTime());
        holder.setText(R.id.tv_notice_title, bean.getTitle());
        // Only 1 counts as read. A value of 0, or any other value, takes the unread colours.
        if (bean.getIsReaded() == 1) {
            holder.setTextColor(R.id.tv_notice_title, ContextCompat.getColor(mContext, 2131689594));
            holder.setTextColor(2131822414, ContextCompat.getColor(mContext, 2131689594));
        } else {
            holder.setTextColor(R.id.tv_notice_title, ContextCompat.getColor(mContext, 2131689639));
            holder.setTextColor(2131822414, ContextCompat.getColor(mContext, 2131689618));
        }
    }
}
