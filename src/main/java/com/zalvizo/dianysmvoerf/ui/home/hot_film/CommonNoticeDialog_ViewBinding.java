/*
 * Looks up the title, content and confirm views of CommonNoticeDialog by ID and fills its fields
 * with them. A click on the confirm view calls onViewClicked, which closes the dialog. unbind
 * clears the fields and detaches the click listener, and throws if it is called a second time.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CommonNoticeDialog_ViewBinding implements Unbinder {
  private CommonNoticeDialog target;

  private View viewSure;

  @UiThread
  public CommonNoticeDialog_ViewBinding(final CommonNoticeDialog target, View source) {
    this.target = target;

    View view;
    target.dialogCommonNoticeTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_common_notice_tv_title, "field 'dialogCommonNoticeTvTitle'", TextView.class);
    target.dialogCommonNoticeTvContent = Utils.findRequiredViewAsType(source, R.id.dialog_common_notice_tv_content, "field 'dialogCommonNoticeTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_common_notice_tv_sure, "field 'dialogCommonNoticeTvSure' and method 'onViewClicked'");
    target.dialogCommonNoticeTvSure = Utils.castView(view, R.id.dialog_common_notice_tv_sure, "field 'dialogCommonNoticeTvSure'", TextView.class);
    viewSure = view;
    // onViewClicked takes no argument, so the clicked view v is not passed on.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonNoticeDialog target = this.target;
    // The target is set to null on the first call, so a repeated unbind throws instead of working
    // on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCommonNoticeTvTitle = null;
    target.dialogCommonNoticeTvContent = null;
    target.dialogCommonNoticeTvSure = null;

    // The listener is detached so a later click on the confirm view no longer calls into the
    // dialog object.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
