/*
 * Holds the views of the report screen's header card and turns a click on its main area into a
 * restoreState call whose type is report. The owner handles that call and also fills these views,
 * as ProReportFragment.bindHeader does. The constructor binds the views through butterknife before
 * it stores the activity and the callback.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

public class ProReporHead {
    @BindView(R.id.head_pro_report_iv_head_pic)
    ImageView headProReportIvHeadPic;
    @BindView(R.id.item_pro_report_tv_title)
    TextView itemProReportTvTitle;
    @BindView(R.id.item_pro_report_iv_pic)
    ImageView itemProReportIvPic;
    @BindView(R.id.item_pro_report_tv_content)
    TextView itemProReportTvContent;
    @BindView(R.id.item_pro_report_tv_time)
    TextView itemProReportTvTime;
    @BindView(R.id.item_pro_report_iv_new)
    ImageView itemProReportIvNew;
    @BindView(R.id.item_pro_report_rel_main)
    RelativeLayout itemProReportRelMain;

    private StateRestorable callback;
    private BaseActivity activity;

    public ProReporHead(BaseActivity activity, View view, StateRestorable callback) {
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The bundle carries only the type key. The callback must not be null and must recognize
     * report, as ProReportFragment.restoreState does, or the click has no effect there.
     */
    @OnClick(R.id.item_pro_report_rel_main)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "report");
        callback.restoreState(bundle);
    }

}
