/*
 * Connects ProjectNewsFragment to its layout. The constructor finds each bound view by id in the
 * source view, casts it to the field's type and stores it on the fragment, then routes the back
 * container's clicks to onViewClicked. unbind undoes this once, clearing the fragment's fields and
 * removing the click listener.
 */
package com.zalvizo.dianysmvoerf.ui.filmproject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ProjectNewsFragment_ViewBinding implements Unbinder {
  private ProjectNewsFragment target;

  /**
   * Kept so that unbind can still remove the listener after the fragment's own commonBackLl field
   * has been set to null.
   */
  private View viewCommonBackLl;

  @UiThread
  public ProjectNewsFragment_ViewBinding(final ProjectNewsFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent from the layout or the view is of another
    // class, so a mismatched layout fails here and not on first use.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mFilmprojectNewsItemRV = Utils.findRequiredViewAsType(source, R.id.filmproject_news_item_rv, "field 'mFilmprojectNewsItemRV'", RecyclerView.class);
    target.mKongIv = Utils.findRequiredViewAsType(source, R.id.kong_iv, "field 'mKongIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    viewCommonBackLl = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectNewsFragment target = this.target;
    // The first unbind nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mFilmprojectNewsItemRV = null;
    target.mKongIv = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;

    viewCommonBackLl.setOnClickListener(null);
    viewCommonBackLl = null;
  }
}
