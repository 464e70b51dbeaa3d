/*
 * Connects DelAllDialog to its inflated layout. The constructor finds the cancel and sure
 * TextViews by id and stores them in the dialog's fields. It routes each click through a
 * DebouncingClickListener whose doClick calls onViewClicked. It keeps both views so that unbind
 * can detach their listeners. unbind clears the fields and throws IllegalStateException on a
 * second call.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class DelAllDialog_ViewBinding implements Unbinder {
  private DelAllDialog target;

  private View cancelView;

  private View sureView;

  @UiThread
  public DelAllDialog_ViewBinding(DelAllDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when the id is missing from
    // source, so a layout without this view fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.dialog_delall_tv_cancel, "field 'dialogDelallTvCancel' and method 'onViewClicked'");
    target.dialogDelallTvCancel = Utils.castView(view, R.id.dialog_delall_tv_cancel, "field 'dialogDelallTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_delall_tv_sure, "field 'dialogDelallTvSure' and method 'onViewClicked'");
    target.dialogDelallTvSure = Utils.castView(view, R.id.dialog_delall_tv_sure, "field 'dialogDelallTvSure'", TextView.class);
    sureView = view;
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
    DelAllDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogDelallTvCancel = null;
    target.dialogDelallTvSure = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
