/*
 * Holds the views of the header shown above the in-progress project list and reports taps on it.
 * ProjectDoingFragment fills these views directly. A tap on the header's parent layout is passed
 * to the listener as a Bundle whose "type" is "project", and ProjectDoingFragment.restoreState
 * uses that to open the project page.
 */
package com.zalvizo.dianysmvoerf.ui.home;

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

public class ProjectDoingHead {
    @BindView(R.id.head_project_doing_iv_bg)
    ImageView headProjectDoingIvBg;
    @BindView(R.id.head_project_doing_iv_pic)
    ImageView headProjectDoingIvPic;
    @BindView(R.id.head_project_doing_tv_title)
    TextView headProjectDoingTvTitle;
    @BindView(R.id.head_project_doing_tv_tag)
    TextView headProjectDoingTvTag;
    @BindView(R.id.head_project_doing_tv_director)
    TextView headProjectDoingTvDirector;
    @BindView(R.id.head_project_doing_tv_actor)
    TextView headProjectDoingTvActor;
    @BindView(R.id.head_project_doing_tv_content)
    TextView headProjectDoingTvContent;
    private BaseActivity activity;
    private StateRestorable listener;

    public ProjectDoingHead(BaseActivity activity, View view,StateRestorable listener) {
        // Views are bound from the given header view, not from the activity.
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.listener = listener;
    }

    @OnClick(R.id.head_project_doing_ll_parent)
    public void onViewClicked() {
        // The "type" key and the "project" value must match what the listener's restoreState
        // switches on.
        Bundle data = new Bundle();
        data.putString("type","project");
        listener.restoreState(data);
    }
}
