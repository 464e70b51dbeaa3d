/*
 * Connects SubmitActivity to its layout. It finds each required id under a root view, casts it and
 * stores it in the activity's field. Clicks on cancel, sure, the edit field and the picture row
 * are sent to onViewClicked through DebouncingClickListener. unbind clears those fields once and
 * detaches the click listeners.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class SubmitActivity_ViewBinding implements Unbinder {
    private SubmitActivity target;

    /**
     * The four clickable views are held here only so unbind can remove their listeners.
     */
    private View viewCancel;
    private View viewSure;
    private View viewContent;
    private View viewPicLayout;
    @UiThread
    public SubmitActivity_ViewBinding(SubmitActivity target) {
        // The one-argument form uses the window's decor view as the root, so the ids are searched
        // across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitActivity_ViewBinding(final SubmitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, with an error built from this description
        // naming the field and the click method.
        view = Utils.findRequiredView(source, R.id.submit_reply_tv_cancel, "field 'submitReplyTvCancel' and method 'onViewClicked'");
        target.submitReplyTvCancel = Utils.castView(view, R.id.submit_reply_tv_cancel, "field 'submitReplyTvCancel'", TextView.class);
        viewCancel = view;
        // Each click listener forwards the clicked view, and onViewClicked picks the action by
        // that view's id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handling are found and cast in one step.
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_reply_tv_sure, "field 'submitReplyTvSure' and method 'onViewClicked'");
        target.submitReplyTvSure = Utils.castView(view, R.id.submit_reply_tv_sure, "field 'submitReplyTvSure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_reply_et_content, "field 'submitReplyEtContent' and method 'onViewClicked'");
        target.submitReplyEtContent = Utils.castView(view, R.id.submit_reply_et_content, "field 'submitReplyEtContent'", EditText.class);
        viewContent = view;
        // The edit field is clickable too, and its click triggers the scroll-to-bottom in
        // onViewClicked.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.submitReplyRvPic = Utils.findRequiredViewAsType(source, R.id.submit_reply_rv_pic, "field 'submitReplyRvPic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_reply_ll_pic, "field 'submitReplyLlPic' and method 'onViewClicked'");
        target.submitReplyLlPic = Utils.castView(view, R.id.submit_reply_ll_pic, "field 'submitReplyLlPic'", LinearLayout.class);
        viewPicLayout = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.submitReplyNsv = Utils.findRequiredViewAsType(source, R.id.submit_reply_nsv, "field 'submitReplyNsv'", NestedScrollView.class);
        target.submitReplyTvNum = Utils.findRequiredViewAsType(source, R.id.submit_reply_tv_num, "field 'submitReplyTvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitActivity target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.submitReplyTvCancel = null;
        target.commonBackTvTitle = null;
        target.submitReplyTvSure = null;
        target.submitReplyEtContent = null;
        target.submitReplyRvPic = null;
        target.submitReplyLlPic = null;
        target.submitReplyNsv = null;
        target.submitReplyTvNum = null;
        // Listeners are removed before the references are dropped so the views no longer call into
        // the activity.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewContent.setOnClickListener(null);
        viewContent = null;
        viewPicLayout.setOnClickListener(null);
        viewPicLayout = null;
    }
}
