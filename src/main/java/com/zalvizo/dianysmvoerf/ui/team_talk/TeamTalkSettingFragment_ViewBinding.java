/*
 * Binds the views of TeamTalkSettingFragment's layout to its fields and sends clicks on five views
 * to onViewClicked: the back row, the post shortcut, the notice block, the clear row and the list
 * arrow. The constructor looks up each view in source by id. Each lookup fails with an error
 * naming the field when the view is missing or has the wrong type, so the layout must contain
 * every id used here. The five clickable views are also held in their own fields. unbind clears
 * the target reference first, then nulls every bound field, then removes the listeners through
 * those saved references, and it throws if called twice.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class TeamTalkSettingFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private TeamTalkSettingFragment target;

    /**
     * These five keep the clickable views apart from the target's fields, which unbind nulls
     * before the listeners are removed.
     */
    private View viewCommonBackLl;
    private View viewTeamSettingTvToSet;
    private View viewTeamSettingLlNotice;
    private View viewTeamSettingRelClear;
    private View viewTeamSettingIvToList;

    @UiThread
    public TeamTalkSettingFragment_ViewBinding(final TeamTalkSettingFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView followed by castView, so the same View can be
        // stored on the target and also given a listener.
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        viewCommonBackLl = view;
        // Every listener here forwards to the single onViewClicked, which tells the views apart by
        // id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_setting_tv_to_set, "field 'teamSettingTvToSet' and method 'onViewClicked'");
        target.teamSettingTvToSet = Utils.castView(view, R.id.team_setting_tv_to_set, "field 'teamSettingTvToSet'", TextView.class);
        viewTeamSettingTvToSet = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and type-checked in one step.
        target.teamSettingTipNotice = Utils.findRequiredViewAsType(source, R.id.team_setting_tip_notice, "field 'teamSettingTipNotice'", TextView.class);
        target.teamTalkSetIvIcon = Utils.findRequiredViewAsType(source, R.id.team_talk_set_iv_icon, "field 'teamTalkSetIvIcon'", ImageView.class);
        target.teamTalkSetTvTitle = Utils.findRequiredViewAsType(source, R.id.team_talk_set_tv_title, "field 'teamTalkSetTvTitle'", TextView.class);
        target.teamTalkSetTvContent = Utils.findRequiredViewAsType(source, R.id.team_talk_set_tv_content, "field 'teamTalkSetTvContent'", TextView.class);
        target.teamSettingTvNoneNotice = Utils.findRequiredViewAsType(source, R.id.team_setting_tv_none_notice, "field 'teamSettingTvNoneNotice'", TextView.class);
        target.teamSettingTvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.team_setting_tv_notice_title, "field 'teamSettingTvNoticeTitle'", TextView.class);
        target.teamSettingTvNoticeContent = Utils.findRequiredViewAsType(source, R.id.team_setting_tv_notice_content, "field 'teamSettingTvNoticeContent'", TextView.class);
        target.teamSettingIvNoticePic = Utils.findRequiredViewAsType(source, R.id.team_setting_iv_notice_pic, "field 'teamSettingIvNoticePic'", ImageView.class);
        target.teamSettingTvFile = Utils.findRequiredViewAsType(source, R.id.team_setting_tv_file, "field 'teamSettingTvFile'", TextView.class);
        target.teamSettingIvFile = Utils.findRequiredViewAsType(source, R.id.team_setting_iv_file, "field 'teamSettingIvFile'", ImageView.class);
        target.teamSettingRelFile = Utils.findRequiredViewAsType(source, R.id.team_setting_rel_file, "field 'teamSettingRelFile'", RelativeLayout.class);
        // The whole notice block is clickable; the fragment ignores the click when no notice is
        // loaded.
        view = Utils.findRequiredView(source, R.id.team_setting_ll_notice, "field 'teamSettingLlNotice' and method 'onViewClicked'");
        target.teamSettingLlNotice = Utils.castView(view, R.id.team_setting_ll_notice, "field 'teamSettingLlNotice'", LinearLayout.class);
        viewTeamSettingLlNotice = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_setting_rel_clear, "field 'teamSettingRelClear' and method 'onViewClicked'");
        target.teamSettingRelClear = Utils.castView(view, R.id.team_setting_rel_clear, "field 'teamSettingRelClear'", RelativeLayout.class);
        viewTeamSettingRelClear = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The listener is set once here. The fragment's later setClickable(false) in
        // updateSettingEntry is what stops clicks, and setClickable(true) turns them back on.
        view = Utils.findRequiredView(source, R.id.team_setting_iv_to_list, "field 'teamSettingIvToList' and method 'onViewClicked'");
        target.teamSettingIvToList = Utils.castView(view, R.id.team_setting_iv_to_list, "field 'teamSettingIvToList'", ImageView.class);
        viewTeamSettingIvToList = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamTalkSettingFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later call sees the unbound state.
        this.target = null;

        target.commonBackLl = null;
        target.teamSettingTvToSet = null;
        target.teamSettingTipNotice = null;
        target.teamTalkSetIvIcon = null;
        target.teamTalkSetTvTitle = null;
        target.teamTalkSetTvContent = null;
        target.teamSettingTvNoneNotice = null;
        target.teamSettingTvNoticeTitle = null;
        target.teamSettingTvNoticeContent = null;
        target.teamSettingIvNoticePic = null;
        target.teamSettingTvFile = null;
        target.teamSettingIvFile = null;
        target.teamSettingRelFile = null;
        target.teamSettingLlNotice = null;
        target.teamSettingRelClear = null;
        target.teamSettingIvToList = null;

        // The listeners are removed through the saved view references, because the target's fields
        // were already nulled above.
        viewCommonBackLl.setOnClickListener(null);
        viewCommonBackLl = null;
        viewTeamSettingTvToSet.setOnClickListener(null);
        viewTeamSettingTvToSet = null;
        viewTeamSettingLlNotice.setOnClickListener(null);
        viewTeamSettingLlNotice = null;
        viewTeamSettingRelClear.setOnClickListener(null);
        viewTeamSettingRelClear = null;
        viewTeamSettingIvToList.setOnClickListener(null);
        viewTeamSettingIvToList = null;
    }
}
