/*
 * Wires the dialog's cancel and confirm views to CollectWordAllDialog.onViewClicked through
 * DebouncingClickListener subclasses, whose a method forwards the clicked view. Each view is kept
 * so that unbind can later detach its listener.
 */
package com.zalvizo.dianysmvoerf.ui.mine.collect_word;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CollectWordAllDialog_ViewBinding implements Unbinder {
  private CollectWordAllDialog target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public CollectWordAllDialog_ViewBinding(CollectWordAllDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming onViewClicked, when the layout lacks the id, so both button
    // ids must be in the inflated layout.
    view = Utils.findRequiredView(source, R.id.collect_word_dialog_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_word_dialog_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null; the dialog has no bound fields, so
    // only the two click listeners are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
