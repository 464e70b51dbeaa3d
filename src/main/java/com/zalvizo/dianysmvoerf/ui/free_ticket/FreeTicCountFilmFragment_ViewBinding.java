/*
 * Connects FreeTicCountFilmFragment to its layout. The constructor finds each bound view by id and
 * casts it where the field has a narrower type. It gives the back container, the guide overlay and
 * the top image each a click listener that passes the clicked view to onViewClicked, which tells
 * them apart by id. Those three views are also kept in fields, so unbind can remove their
 * listeners after it clears the fragment's fields. unbind works once and throws if called again.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket;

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

public class FreeTicCountFilmFragment_ViewBinding implements Unbinder {
  private FreeTicCountFilmFragment target;

  /**
   * These three hold the clickable views apart from the fragment's fields, which unbind sets to
   * null before the listeners are removed.
   */
  private View viewCommonBackLl;

  private View viewFreeTicHotFilmGuide;

  private View viewFreeTicCountFilmTvTop;

  @UiThread
  public FreeTicCountFilmFragment_ViewBinding(final FreeTicCountFilmFragment target,
      View source) {
    this.target = target;

    View view;
    // commonStatus is a plain View field, so it is found without any cast.
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    // findRequiredView throws when the id is absent from the layout, and castView throws when the
    // view is not of the given class; both name the field in their message.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    viewCommonBackLl = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the switch in onViewClicked matches its id to the back
        // action.
        target.onViewClicked(p0);
      }
    });
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.freeTicCountFilmRvToday = Utils.findRequiredViewAsType(source, R.id.free_tic_count_film_rv_today, "field 'freeTicCountFilmRvToday'", RecyclerView.class);
    target.freeTicCountFilmRvTmo = Utils.findRequiredViewAsType(source, R.id.free_tic_count_film_rv_tmo, "field 'freeTicCountFilmRvTmo'", RecyclerView.class);
    target.freeTicCountFilmRvHis = Utils.findRequiredViewAsType(source, R.id.free_tic_count_film_rv_his, "field 'freeTicCountFilmRvHis'", RecyclerView.class);
    target.freeTicHotFilmSrl = Utils.findRequiredViewAsType(source, R.id.free_tic_hotfilm_srl, "field 'freeTicHotFilmSrl'", SmartRefreshLayout.class);
    target.freeTicHotFilmIvGuide = Utils.findRequiredViewAsType(source, R.id.free_tic_hot_film_iv_guide, "field 'freeTicHotFilmIvGuide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.free_tic_hot_film_guide, "field 'freeTicHotFilmGuide' and method 'onViewClicked'");
    target.freeTicHotFilmGuide = view;
    viewFreeTicHotFilmGuide = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        // Reaches the guide branch of onViewClicked, which advances through the guide images.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_tic_count_film_tv_top, "field 'freeTicCountFilmTvTop' and method 'onViewClicked'");
    target.freeTicCountFilmTvTop = Utils.castView(view, R.id.free_tic_count_film_tv_top, "field 'freeTicCountFilmTvTop'", ImageView.class);
    viewFreeTicCountFilmTvTop = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        // Reaches the top-image branch of onViewClicked, which restarts the guide from its first
        // image.
        target.onViewClicked(p0);
      }
    });
    target.freeTicCountFilmIvGif = Utils.findRequiredViewAsType(source, R.id.free_tic_count_film_iv_gif, "field 'freeTicCountFilmIvGif'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeTicCountFilmFragment target = this.target;
    // target is nulled right after this check, so a repeated unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonStatus = null;
    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.freeTicCountFilmRvToday = null;
    target.freeTicCountFilmRvTmo = null;
    target.freeTicCountFilmRvHis = null;
    target.freeTicHotFilmSrl = null;
    target.freeTicHotFilmIvGuide = null;
    target.freeTicHotFilmGuide = null;
    target.freeTicCountFilmTvTop = null;
    target.freeTicCountFilmIvGif = null;

    // Listeners are removed through the kept views, because the matching fragment fields were just
    // set to null.
    viewCommonBackLl.setOnClickListener(null);
    viewCommonBackLl = null;
    viewFreeTicHotFilmGuide.setOnClickListener(null);
    viewFreeTicHotFilmGuide = null;
    viewFreeTicCountFilmTvTop.setOnClickListener(null);
    viewFreeTicCountFilmTvTop = null;
  }
}
