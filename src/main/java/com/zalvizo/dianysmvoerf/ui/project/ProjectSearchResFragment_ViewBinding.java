/*
 * Connects a ProjectSearchResFragment to its layout by filling the result list and empty-state
 * fields by id, failing with IllegalStateException if either is missing. No listeners are
 * attached, so unbind only clears the two fields and the target, and it throws if called again.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import butterknife.internal.Utils;

public class ProjectSearchResFragment_ViewBinding implements Unbinder {
  private ProjectSearchResFragment target;

  @UiThread
  public ProjectSearchResFragment_ViewBinding(ProjectSearchResFragment target, View source) {
    this.target = target;

    target.projectSearchResRv = Utils.findRequiredViewAsType(source, R.id.projectSearchResRv, "field 'projectSearchResRv'", RecyclerView.class);
    target.projectSearchResLlNone = Utils.findRequiredViewAsType(source, R.id.projectSearchResLlNone, "field 'projectSearchResLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSearchResFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes the null check above reject a repeated call.
    this.target = null;

    target.projectSearchResRv = null;
    target.projectSearchResLlNone = null;
  }
}
