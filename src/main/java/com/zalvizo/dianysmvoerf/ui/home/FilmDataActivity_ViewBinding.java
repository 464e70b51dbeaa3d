/*
 * Binds the four views of FilmDataActivity and connects the back area to onViewClicked. The
 * one-argument constructor uses the activity window's decor view as the root to search. The
 * two-argument one assigns each field, keeps the back view in backView and gives it a
 * DebouncingClickListener that calls target.onViewClicked. unbind nulls the fields, removes that
 * listener and may run only once.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class FilmDataActivity_ViewBinding implements Unbinder {
  private FilmDataActivity target;

  private View backView;

  @UiThread
  public FilmDataActivity_ViewBinding(FilmDataActivity target) {
    // Searching from the decor view covers the whole window content, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilmDataActivity_ViewBinding(FilmDataActivity target, View source) {
    this.target = target;

    View view;
    // The found View is stored in view so that the field, backView and the listener all use the
    // same object.
    target.commonBackLl = Utils.castView(view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'"), R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    backView = view;
    // The listener captures target and keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.filmDataRv = Utils.findRequiredViewAsType(source, R.id.film_data_rv, "field 'filmDataRv'", RecyclerView.class);
    target.filmDataVp = Utils.findRequiredViewAsType(source, R.id.film_data_vp, "field 'filmDataVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmDataActivity target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.filmDataRv = null;
    target.filmDataVp = null;

    // Clearing the listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
