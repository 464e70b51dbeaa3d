/*
 * Connects FilmNewsListFragment's four view fields, namely the list, the refresh layout, the empty
 * placeholder and the loading indicator, to views in its layout, and clears them again. The
 * constructor looks up each id in the given root and throws if any view is missing or has the
 * wrong type. unbind sets all four fields to null and throws IllegalStateException on a second
 * call.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class FilmNewsListFragment_ViewBinding implements Unbinder {
  private FilmNewsListFragment target;

  @UiThread
  public FilmNewsListFragment_ViewBinding(FilmNewsListFragment target, View source) {
    this.target = target;

    target.commandArticleRv = Utils.findRequiredViewAsType(source, R.id.command_article_rv, "field 'commandArticleRv'", RecyclerView.class);
    target.commandArticleSrl = Utils.findRequiredViewAsType(source, R.id.command_article_srl, "field 'commandArticleSrl'", SmartRefreshLayout.class);
    target.commandArticleLlNone = Utils.findRequiredViewAsType(source, R.id.command_article_ll_none, "field 'commandArticleLlNone'", LinearLayout.class);
    target.commandArticleLoading = Utils.findRequiredViewAsType(source, R.id.command_article_loading, "field 'commandArticleLoading'", CommLoadingIV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmNewsListFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here without touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commandArticleRv = null;
    target.commandArticleSrl = null;
    target.commandArticleLlNone = null;
    target.commandArticleLoading = null;
  }
}
