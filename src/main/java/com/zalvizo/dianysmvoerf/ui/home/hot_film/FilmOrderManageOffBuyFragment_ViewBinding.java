/*
 * Fills the four @BindView fields of FilmOrderManageOffBuyFragment from its view tree and sets
 * them back to null on unbind. ButterKnife.bind in the fragment's onCreateView creates it. Each
 * view is found by id and cast to the field's type, and a missing view stops binding with an
 * exception that quotes the field name.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class FilmOrderManageOffBuyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private FilmOrderManageOffBuyFragment target;

  @UiThread
  public FilmOrderManageOffBuyFragment_ViewBinding(FilmOrderManageOffBuyFragment target,
      View source) {
    this.target = target;

    target.fragmentFilmOrderManageOffRv = Utils.findRequiredViewAsType(source, R.id.fragment_film_order_manage_off_rv, "field 'fragmentFilmOrderManageOffRv'", RecyclerView.class);
    target.fragmentFilmOrderManageOffSrl = Utils.findRequiredViewAsType(source, R.id.fragment_film_order_manage_off_srl, "field 'fragmentFilmOrderManageOffSrl'", SmartRefreshLayout.class);
    target.fragmentFilmOrderManageOffLlNone = Utils.findRequiredViewAsType(source, R.id.fragment_film_order_manage_off_ll_none, "field 'fragmentFilmOrderManageOffLlNone'", NestedScrollView.class);
    target.filmOrderManageOffLlNotice = Utils.findRequiredViewAsType(source, R.id.film_order_manage_off_ll_notice, "field 'filmOrderManageOffLlNotice'", LinearLayout.class);
  }

  /**
   * Works only once, and a second call throws IllegalStateException. Nulling the fields drops the
   * fragment's references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilmOrderManageOffBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentFilmOrderManageOffRv = null;
    target.fragmentFilmOrderManageOffSrl = null;
    target.fragmentFilmOrderManageOffLlNone = null;
    target.filmOrderManageOffLlNotice = null;
  }
}
