/*
 * Connects FilmNewsPageFragment's tab strip and pager fields to views in its layout, and clears
 * them again. The constructor throws if either id is missing or has the wrong type. unbind nulls
 * both fields and throws IllegalStateException if it is called a second time.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvizo.dianysmvoerf.R;

import butterknife.internal.Utils;

public class FilmNewsPageFragment_ViewBinding implements Unbinder {
  private FilmNewsPageFragment target;

  @UiThread
  public FilmNewsPageFragment_ViewBinding(FilmNewsPageFragment target, View source) {
    this.target = target;

    target.filmNewsPageTab = Utils.findRequiredViewAsType(source, R.id.film_news_page_tab, "field 'filmNewsPageTab'", SlidingTabLayout.class);
    target.filmNewsPagePage = Utils.findRequiredViewAsType(source, R.id.film_news_page_page, "field 'filmNewsPagePage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmNewsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filmNewsPageTab = null;
    target.filmNewsPagePage = null;
  }
}
