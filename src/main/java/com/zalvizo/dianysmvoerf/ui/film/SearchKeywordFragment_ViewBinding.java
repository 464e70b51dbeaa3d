/*
 * Connects SearchKeywordFragment's list and empty-state fields to views in an inflated layout and
 * clears them later. Each view is looked up by id and type in the constructor; unbind nulls both
 * fields and may be called only once.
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

public class SearchKeywordFragment_ViewBinding implements Unbinder {
  private SearchKeywordFragment target;

  @UiThread
  public SearchKeywordFragment_ViewBinding(SearchKeywordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.searchKeywordRv = Utils.findRequiredViewAsType(source, R.id.search_keyword_rv, "field 'searchKeywordRv'", RecyclerView.class);
    target.searchFilmNone = Utils.findRequiredViewAsType(source, R.id.search_film_none, "field 'searchFilmNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchKeywordFragment target = this.target;
    // Because target is nulled on the first call, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchKeywordRv = null;
    target.searchFilmNone = null;
  }
}
