/*
 * Holds the views of a two-card header, A and B, and reports taps on either card's rel layout to a
 * StateRestorable. Each card has a title, time, content, two images and layouts. A tap sends a
 * Bundle with type openWeb and value 0 for card A or 1 for card B, the same keys and values
 * BollyWoodMonthHead sends. Nothing in this class fills the views; whoever holds the object does
 * that through the package-visible fields.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

public class BollyWoodProHead {
    @BindView(R.id.head_bolly_wood_pro_report_tv_title_a)
    TextView headBollyWoodProReportTvTitleA;
    @BindView(R.id.head_bolly_wood_pro_report_tv_time_a)
    TextView headBollyWoodProReportTvTimeA;
    @BindView(R.id.head_bolly_wood_pro_report_tv_content_a)
    TextView headBollyWoodProReportTvContentA;
    @BindView(R.id.head_bolly_wood_pro_report_iv_pic_a)
    ImageView headBollyWoodProReportIvPicA;
    @BindView(R.id.head_bolly_wood_pro_report_iv_new_a)
    ImageView headBollyWoodProReportIvNewA;
    @BindView(R.id.head_bolly_wood_pro_report_rel_a)
    RelativeLayout headBollyWoodProReportRelA;
    @BindView(R.id.head_bolly_wood_pro_report_main_ll_a)
    LinearLayout headBollyWoodProReportMainLlA;
    @BindView(R.id.head_bolly_wood_pro_report_tv_title_b)
    TextView headBollyWoodProReportTvTitleB;
    @BindView(R.id.head_bolly_wood_pro_report_tv_time_b)
    TextView headBollyWoodProReportTvTimeB;
    @BindView(R.id.head_bolly_wood_pro_report_tv_content_b)
    TextView headBollyWoodProReportTvContentB;
    @BindView(R.id.head_bolly_wood_pro_report_iv_pic_b)
    ImageView headBollyWoodProReportIvPicB;
    @BindView(R.id.head_bolly_wood_pro_report_iv_new_b)
    ImageView headBollyWoodProReportIvNewB;
    @BindView(R.id.head_bolly_wood_pro_report_rel_b)
    RelativeLayout headBollyWoodProReportRelB;
    @BindView(R.id.head_bolly_wood_pro_report_main_rel_b)
    RelativeLayout headBollyWoodProReportMainRelB;
    private BaseActivity activity;
    private StateRestorable listener;

    public BollyWoodProHead(BaseActivity activity, View view, StateRestorable listener) {
        // Binding runs before the other fields are stored, so the view fields are ready when the
        // constructor returns.
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.listener = listener;
    }

    @OnClick({R.id.head_bolly_wood_pro_report_rel_a, R.id.head_bolly_wood_pro_report_rel_b})
    public void onViewClicked(View view) {
        Bundle args = new Bundle();
        args.putString("type", "openWeb");
        switch (view.getId()) {
            case R.id.head_bolly_wood_pro_report_rel_a:
                // value is stored as an int, so the receiver must read it with getInt; a getString
                // read of this key gives null.
                args.putInt("value", 0);
                listener.restoreState(args);
                break;
            case R.id.head_bolly_wood_pro_report_rel_b:
                args.putInt("value", 1);
                listener.restoreState(args);
                break;
        }
    }
}
