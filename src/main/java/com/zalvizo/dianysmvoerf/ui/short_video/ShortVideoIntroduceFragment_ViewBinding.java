/*
 * Connects the fragment's two @BindView fields to views found by id in the inflated layout, and
 * clears them on unbind. The constructor fetches the RecyclerView and the FrameLayout through
 * required, typed lookups. unbind can run once; a second call finds target null and throws.
 */
package com.zalvizo.dianysmvoerf.ui.short_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import unnamed.BindingUtils;

public class ShortVideoIntroduceFragment_ViewBinding implements Unbinder {
  private ShortVideoIntroduceFragment target;

  @UiThread
  public ShortVideoIntroduceFragment_ViewBinding(ShortVideoIntroduceFragment target, View source) {
    this.target = target;

    target.shortVideoRv = BindingUtils.findRequiredViewAsType(source, 2131822103, "field 'shortVideoRv'", RecyclerView.class);
    target.shortVideoMain = BindingUtils.findRequiredViewAsType(source, 2131822102, "field 'shortVideoMain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind hits the check above.
    this.target = null;

    target.shortVideoRv = null;
    target.shortVideoMain = null;
  }
}
