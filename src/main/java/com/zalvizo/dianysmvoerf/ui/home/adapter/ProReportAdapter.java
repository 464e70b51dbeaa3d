/*
 * Binds professional report rows with title, abstract, date and a "new" mark. A tap opens the
 * report URL in a HomeWebFragment. Unlike the other home adapters, this one passes its
 * StateRestorable listener on to that page, so the page can report back to whoever built the list.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.ProReportList;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

/** Professional report rows: title, abstract, date and a "new" mark; a tap opens the report page. */
public class ProReportAdapter extends CommonAdapter<ProReportList> {

    private final BaseActivity activity;
    /**
     * Not used in binding; it is only handed to each report page that a tap opens.
     */
    private final StateRestorable listener;

    public ProReportAdapter(BaseActivity activity, int layoutId, List<ProReportList> datas, StateRestorable listener) {
        super(activity, layoutId, datas);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final ProReportList report, int position) {
        holder.setText(R.id.item_pro_report_tv_title, report.getTitle());
        holder.setText(R.id.item_pro_report_tv_content, report.getAbstractX());
        holder.setText(R.id.item_pro_report_tv_date, report.getDate());
        // Only a getIsNew() value of exactly 1 shows the mark; 0 or any other value hides it.
        holder.setVisible(R.id.item_pro_report_iv_new, report.getIsNew() == 1);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener given to the constructor goes to the web page, so the page can
                // report state back to the list's owner.
                activity.startFragment(HomeWebFragment.newInstance(report.getUrl(), true, listener), null);
            }
        });
    }
}
