/*
 * Wires MineAboutFragment's bound fields and its back-row click, then undoes both in unbind. The
 * back row is looked up once and serves both as the commonBackLl field and as the click source.
 * Its listener's doClick forwards to the fragment's onViewClicked. unbind nulls the fields,
 * detaches the listener and can run only once.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class MineAboutFragment_ViewBinding implements Unbinder {
  private MineAboutFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was attached to.
   */
  private View commonBackView;

  @UiThread
  public MineAboutFragment_ViewBinding(final MineAboutFragment target, View source) {
    this.target = target;

    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    View view;
    // The description names both the field and the method, so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackView = view;
    // The listener holds the final target, so it must be detached in unbind to release the
    // fragment.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.mineAboutStl = Utils.findRequiredViewAsType(source, R.id.mine_about_stl, "field 'mineAboutStl'", SlidingTabLayout.class);
    target.mineAboutVp = Utils.findRequiredViewAsType(source, R.id.mine_about_vp, "field 'mineAboutVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAboutFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonStatus = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.mineAboutStl = null;
    target.mineAboutVp = null;

    // Detaching the listener breaks the view's reference to the fragment through the anonymous
    // listener.
    commonBackView.setOnClickListener(null);
    commonBackView = null;
  }
}
