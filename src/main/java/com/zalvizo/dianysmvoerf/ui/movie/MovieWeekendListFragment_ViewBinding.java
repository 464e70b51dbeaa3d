/*
 * Connects MovieWeekendListFragment's annotated fields and back-click handler to views in an
 * inflated layout, and undoes the connection in unbind. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it to the fragment. unbind sets those
 * fields back to null and removes the click listener, so the fragment no longer holds the views.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class MovieWeekendListFragment_ViewBinding implements Unbinder {
  private MovieWeekendListFragment target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View commonBackLlView;

  @UiThread
  public MovieWeekendListFragment_ViewBinding(final MovieWeekendListFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is not
    // found in the layout.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackLlView = view;
    // Clicks go through a debouncing listener that forwards to the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tvTitle, "field 'commonBackTvTitle'", TextView.class);
    target.movieWeekendMoreRv = Utils.findRequiredViewAsType(source, R.id.movie_weekend_more_rv, "field 'movieWeekendMoreRv'", RecyclerView.class);
    target.movieWeekendMoreSrl = Utils.findRequiredViewAsType(source, R.id.movie_weekend_more_srl, "field 'movieWeekendMoreSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieWeekendListFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.movieWeekendMoreRv = null;
    target.movieWeekendMoreSrl = null;

    commonBackLlView.setOnClickListener(null);
    commonBackLlView = null;
  }
}
