/*
 * Wires the comment screen's views to the activity. It finds each required view by id and assigns
 * the typed field. The cancel button, the send button and the text field each get a click listener
 * that forwards to onViewClicked. Those three views are also held here, so unbind can detach their
 * listeners after nulling all six fields. The one-argument constructor searches the window's decor
 * view, and unbind may be called only once.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class WebSubmitCommentActivity_ViewBinding implements Unbinder {
  private WebSubmitCommentActivity target;

  /**
   * Cancel button, kept so unbind can clear its listener.
   */
  private View view2131820962;

  /**
   * Text field, kept for the same reason.
   */
  private View view2131820965;

  /**
   * Send button, kept for the same reason.
   */
  private View view2131820963;

  @UiThread
  public WebSubmitCommentActivity_ViewBinding(WebSubmitCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebSubmitCommentActivity_ViewBinding(WebSubmitCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit_reply_tv_cancel, "field 'submitReplyTvCancel' and method 'onViewClicked'");
    target.submitReplyTvCancel = Utils.castView(view, R.id.submit_reply_tv_cancel, "field 'submitReplyTvCancel'", TextView.class);
    view2131820962 = view;
    // Clicks go to onViewClicked with the clicked view, and onViewClicked picks the action by id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_reply_tv_sure, "field 'submitReplyTvSure' and method 'onViewClicked'");
    target.submitReplyTvSure = Utils.castView(view, R.id.submit_reply_tv_sure, "field 'submitReplyTvSure'", TextView.class);
    view2131820963 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_reply_et_content, "field 'submitReplyEtContent' and method 'onViewClicked'");
    target.submitReplyEtContent = Utils.castView(view, R.id.submit_reply_et_content, "field 'submitReplyEtContent'", EditText.class);
    view2131820965 = view;
    // The text field also gets a click listener; its click triggers the deferred scroll in
    // onViewClicked.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.submitReplyNsv = Utils.findRequiredViewAsType(source, R.id.submit_reply_nsv, "field 'submitReplyNsv'", NestedScrollView.class);
    target.submitReplyTvNum = Utils.findRequiredViewAsType(source, R.id.submit_reply_tv_num, "field 'submitReplyTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebSubmitCommentActivity target = this.target;
    // unbind works only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitReplyTvCancel = null;
    target.commonBackTvTitle = null;
    target.submitReplyTvSure = null;
    target.submitReplyEtContent = null;
    target.submitReplyNsv = null;
    target.submitReplyTvNum = null;

    // Each listener is removed through the view held here, because the activity's own fields were
    // nulled just above.
    view2131820962.setOnClickListener(null);
    view2131820962 = null;
    view2131820965.setOnClickListener(null);
    view2131820965 = null;
    view2131820963.setOnClickListener(null);
    view2131820963 = null;
  }
}
