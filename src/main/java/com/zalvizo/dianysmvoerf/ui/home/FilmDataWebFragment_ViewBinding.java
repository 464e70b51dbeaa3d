/*
 * Connects FilmDataWebFragment's web view and loading indicator fields to views in its layout, and
 * clears them again. The constructor looks up each id in the given root and throws if a view is
 * missing or has the wrong type. unbind nulls both fields and may run only once.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.tencent.smtt.sdk.WebView;

import butterknife.internal.Utils;

public class FilmDataWebFragment_ViewBinding implements Unbinder {
  private FilmDataWebFragment target;

  @UiThread
  public FilmDataWebFragment_ViewBinding(FilmDataWebFragment target, View source) {
    this.target = target;

    target.filmDataX5webView = Utils.findRequiredViewAsType(source, R.id.film_data_x5webView, "field 'filmDataX5webView'", WebView.class);
    target.filmDataLoading = Utils.findRequiredViewAsType(source, R.id.film_data_loading, "field 'filmDataLoading'", CommLoadingIV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmDataWebFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filmDataX5webView = null;
    target.filmDataLoading = null;
  }
}
