/*
 * Hosts the team settings screen: initData reads the "sessionId" extra from the launching Intent
 * and shows a TeamTalkSettingFragment for it.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.os.Bundle;

import butterknife.ButterKnife;

import mlnx.com.fangutils.base.BaseActivity;

/**
 * 群组领域
 * 群组信息首页
 */

public class TeamTalkSettingActivity extends BaseActivity{


    /**
     * Set only in initData; it stays null when the Intent has no such extra.
     */
    protected String sessionId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setStatusBar(0,true);
    }

    @Override
    public int getLayoutId() {
        return 2130968639;
    }

    @Override
    public int getTitleResId() {
        return 2131820971;
    }


    @Override
    public void initData() {
        if (getIntent() != null) {
            sessionId = getIntent().getStringExtra("sessionId");
            // With the extra missing, null is passed on to the fragment.
            showFragment(TeamTalkSettingFragment.newInstance(this.sessionId), null);
        }

    }
}
