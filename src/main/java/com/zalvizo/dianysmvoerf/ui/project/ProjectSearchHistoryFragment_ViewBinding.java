/*
 * Connects a ProjectSearchHistoryFragment to its layout. The constructor fills the fragment's four
 * view fields by id, failing with IllegalStateException if any of them is absent, and makes clicks
 * on the clear image call onViewClicked. The clear image is also kept in view2131822059 so unbind
 * can remove its listener. unbind clears the fragment's fields and throws if called a second time.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ProjectSearchHistoryFragment_ViewBinding implements Unbinder {
  private ProjectSearchHistoryFragment target;

  private View view2131822059;

  @UiThread
  public ProjectSearchHistoryFragment_ViewBinding(final ProjectSearchHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.projectSearchHistoryRvHot = Utils.findRequiredViewAsType(source, R.id.projectSearchHistoryRvHot, "field 'projectSearchHistoryRvHot'", RecyclerView.class);
    target.projectSearchHistoryTvNone = Utils.findRequiredViewAsType(source, R.id.projectSearchHistoryTvNone, "field 'projectSearchHistoryTvNone'", TextView.class);
    target.projectSearchHistoryRvHistory = Utils.findRequiredViewAsType(source, R.id.projectSearchHistoryRvHistory, "field 'projectSearchHistoryRvHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.projectSearchHistoryIvClear, "field 'projectSearchHistoryIvClear' and method 'onViewClicked'");
    target.projectSearchHistoryIvClear = Utils.castView(view, R.id.projectSearchHistoryIvClear, "field 'projectSearchHistoryIvClear'", ImageView.class);
    view2131822059 = view;
    // The clicked view is dropped here because the fragment's onViewClicked takes no arguments.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSearchHistoryFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is nulled before the fields are cleared, so a repeated call hits the check above.
    this.target = null;

    target.projectSearchHistoryRvHot = null;
    target.projectSearchHistoryTvNone = null;
    target.projectSearchHistoryRvHistory = null;
    target.projectSearchHistoryIvClear = null;

    view2131822059.setOnClickListener(null);
    view2131822059 = null;
  }
}
