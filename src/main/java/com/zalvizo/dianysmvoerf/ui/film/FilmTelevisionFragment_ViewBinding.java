/*
 * Fills FilmTelevisionFragment's five view fields, both TabLayouts, the ViewPager and both tab
 * containers, by id from the inflated view; no click handlers are set. unbind nulls those fields
 * and works once; a second call throws IllegalStateException because target is already null.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import butterknife.internal.Utils;

public class FilmTelevisionFragment_ViewBinding implements Unbinder {
  private FilmTelevisionFragment target;

  @UiThread
  public FilmTelevisionFragment_ViewBinding(FilmTelevisionFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the field.
    target.fileTvTab = Utils.findRequiredViewAsType(source, R.id.file_tv_tab, "field 'fileTvTab'", TabLayout.class);
    target.fileTvVp = Utils.findRequiredViewAsType(source, R.id.file_tv_vp, "field 'fileTvVp'", ViewPager.class);
    target.fileTvCopyTab = Utils.findRequiredViewAsType(source, R.id.file_tv_copy_tab, "field 'fileTvCopyTab'", TabLayout.class);
    target.fileLlTab = Utils.findRequiredViewAsType(source, R.id.file_ll_tab, "field 'fileLlTab'", LinearLayout.class);
    target.fileLlCopyTab = Utils.findRequiredViewAsType(source, R.id.file_ll_copy_tab, "field 'fileLlCopyTab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmTelevisionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileTvTab = null;
    target.fileTvVp = null;
    target.fileTvCopyTab = null;
    target.fileLlTab = null;
    target.fileLlCopyTab = null;
  }
}
