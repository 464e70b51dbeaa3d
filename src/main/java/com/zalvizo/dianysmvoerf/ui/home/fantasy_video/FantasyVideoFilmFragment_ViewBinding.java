/*
 * Connects FantasyVideoFilmFragment to its layout. The constructor looks up the back row, title,
 * list, refresh layout and loading indicator by id and assigns them to the fragment's fields. It
 * also routes clicks on the back row to onViewClicked through DebouncingClickListener. unbind sets
 * those fields to null and removes the listener, and a second call throws.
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

public class FantasyVideoFilmFragment_ViewBinding implements Unbinder {
  private FantasyVideoFilmFragment target;

  /**
   * Kept only so unbind can remove the back row's click listener.
   */
  private View backView;

  @UiThread
  public FantasyVideoFilmFragment_ViewBinding(final FantasyVideoFilmFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description when the id is missing or the view has
    // another type, so the layout must provide all five views with these types.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    backView = view;
    // Clicks call the no-argument onViewClicked, because the back row is the only clickable view
    // bound here.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.fantasyVideoFilmRv = Utils.findRequiredViewAsType(source, R.id.fantasy_video_film_rv, "field 'fantasyVideoFilmRv'", RecyclerView.class);
    target.fantasyVideoFilmSrl = Utils.findRequiredViewAsType(source, R.id.fantasy_video_film_srl, "field 'fantasyVideoFilmSrl'", SmartRefreshLayout.class);
    target.fantasyVideoFilmLoading = Utils.findRequiredViewAsType(source, R.id.fantasy_video_film_loading, "field 'fantasyVideoFilmLoading'", CommLoadingIV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FantasyVideoFilmFragment target = this.target;
    // A null target means the bindings are already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so code that reads them later must
    // check for null.
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.fantasyVideoFilmRv = null;
    target.fantasyVideoFilmSrl = null;
    target.fantasyVideoFilmLoading = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
