/*
 * Assigns ProjectChildFragment's three view fields from an inflated layout by id and type, and
 * sets them back to null in unbind. No click listeners are attached here. Because the stored
 * target is nulled on the first unbind, a second call throws.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ProjectChildFragment_ViewBinding implements Unbinder {
  private ProjectChildFragment target;

  @UiThread
  public ProjectChildFragment_ViewBinding(ProjectChildFragment target, View source) {
    this.target = target;

    target.projectChildRv = Utils.findRequiredViewAsType(source, R.id.project_child_rv, "field 'projectChildRv'", RecyclerView.class);
    target.projectChildSrl = Utils.findRequiredViewAsType(source, R.id.project_child_srl, "field 'projectChildSrl'", SmartRefreshLayout.class);
    target.projectChildLoading = Utils.findRequiredViewAsType(source, R.id.project_child_loading, "field 'projectChildLoading'", CommLoadingIV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectChildRv = null;
    target.projectChildSrl = null;
    // Once this is null, the fragment's delayed hiding of the loading image does nothing.
    target.projectChildLoading = null;
  }
}
