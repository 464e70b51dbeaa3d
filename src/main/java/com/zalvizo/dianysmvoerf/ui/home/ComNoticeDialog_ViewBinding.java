/*
 * Binds the seven views of ComNoticeDialog and hooks the confirm view to its onViewClicked. Each
 * field is looked up by id in the source view. The confirm view is looked up once, cast for its
 * field, kept in sureView and given a DebouncingClickListener whose doClick calls
 * target.onViewClicked. unbind nulls every field, clears that click listener and may be called
 * only once.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ComNoticeDialog_ViewBinding implements Unbinder {
  private ComNoticeDialog target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View sureView;

  @UiThread
  public ComNoticeDialog_ViewBinding(ComNoticeDialog target, View source) {
    this.target = target;

    View view;
    target.dialogComNoticeTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_com_notice_tv_title, "field 'dialogComNoticeTvTitle'", TextView.class);
    target.dialogComNoticeTvContent = Utils.findRequiredViewAsType(source, R.id.dialog_com_notice_tv_content, "field 'dialogComNoticeTvContent'", TextView.class);
    // Lookup and cast are split so the same View object both fills the field and receives the
    // listener; the description names both, since a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.dialog_com_notice_tv_sure, "field 'dialogComNoticeTvSure' and method 'onViewClicked'");
    target.dialogComNoticeTvSure = Utils.castView(view, R.id.dialog_com_notice_tv_sure, "field 'dialogComNoticeTvSure'", TextView.class);
    sureView = view;
    // The anonymous listener captures target, so it keeps the dialog object reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.dialogComNoticeIvNotice = Utils.findRequiredViewAsType(source, R.id.dialog_com_notice_iv_notice, "field 'dialogComNoticeIvNotice'", ImageView.class);
    target.dialogComNoticeRelNotice = Utils.findRequiredViewAsType(source, R.id.dialog_com_notice_rel_notice, "field 'dialogComNoticeRelNotice'", RelativeLayout.class);
    target.dialogComNoticeNslNotice = Utils.findRequiredViewAsType(source, R.id.dialog_com_notice_nsl_notice, "field 'dialogComNoticeNslNotice'", NestedScrollView.class);
    target.dialogComNoticeRelAll = Utils.findRequiredViewAsType(source, R.id.dialog_com_notice_rel_all, "field 'dialogComNoticeRelAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComNoticeDialog target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogComNoticeTvTitle = null;
    target.dialogComNoticeTvContent = null;
    target.dialogComNoticeTvSure = null;
    target.dialogComNoticeIvNotice = null;
    target.dialogComNoticeRelNotice = null;
    target.dialogComNoticeNslNotice = null;
    target.dialogComNoticeRelAll = null;

    // Removing the listener also drops that listener's captured reference to the dialog.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
