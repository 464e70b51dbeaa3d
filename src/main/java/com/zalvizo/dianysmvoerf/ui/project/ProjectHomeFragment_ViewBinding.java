/*
 * Binds ProjectHomeFragment's view fields and its two click handlers to views in an inflated
 * layout, and undoes this in unbind. The constructor assigns the status view, tab strip, search
 * icon and pager by id, and puts debouncing click listeners on the search and back views that
 * forward to onViewClicked and onBackClicked. Both clickable views are kept in fields so unbind
 * can remove their listeners.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ProjectHomeFragment_ViewBinding implements Unbinder {
  private ProjectHomeFragment target;

  private View projectHomeIvSearchView;

  private View backView;

  @UiThread
  public ProjectHomeFragment_ViewBinding(final ProjectHomeFragment target, View source) {
    this.target = target;

    View view;
    // The status view is kept as a plain View, so no cast is needed.
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    target.projectHomeStl = Utils.findRequiredViewAsType(source, R.id.project_home_stl, "field 'projectHomeStl'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.project_home_iv_search, "field 'projectHomeIvSearch' and method 'onViewClicked'");
    target.projectHomeIvSearch = Utils.castView(view, R.id.project_home_iv_search, "field 'projectHomeIvSearch'", ImageView.class);
    projectHomeIvSearchView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.projectHomeVp = Utils.findRequiredViewAsType(source, R.id.project_home_vp, "field 'projectHomeVp'", ViewPager.class);
    // The back view has a click handler but no field in the fragment, so only this binding holds
    // it.
    view = Utils.findRequiredView(source, R.id.project_home_iv_back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectHomeFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonStatus = null;
    target.projectHomeStl = null;
    target.projectHomeIvSearch = null;
    target.projectHomeVp = null;

    projectHomeIvSearchView.setOnClickListener(null);
    projectHomeIvSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
