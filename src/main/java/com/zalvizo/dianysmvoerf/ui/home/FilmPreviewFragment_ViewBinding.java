/*
 * Connects FilmPreviewFragment's three view fields to the views in its layout and later clears
 * them again. The constructor looks up each view by id in source and casts it to the field's type.
 * unbind nulls the fields and may run only once.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.RefreshLayout;
import butterknife.internal.Utils;

public class FilmPreviewFragment_ViewBinding implements Unbinder {
  private FilmPreviewFragment target;

  @UiThread
  public FilmPreviewFragment_ViewBinding(FilmPreviewFragment target, View source) {
    this.target = target;

    target.kongImg = Utils.findRequiredViewAsType(source, R.id.kong_img, "field 'kongImg'", ImageView.class);
    target.filmpreviewList = Utils.findRequiredViewAsType(source, R.id.filmpreview_list, "field 'filmpreviewList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmPreviewFragment target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kongImg = null;
    target.filmpreviewList = null;
    target.refreshLayout = null;
  }
}
