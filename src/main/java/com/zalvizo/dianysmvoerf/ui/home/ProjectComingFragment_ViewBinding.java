/*
 * Looks up ProjectComingFragment's list, refresh layout, loading view and empty-state view, and
 * stores each in its field; unbind nulls them again. No click listener is bound, so no view is
 * kept for one.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ProjectComingFragment_ViewBinding implements Unbinder {
  private ProjectComingFragment target;

  @UiThread
  public ProjectComingFragment_ViewBinding(ProjectComingFragment target, View source) {
    this.target = target;

    // Each lookup fails if source lacks its id or the view there has a different type, so the
    // layout must hold all four.
    target.projectDoingRv = Utils.findRequiredViewAsType(source, R.id.project_doing_rv, "field 'projectDoingRv'", RecyclerView.class);
    target.projectDoingSrl = Utils.findRequiredViewAsType(source, R.id.project_doing_srl, "field 'projectDoingSrl'", SmartRefreshLayout.class);
    target.projectDoingLoading = Utils.findRequiredViewAsType(source, R.id.project_doing_loading, "field 'projectDoingLoading'", CommLoadingIV.class);
    target.projectDoingLlNone = Utils.findRequiredViewAsType(source, R.id.project_doing_ll_none, "field 'projectDoingLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first. Calling unbind a second time finds null
    // and throws.
    ProjectComingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectDoingRv = null;
    target.projectDoingSrl = null;
    target.projectDoingLoading = null;
    target.projectDoingLlNone = null;
  }
}
