/*
 * Binds FantasyVideoPhotoFragment's five view fields from source by id and type, and routes clicks
 * on the back row to onViewClicked, which takes no argument. unbind clears the fields and the
 * listener; a second call throws IllegalStateException because target is nulled on the first.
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
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class FantasyVideoPhotoFragment_ViewBinding implements Unbinder {
  private FantasyVideoPhotoFragment target;

  /**
   * Only the back row has a listener, so it is the only view kept for unbind to detach.
   */
  private View commonBackLlView;

  @UiThread
  public FantasyVideoPhotoFragment_ViewBinding(final FantasyVideoPhotoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and fails with the quoted field name if
    // the layout holds another type under this id.
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    commonBackLlView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.fantasyVideoPhotoRv = Utils.findRequiredViewAsType(source, R.id.fantasy_video_photo_rv, "field 'fantasyVideoPhotoRv'", RecyclerView.class);
    target.fantasyVideoPhotoSrl = Utils.findRequiredViewAsType(source, R.id.fantasy_video_photo_srl, "field 'fantasyVideoPhotoSrl'", SmartRefreshLayout.class);
    // Must match the CommLoadingIV field type; the fragment hides this view 1.5 seconds after
    // loadData.
    target.fantasyVideoPhotoLoading = Utils.findRequiredViewAsType(source, R.id.fantasy_video_photo_loading, "field 'fantasyVideoPhotoLoading'", CommLoadingIV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FantasyVideoPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.fantasyVideoPhotoRv = null;
    target.fantasyVideoPhotoSrl = null;
    target.fantasyVideoPhotoLoading = null;

    // Removing the listener drops the view's hold on the anonymous class, which holds target.
    commonBackLlView.setOnClickListener(null);
    commonBackLlView = null;
  }
}
