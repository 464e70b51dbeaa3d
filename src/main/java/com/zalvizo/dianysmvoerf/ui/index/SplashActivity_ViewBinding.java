/*
 * Butter Knife binder for SplashActivity. It finds the required aisv_load image view, wraps it in
 * a one-element list for imageViewList, and nulls that field again on unbind. The one-argument
 * constructor binds against the window's decor view.
 */
package com.zalvizo.dianysmvoerf.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.imageViewList = Utils.listOf(new ImageView[]{Utils.findRequiredViewAsType(source, R.id.aisv_load, "field 'imageViewList'", ImageView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // target was nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewList = null;
  }
}
