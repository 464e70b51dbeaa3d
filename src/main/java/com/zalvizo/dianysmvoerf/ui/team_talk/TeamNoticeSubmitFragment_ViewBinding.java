/*
 * Binds TeamNoticeSubmitFragment's views. The constructor looks up each required view in the
 * inflated layout, stores it in the fragment's field and gives the four clickable ones a
 * DebouncingClickListener that forwards to onViewClicked. References to those clickable views are
 * kept here so that unbind can detach their listeners, null every fragment field and mark the
 * binding cleared; unbind may run only once.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class TeamNoticeSubmitFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value tells unbind that the bindings
     * are already gone.
     */
    private TeamNoticeSubmitFragment target;

    /**
     * Clickable views kept only so that unbind can remove their listeners after the fragment's
     * fields are nulled.
     */
    private View view2131820915;
    private View view2131822114;
    private View view2131822116;
    private View view2131822117;

    @UiThread
    public TeamNoticeSubmitFragment_ViewBinding(final TeamNoticeSubmitFragment target, View source) {
        this.target = target;

        View view;
        target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        // castView checks the found view against the expected class and throws with the field
        // description on a mismatch.
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        view2131820915 = view;
        // Each listener calls onViewClicked with the clicked view, where a switch on its id picks
        // the action.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        target.teamNoticeSubmitEtTitle = Utils.findRequiredViewAsType(source, R.id.team_notice_submit_et_title, "field 'teamNoticeSubmitEtTitle'", EditText.class);
        target.teamNoticeSubmitEtContent = Utils.findRequiredViewAsType(source, R.id.team_notice_submit_et_content, "field 'teamNoticeSubmitEtContent'", EditText.class);
        target.teamNoticeSubmitRvFiles = Utils.findRequiredViewAsType(source, R.id.team_notice_submit_rv_files, "field 'teamNoticeSubmitRvFiles'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.team_notice_submit_iv_add_file, "field 'teamNoticeSubmitIvAddFile' and method 'onViewClicked'");
        target.teamNoticeSubmitIvAddFile = Utils.castView(view, R.id.team_notice_submit_iv_add_file, "field 'teamNoticeSubmitIvAddFile'", ImageView.class);
        view2131822114 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.teamNoticeSubmitRvImgs = Utils.findRequiredViewAsType(source, R.id.team_notice_submit_rv_imgs, "field 'teamNoticeSubmitRvImgs'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.team_notice_submit_iv_add_img, "field 'teamNoticeSubmitIvAddImg' and method 'onViewClicked'");
        target.teamNoticeSubmitIvAddImg = Utils.castView(view, R.id.team_notice_submit_iv_add_img, "field 'teamNoticeSubmitIvAddImg'", ImageView.class);
        view2131822116 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_notice_submit_tv_submit, "field 'teamNoticeSubmitTvSubmit' and method 'onViewClicked'");
        target.teamNoticeSubmitTvSubmit = Utils.castView(view, R.id.team_notice_submit_tv_submit, "field 'teamNoticeSubmitTvSubmit'", TextView.class);
        view2131822117 = view;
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
        // Reading target into a local first lets the field be cleared before the views are nulled;
        // a second call then finds null and throws.
        TeamNoticeSubmitFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on the fragment's view fields are null, so any later access to them throws
        // NullPointerException.
        target.commonStatus = null;
        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.teamNoticeSubmitEtTitle = null;
        target.teamNoticeSubmitEtContent = null;
        target.teamNoticeSubmitRvFiles = null;
        target.teamNoticeSubmitIvAddFile = null;
        target.teamNoticeSubmitRvImgs = null;
        target.teamNoticeSubmitIvAddImg = null;
        target.teamNoticeSubmitTvSubmit = null;

        // Removing the listeners drops the anonymous classes that still reference the fragment.
        view2131820915.setOnClickListener(null);
        view2131820915 = null;
        view2131822114.setOnClickListener(null);
        view2131822114 = null;
        view2131822116.setOnClickListener(null);
        view2131822116 = null;
        view2131822117.setOnClickListener(null);
        view2131822117 = null;
    }
}
