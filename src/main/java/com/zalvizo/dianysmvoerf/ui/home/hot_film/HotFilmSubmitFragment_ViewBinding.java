/*
 * Connects the fragment's annotated fields to the views with matching ids in source, and routes
 * clicks on the cancel, confirm, content and image-area views to onViewClicked through
 * DebouncingClickListener. Those four clickable views are kept in fields so unbind can detach
 * their listeners. unbind clears the target's view fields and listeners and works once; a second
 * call throws IllegalStateException.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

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

public class HotFilmSubmitFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HotFilmSubmitFragment target;

  /**
   * This and the next three fields keep each view that got a click listener, so unbind can remove
   * it.
   */
  private View view2131820962;

  private View view2131820963;

  private View view2131820965;

  private View view2131820968;

  @UiThread
  public HotFilmSubmitFragment_ViewBinding(final HotFilmSubmitFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.submit_reply_tv_cancel, "field 'submitReplyTvCancel' and method 'onViewClicked'");
    target.submitReplyTvCancel = Utils.castView(view, R.id.submit_reply_tv_cancel, "field 'submitReplyTvCancel'", TextView.class);
    view2131820962 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_reply_tv_sure, "field 'submitReplyTvSure' and method 'onViewClicked'");
    target.submitReplyTvSure = Utils.castView(view, R.id.submit_reply_tv_sure, "field 'submitReplyTvSure'", TextView.class);
    view2131820963 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_reply_et_content, "field 'submitReplyEtContent' and method 'onViewClicked'");
    target.submitReplyEtContent = Utils.castView(view, R.id.submit_reply_et_content, "field 'submitReplyEtContent'", EditText.class);
    view2131820965 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.submitReplyRvPic = Utils.findRequiredViewAsType(source, R.id.submit_reply_rv_pic, "field 'submitReplyRvPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_reply_ll_pic, "field 'submitReplyLlPic' and method 'onViewClicked'");
    target.submitReplyLlPic = Utils.castView(view, R.id.submit_reply_ll_pic, "field 'submitReplyLlPic'", LinearLayout.class);
    view2131820968 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.submitReplyNsv = Utils.findRequiredViewAsType(source, R.id.submit_reply_nsv, "field 'submitReplyNsv'", NestedScrollView.class);
    target.submitReplyTvNum = Utils.findRequiredViewAsType(source, R.id.submit_reply_tv_num, "field 'submitReplyTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFilmSubmitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released from this point.
    this.target = null;

    target.submitReplyTvCancel = null;
    target.commonBackTvTitle = null;
    target.submitReplyTvSure = null;
    target.submitReplyEtContent = null;
    target.submitReplyRvPic = null;
    target.submitReplyLlPic = null;
    target.submitReplyNsv = null;
    target.submitReplyTvNum = null;

    // Removing the listeners stops these views from calling onViewClicked on the fragment after
    // unbinding.
    view2131820962.setOnClickListener(null);
    view2131820962 = null;
    view2131820963.setOnClickListener(null);
    view2131820963 = null;
    view2131820965.setOnClickListener(null);
    view2131820965 = null;
    view2131820968.setOnClickListener(null);
    view2131820968 = null;
  }
}
