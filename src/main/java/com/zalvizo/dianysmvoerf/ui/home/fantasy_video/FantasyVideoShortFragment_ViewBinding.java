/*
 * Binds FantasyVideoShortFragment's seven view fields by id from source and makes the back row
 * call onViewClicked. Only that row gets a listener; unbind nulls all seven fields, detaches the
 * listener and throws IllegalStateException if called a second time.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class FantasyVideoShortFragment_ViewBinding implements Unbinder {
  private FantasyVideoShortFragment target;

  /**
   * Kept apart from target's fields because unbind clears those first and still needs this view to
   * remove its listener.
   */
  private View commonBackLlView;

  @UiThread
  public FantasyVideoShortFragment_ViewBinding(final FantasyVideoShortFragment target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with the quoted text, naming both the field and the click method
    // that need this view.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackLlView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.fantasyVideoShortRv = Utils.findRequiredViewAsType(source, R.id.fantasy_video_short_rv, "field 'fantasyVideoShortRv'", RecyclerView.class);
    target.fantasyVideoShortHotRv = Utils.findRequiredViewAsType(source, R.id.fantasy_video_short_hot_rv, "field 'fantasyVideoShortHotRv'", RecyclerView.class);
    target.fantasyVideoShortLlHot = Utils.findRequiredViewAsType(source, R.id.fantasy_video_short_ll_hot, "field 'fantasyVideoShortLlHot'", LinearLayout.class);
    // The refresh layout is looked up by the fantasy_video_photo_srl id, the same id
    // FantasyVideoPhotoFragment binds, so the short-video layout must define it under that name.
    target.fantasyVideoPhotoSrl = Utils.findRequiredViewAsType(source, R.id.fantasy_video_photo_srl, "field 'fantasyVideoPhotoSrl'", SmartRefreshLayout.class);
    target.fantasyVideoShortHotNone = Utils.findRequiredViewAsType(source, R.id.fantasy_video_short_hot_none, "field 'fantasyVideoShortHotNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FantasyVideoShortFragment target = this.target;
    // this.target is cleared right after the check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.fantasyVideoShortRv = null;
    target.fantasyVideoShortHotRv = null;
    target.fantasyVideoShortLlHot = null;
    target.fantasyVideoPhotoSrl = null;
    target.fantasyVideoShortHotNone = null;

    commonBackLlView.setOnClickListener(null);
    commonBackLlView = null;
  }
}
