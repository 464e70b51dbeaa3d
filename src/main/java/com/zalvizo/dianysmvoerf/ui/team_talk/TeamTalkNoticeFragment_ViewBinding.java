/*
 * Binds the views of TeamTalkNoticeFragment's layout to its fields and sends clicks on the back
 * row and the edit icon to onViewClicked. The constructor looks up each required view in source,
 * and the lookup fails with an error naming the field if the view is missing or has the wrong
 * type. The two clickable views are also kept in their own fields, so unbind can remove their
 * listeners after the target's fields are cleared. unbind works once and throws on a second call.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class TeamTalkNoticeFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private TeamTalkNoticeFragment target;

    /**
     * These two references exist only so unbind can detach the click listeners.
     */
    private View viewCommonBackLl;
    private View viewTeamTalkNoticeIvEdit;

    @UiThread
    public TeamTalkNoticeFragment_ViewBinding(final TeamTalkNoticeFragment target, View source) {
        this.target = target;

        View view;
        // commonStatus has no click handler, so a plain View lookup without a type check is
        // enough.
        target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        viewCommonBackLl = view;
        // doClick passes the clicked view on, and the fragment's switch on its id picks the
        // branch.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.team_talk_notice_iv_edit, "field 'teamTalkNoticeIvEdit' and method 'onViewClicked'");
        target.teamTalkNoticeIvEdit = Utils.castView(view, R.id.team_talk_notice_iv_edit, "field 'teamTalkNoticeIvEdit'", ImageView.class);
        viewTeamTalkNoticeIvEdit = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.teamTalkNoticeRv = Utils.findRequiredViewAsType(source, R.id.team_talk_notice_rv, "field 'teamTalkNoticeRv'", RecyclerView.class);
        target.teamTalkNoticeSrl = Utils.findRequiredViewAsType(source, R.id.team_talk_notice_srl, "field 'teamTalkNoticeSrl'", SmartRefreshLayout.class);
        target.teamTalkNoticeNotice = Utils.findRequiredViewAsType(source, R.id.team_talk_notice_notice, "field 'teamTalkNoticeNotice'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamTalkNoticeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later call hits the check above.
        this.target = null;

        target.commonStatus = null;
        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.teamTalkNoticeIvEdit = null;
        target.teamTalkNoticeRv = null;
        target.teamTalkNoticeSrl = null;
        target.teamTalkNoticeNotice = null;

        // Removing the listeners stops the views from reaching the fragment once it is unbound.
        viewCommonBackLl.setOnClickListener(null);
        viewCommonBackLl = null;
        viewTeamTalkNoticeIvEdit.setOnClickListener(null);
        viewTeamTalkNoticeIvEdit = null;
    }
}
