/*
 * Connects BollyWoodHistoryFragment to its layout. The constructor finds and casts the back row,
 * title, tab layout and pager into the target's fields. It routes back-row clicks through a
 * DebouncingClickListener to the no-argument onViewClicked. unbind, allowed once, clears those
 * fields and the back row's listener.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report;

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

public class BollyWoodHistoryFragment_ViewBinding implements Unbinder {
  private BollyWoodHistoryFragment target;

  /**
   * Held so unbind can remove the click listener after the target's own field has been nulled.
   */
  private View viewCommonBackLl;

  @UiThread
  public BollyWoodHistoryFragment_ViewBinding(final BollyWoodHistoryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    viewCommonBackLl = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.bollyWoodHistoryStl = Utils.findRequiredViewAsType(source, R.id.bolly_wood_history_stl, "field 'bollyWoodHistoryStl'", SlidingTabLayout.class);
    target.bollyWoodHistoryVp = Utils.findRequiredViewAsType(source, R.id.bolly_wood_history_vp, "field 'bollyWoodHistoryVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BollyWoodHistoryFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.bollyWoodHistoryStl = null;
    target.bollyWoodHistoryVp = null;

    viewCommonBackLl.setOnClickListener(null);
    viewCommonBackLl = null;
  }
}
