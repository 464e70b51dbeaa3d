/*
 * Connects MsgCenterActivity's @BindView fields to views found by id, and sends both the back row
 * and the close icon to onViewClicked(View), which tells them apart by id. The one-argument
 * constructor searches the whole window's decor view. unbind nulls every bound field and detaches
 * both click listeners; it throws if the bindings have already been cleared.
 */
package com.zalvizo.dianysmvoerf.ui.mine.msg_center;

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

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class MsgCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the bindings as cleared.
   */
  private MsgCenterActivity target;

  /**
   * Held so that unbind can detach the back-row listener.
   */
  private View commonBackView;

  /**
   * Held so that unbind can detach the close-icon listener.
   */
  private View closeView;

  @UiThread
  public MsgCenterActivity_ViewBinding(MsgCenterActivity target) {
    // Uses the decor view as the search root, so every id is looked up across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgCenterActivity_ViewBinding(final MsgCenterActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing; the description string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so that onViewClicked can pick its branch by id.
        target.onViewClicked(clickedView);
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.msgCenterRv = Utils.findRequiredViewAsType(source, R.id.msg_center_rv, "field 'msgCenterRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.msg_center_iv_close, "field 'msgCenterIvClose' and method 'onViewClicked'");
    target.msgCenterIvClose = Utils.castView(view, R.id.msg_center_iv_close, "field 'msgCenterIvClose'", ImageView.class);
    closeView = view;
    // A second listener object with the same body; each view gets its own, and both call the same
    // handler.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.msgCenterBillRv = Utils.findRequiredViewAsType(source, R.id.msg_center_bill_rv, "field 'msgCenterBillRv'", RecyclerView.class);
    target.msgCenterRelMain = Utils.findRequiredViewAsType(source, R.id.msg_center_rel_main, "field 'msgCenterRelMain'", RelativeLayout.class);
    // Each lookup is independent of the others, so the order of these assignments has no effect.
    target.msgCenterRelClose = Utils.findRequiredViewAsType(source, R.id.msg_center_rel_close, "field 'msgCenterRelClose'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeated unbind fails at the check above.
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.msgCenterRv = null;
    target.msgCenterIvClose = null;
    target.msgCenterBillRv = null;
    target.msgCenterRelMain = null;
    target.msgCenterRelClose = null;

    // Both listeners are removed so neither view keeps holding the activity through its listener.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
