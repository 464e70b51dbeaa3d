/*
 * Binds important-notice rows for a multi-type list, setting title, content and date. A tap opens
 * the notice's URL in a HomeWebFragment started from the host activity.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.ImpNotice;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.MultiItemCommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ItemTypeProvider;

/** Important notices (title, content, date); a tap opens the notice page. */
public class ImpNoticeAdapter extends MultiItemCommonAdapter<ImpNotice> {

    /**
     * Kept separately from the base class's context because startFragment is a BaseActivity
     * method.
     */
    private final BaseActivity activity;

    public ImpNoticeAdapter(BaseActivity activity, List<ImpNotice> datas, ItemTypeProvider<ImpNotice> provider) {
        super(activity, datas, provider);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, final ImpNotice notice, int position) {
        holder.setText(R.id.item_imp_notice_tv_title, notice.getTitle());
        holder.setText(R.id.item_imp_notice_tv_content, notice.getContent());
        holder.setText(R.id.item_imp_notice_tv_date, notice.getDate());
        // The listener is replaced on every bind, so a recycled row always opens the notice it
        // currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No state listener is passed, so the web page reports nothing back to this list.
                activity.startFragment(HomeWebFragment.newInstance(notice.getUrl(), true, null), null);
            }
        });
    }
}
