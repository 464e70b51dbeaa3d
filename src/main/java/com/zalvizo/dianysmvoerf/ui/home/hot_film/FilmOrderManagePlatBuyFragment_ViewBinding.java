/*
 * Binds the three @BindView fields of FilmOrderManagePlatBuyFragment to views found by id in its
 * view tree, and sets them back to null on unbind. A view that is missing or of the wrong type
 * stops binding with an exception that names the field.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class FilmOrderManagePlatBuyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the fields are bound, and set to null by unbind.
   */
  private FilmOrderManagePlatBuyFragment target;

  @UiThread
  public FilmOrderManagePlatBuyFragment_ViewBinding(FilmOrderManagePlatBuyFragment target,
      View source) {
    this.target = target;

    target.fragmentFilmOrderManagePlatRv = Utils.findRequiredViewAsType(source, R.id.fragment_film_order_manage_plat_rv, "field 'fragmentFilmOrderManagePlatRv'", RecyclerView.class);
    target.fragmentFilmOrderManagePlatSrl = Utils.findRequiredViewAsType(source, R.id.fragment_film_order_manage_plat_srl, "field 'fragmentFilmOrderManagePlatSrl'", SmartRefreshLayout.class);
    target.fragmentFilmOrderManagePlatLlNone = Utils.findRequiredViewAsType(source, R.id.fragment_film_order_manage_plat_ll_none, "field 'fragmentFilmOrderManagePlatLlNone'", NestedScrollView.class);
  }

  /**
   * Works only once: a second call finds target already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilmOrderManagePlatBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentFilmOrderManagePlatRv = null;
    target.fragmentFilmOrderManagePlatSrl = null;
    target.fragmentFilmOrderManagePlatLlNone = null;
  }
}
