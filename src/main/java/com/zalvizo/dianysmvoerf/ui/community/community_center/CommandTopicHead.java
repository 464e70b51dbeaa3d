/*
 * Holds a topic header: the constructor binds the banner view from the given layout through
 * ButterKnife and keeps the activity, while the position argument is not stored.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

public class CommandTopicHead {
    private BaseActivity activity;
    @BindView(R.id.community_command_topic_banner)
    CoummunityCustomerIVBanner communityCommandTopicBanner;

    public CommandTopicHead(BaseActivity activity, View view, int position) {
        ButterKnife.bind(this, view);
        this.activity = activity;
    }
}
