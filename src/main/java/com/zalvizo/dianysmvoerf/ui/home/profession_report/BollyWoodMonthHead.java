/*
 * Holds the views of the month list's two-slot header, A and B, and turns a tap on either of two
 * views into a StateRestorable call. A tap builds a Bundle with type openWeb and value 0 or 1 and
 * passes it to the listener given at construction. What the tap then opens is up to that listener.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.StateRestorable;

public class BollyWoodMonthHead {
    @BindView(R.id.head_bolly_wood_month_iv_pic_a)
    ImageView headBollyWoodMonthIvPicA;
    @BindView(R.id.head_bolly_wood_month_tv_title_a)
    TextView headBollyWoodMonthTvTitleA;
    @BindView(R.id.head_bolly_wood_month_tv_content_a)
    TextView headBollyWoodMonthTvContentA;
    @BindView(R.id.head_bolly_wood_month_iv_pic_b)
    ImageView headBollyWoodMonthIvPicB;
    @BindView(R.id.head_bolly_wood_month_tv_title_b)
    TextView headBollyWoodMonthTvTitleB;
    @BindView(R.id.head_bolly_wood_month_tv_content_b)
    TextView headBollyWoodMonthTvContentB;
    private BaseActivity activity;
    private StateRestorable listener;

    public BollyWoodMonthHead(BaseActivity activity, View view, StateRestorable listener) {
        // Binding runs first so the view fields are filled as soon as the constructor returns.
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.listener = listener;
    }

    @OnClick({2131822187, 2131822191})
    public void onViewClicked(View view) {
        Bundle args = new Bundle();
        args.putString("type", "openWeb");
        // A view with any other id leaves the Bundle unsent.
        switch (view.getId()) {
            case 2131822187:
                args.putInt("value", 0);
                listener.restoreState(args);
                break;
            case 2131822191:
                args.putInt("value", 1);
                listener.restoreState(args);
                break;
        }
    }
}
