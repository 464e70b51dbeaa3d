/*
 * Connects SearchFilmFragment's two view fields to views in an inflated layout and clears them
 * again later. The constructor looks each view up by id and type; unbind nulls both fields and may
 * run only once.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import butterknife.internal.Utils;

public class SearchFilmFragment_ViewBinding implements Unbinder {
  private SearchFilmFragment target;

  @UiThread
  public SearchFilmFragment_ViewBinding(SearchFilmFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // field name is used in that message.
    target.searchFilmRv = Utils.findRequiredViewAsType(source, R.id.search_film_rv, "field 'searchFilmRv'", RecyclerView.class);
    target.searchFilmNone = Utils.findRequiredViewAsType(source, R.id.search_film_none, "field 'searchFilmNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFilmFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchFilmRv = null;
    target.searchFilmNone = null;
  }
}
