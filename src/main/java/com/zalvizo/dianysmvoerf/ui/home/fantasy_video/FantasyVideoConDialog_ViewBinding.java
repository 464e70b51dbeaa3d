/*
 * Connects FantasyVideoConDialog to its inflated views. The constructor finds the close and submit
 * views, stores them in the dialog's fields and routes clicks on both to onViewClicked through
 * DebouncingClickListener. unbind reverses this by clearing the dialog's fields and both
 * listeners; it can run once, and a second call throws.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class FantasyVideoConDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private FantasyVideoConDialog target;

  /**
   * The close and submit views are kept here only so unbind can remove their click listeners.
   */
  private View closeView;

  private View submitView;

  @UiThread
  public FantasyVideoConDialog_ViewBinding(FantasyVideoConDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when source lacks the id, so the dialog
    // layout must contain both views.
    view = Utils.findRequiredView(source, R.id.dialog_fantasy_video_con_tv_close, "field 'dialogFantasyVideoConTvClose' and method 'onViewClicked'");
    target.dialogFantasyVideoConTvClose = Utils.castView(view, R.id.dialog_fantasy_video_con_tv_close, "field 'dialogFantasyVideoConTvClose'", TextView.class);
    closeView = view;
    // Each listener passes on the clicked view itself, so onViewClicked can tell close and submit
    // apart by id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fantasy_video_con_tv_submit, "field 'dialogFantasyVideoConTvSubmit' and method 'onViewClicked'");
    target.dialogFantasyVideoConTvSubmit = Utils.castView(view, R.id.dialog_fantasy_video_con_tv_submit, "field 'dialogFantasyVideoConTvSubmit'", TextView.class);
    submitView = view;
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
    FantasyVideoConDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogFantasyVideoConTvClose = null;
    target.dialogFantasyVideoConTvSubmit = null;

    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
