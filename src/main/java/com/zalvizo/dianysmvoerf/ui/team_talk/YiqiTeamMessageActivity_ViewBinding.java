/*
 * Connects YiqiTeamMessageActivity's annotated fields and its onViewClicked handler to the views
 * of a layout, and disconnects them again. The one-argument constructor searches the activity's
 * decor view. The two-argument constructor finds each id in source, casts it to the field's type
 * and assigns it, throwing with the quoted field description if a view is missing or has another
 * type. Five clickable views get a DebouncingClickListener whose doClick forwards to
 * onViewClicked, and those five views are also kept here so unbind can detach their listeners.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class YiqiTeamMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null means the bindings have already been
     * released, which unbind checks for.
     */
    private YiqiTeamMessageActivity target;

    /**
     * Kept only so unbind can remove this view's click listener. The four view fields below serve
     * the same purpose for the other clickable views.
     */
    private View commonBackLlView;

    private View teamChatIvSettingView;

    private View teamChatIvArrowOpenView;

    private View teamChatIvNoticeCloseView;

    private View teamChatIvBottomArrowView;

    @UiThread
    public YiqiTeamMessageActivity_ViewBinding(YiqiTeamMessageActivity target) {
        // Binds against the whole window, so the activity's content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YiqiTeamMessageActivity_ViewBinding(final YiqiTeamMessageActivity target, View source) {
        this.target = target;

        // Reused for each clickable id: find it, cast it into the activity field, remember it
        // here, then attach the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        commonBackLlView = view;
        // The listener only forwards to onViewClicked, which chooses the action by switching on
        // the view's id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept in this
        // class.
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.team_chat_iv_setting, "field 'teamChatIvSetting' and method 'onViewClicked'");
        target.teamChatIvSetting = Utils.castView(view, R.id.team_chat_iv_setting, "field 'teamChatIvSetting'", ImageView.class);
        teamChatIvSettingView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.invalidTeamText = Utils.findRequiredViewAsType(source, R.id.invalid_team_text, "field 'invalidTeamText'", TextView.class);
        target.invalidTeamTip = Utils.findRequiredViewAsType(source, R.id.invalid_team_tip, "field 'invalidTeamTip'", RelativeLayout.class);
        target.teamChatIvRelTop = Utils.findRequiredViewAsType(source, R.id.team_chat_iv_rel_top, "field 'teamChatIvRelTop'", RelativeLayout.class);
        target.messageFragmentContainer = Utils.findRequiredViewAsType(source, R.id.message_fragment_container, "field 'messageFragmentContainer'", LinearLayout.class);
        target.teamChatIvLlTop = Utils.findRequiredViewAsType(source, R.id.team_chat_iv_ll_top, "field 'teamChatIvLlTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.team_chat_iv_arrow_open, "field 'teamChatIvArrowOpen' and method 'onViewClicked'");
        target.teamChatIvArrowOpen = Utils.castView(view, R.id.team_chat_iv_arrow_open, "field 'teamChatIvArrowOpen'", ImageView.class);
        teamChatIvArrowOpenView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ExpandableLayout fields are bound like any other view. The activity reads their
        // isExpanded state and calls expand and collapse on them.
        target.teamChatExpand = Utils.findRequiredViewAsType(source, R.id.team_chat_expand, "field 'teamChatExpand'", ExpandableLayout.class);
        target.teamChatTvTitle = Utils.findRequiredViewAsType(source, R.id.team_chat_tv_title, "field 'teamChatTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.team_chat_iv_notice_close, "field 'teamChatIvNoticeClose' and method 'onViewClicked'");
        target.teamChatIvNoticeClose = Utils.castView(view, R.id.team_chat_iv_notice_close, "field 'teamChatIvNoticeClose'", ImageView.class);
        teamChatIvNoticeCloseView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.teamChatTvFile = Utils.findRequiredViewAsType(source, R.id.team_chat_tv_file, "field 'teamChatTvFile'", TextView.class);
        target.teamChatIvFile = Utils.findRequiredViewAsType(source, R.id.team_chat_iv_file, "field 'teamChatIvFile'", ImageView.class);
        target.teamChatRelFile = Utils.findRequiredViewAsType(source, R.id.team_chat_rel_file, "field 'teamChatRelFile'", RelativeLayout.class);
        target.teamChatRvPic = Utils.findRequiredViewAsType(source, R.id.team_chat_rv_pic, "field 'teamChatRvPic'", RecyclerView.class);
        target.teamChatRvAc = Utils.findRequiredViewAsType(source, R.id.team_chat_rv_ac, "field 'teamChatRvAc'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.team_chat_iv_bottom_arrow, "field 'teamChatIvBottomArrow' and method 'onViewClicked'");
        target.teamChatIvBottomArrow = Utils.castView(view, R.id.team_chat_iv_bottom_arrow, "field 'teamChatIvBottomArrow'", ImageView.class);
        teamChatIvBottomArrowView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.teamChatTopNoticeTvTitle = Utils.findRequiredViewAsType(source, R.id.team_chat_top_notice_tv_title, "field 'teamChatTopNoticeTvTitle'", TextView.class);
        target.teamChatTopNoticeTvContent = Utils.findRequiredViewAsType(source, R.id.team_chat_top_notice_tv_content, "field 'teamChatTopNoticeTvContent'", TextView.class);
        // Every field named in the activity's annotations must be bound by the time the
        // constructor returns, because the activity's methods use them without null checks.
        target.teamChatExpandNotice = Utils.findRequiredViewAsType(source, R.id.team_chat_expand_notice, "field 'teamChatExpandNotice'", ExpandableLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YiqiTeamMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.teamChatIvSetting = null;
        target.invalidTeamText = null;
        target.invalidTeamTip = null;
        target.teamChatIvRelTop = null;
        target.messageFragmentContainer = null;
        target.teamChatIvLlTop = null;
        target.teamChatIvArrowOpen = null;
        target.teamChatExpand = null;
        target.teamChatTvTitle = null;
        target.teamChatIvNoticeClose = null;
        target.teamChatTvFile = null;
        target.teamChatIvFile = null;
        target.teamChatRelFile = null;
        target.teamChatRvPic = null;
        target.teamChatRvAc = null;
        target.teamChatIvBottomArrow = null;
        target.teamChatTopNoticeTvTitle = null;
        target.teamChatTopNoticeTvContent = null;
        target.teamChatExpandNotice = null;

        // All five views are non-null here, because the constructor either assigned every one of
        // them or threw. Removing the listeners stops later clicks from reaching the released
        // activity.
        commonBackLlView.setOnClickListener(null);
        commonBackLlView = null;
        teamChatIvSettingView.setOnClickListener(null);
        teamChatIvSettingView = null;
        teamChatIvArrowOpenView.setOnClickListener(null);
        teamChatIvArrowOpenView = null;
        teamChatIvNoticeCloseView.setOnClickListener(null);
        teamChatIvNoticeCloseView = null;
        teamChatIvBottomArrowView.setOnClickListener(null);
        teamChatIvBottomArrowView = null;
    }
}
