/*
 * Binds TeamTalkFileActivity's views the same way as the fragment binding. Required lookups fill
 * the activity's fields, and the back and send views get a DebouncingClickListener that forwards
 * to onViewClicked. unbind detaches those listeners and nulls every field, and it throws if called
 * a second time.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class TeamTalkFileActivity_ViewBinding implements Unbinder {
    private TeamTalkFileActivity target;

    /**
     * Clickable views kept so that unbind can remove their listeners.
     */
    private View view2131820915;
    private View view2131820970;

    @UiThread
    public TeamTalkFileActivity_ViewBinding(TeamTalkFileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamTalkFileActivity_ViewBinding(final TeamTalkFileActivity target, View source) {
        this.target = target;

        View view;
        target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        view2131820915 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        target.activityTeamTalkFileRvFile = Utils.findRequiredViewAsType(source, R.id.activity_team_talk_file_rv_file, "field 'activityTeamTalkFileRvFile'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.activity_team_talk_file_tv_send, "field 'activityTeamTalkFileTvSend' and method 'onViewClicked'");
        target.activityTeamTalkFileTvSend = Utils.castView(view, R.id.activity_team_talk_file_tv_send, "field 'activityTeamTalkFileTvSend'", TextView.class);
        view2131820970 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamTalkFileActivity target = this.target;
        // target doubles as the bound flag: it is null after the first unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonStatus = null;
        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.activityTeamTalkFileRvFile = null;
        target.activityTeamTalkFileTvSend = null;

        // Detaching the listeners drops the anonymous classes that still hold the activity.
        view2131820915.setOnClickListener(null);
        view2131820915 = null;
        view2131820970.setOnClickListener(null);
        view2131820970 = null;
    }
}
