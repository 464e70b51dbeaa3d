/*
 * Connects MovieIntroduceFragment to its layout. The constructor looks up each view by id, stores
 * it in the matching fragment field, and gives the seven clickable views a listener that forwards
 * to onViewClicked. These seven views are also kept here, so unbind can detach their listeners
 * after clearing the fragment's fields. The constructor must run before the fragment uses any
 * bound field, and unbind may run only once per binding.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import unnamed.Utils;

public class MovieIntroduceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private MovieIntroduceFragment target;

  /**
   * This field and the six below it keep each clickable view, so unbind can still remove its
   * listener after the fragment's own fields are nulled.
   */
  private View commandMoreView;

  private View topicMoreView;

  private View weekendMoreView;

  private View weekendPicView;

  private View categoryHView;

  private View relSearchView;

  private View llRecordView;

  @UiThread
  public MovieIntroduceFragment_ViewBinding(final MovieIntroduceFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: the view is found, cast to the field's type,
    // saved in its holder field, then given its listener.
    View view;
    target.movieIntroduceBanner = Utils.findRequiredViewAsType(source, R.id.movie_introduce_banner, "field 'movieIntroduceBanner'", MovieCustomerIVBanner.class);
    target.movieIntroduceRvCommand = Utils.findRequiredViewAsType(source, R.id.movie_introduce_rv_command, "field 'movieIntroduceRvCommand'", RecyclerView.class);
    target.movieIntroduceRvTopic = Utils.findRequiredViewAsType(source, R.id.movie_introduce_rv_topic, "field 'movieIntroduceRvTopic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.movie_introduce_tv_weekend_pic, "field 'movieIntroduceTvWeekendPic' and method 'onViewClicked'");
    target.movieIntroduceTvWeekendPic = Utils.castView(view, R.id.movie_introduce_tv_weekend_pic, "field 'movieIntroduceTvWeekendPic'", ImageView.class);
    weekendPicView = view;
    // Every listener calls the same onViewClicked, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.movieIntroduceTvWeekendName = Utils.findRequiredViewAsType(source, R.id.movie_introduce_tv_weekend_name, "field 'movieIntroduceTvWeekendName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.movie_introduce_tv_command_more, "field 'movieIntroduceTvCommandMore' and method 'onViewClicked'");
    target.movieIntroduceTvCommandMore = Utils.castView(view, R.id.movie_introduce_tv_command_more, "field 'movieIntroduceTvCommandMore'", TextView.class);
    commandMoreView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.movie_introduce_tv_topic_more, "field 'movieIntroduceTvTopicMore' and method 'onViewClicked'");
    target.movieIntroduceTvTopicMore = Utils.castView(view, R.id.movie_introduce_tv_topic_more, "field 'movieIntroduceTvTopicMore'", TextView.class);
    topicMoreView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.movie_introduce_tv_weekend_more, "field 'movieIntroduceTvWeekendMore' and method 'onViewClicked'");
    target.movieIntroduceTvWeekendMore = Utils.castView(view, R.id.movie_introduce_tv_weekend_more, "field 'movieIntroduceTvWeekendMore'", TextView.class);
    weekendMoreView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views A to G get no listener here; the fragment attaches one per tag in showTags.
    target.movieCategoryTvA = Utils.findRequiredViewAsType(source, R.id.movie_category_tv_a, "field 'movieCategoryTvA'", TextView.class);
    target.movieCategoryTvB = Utils.findRequiredViewAsType(source, R.id.movie_category_tv_b, "field 'movieCategoryTvB'", TextView.class);
    target.movieCategoryTvC = Utils.findRequiredViewAsType(source, R.id.movie_category_tv_c, "field 'movieCategoryTvC'", TextView.class);
    target.movieCategoryTvD = Utils.findRequiredViewAsType(source, R.id.movie_category_tv_d, "field 'movieCategoryTvD'", TextView.class);
    target.movieCategoryTvE = Utils.findRequiredViewAsType(source, R.id.movie_category_tv_e, "field 'movieCategoryTvE'", TextView.class);
    target.movieCategoryTvF = Utils.findRequiredViewAsType(source, R.id.movie_category_tv_f, "field 'movieCategoryTvF'", TextView.class);
    target.movieCategoryTvG = Utils.findRequiredViewAsType(source, R.id.movie_category_tv_g, "field 'movieCategoryTvG'", TextView.class);
    // H is the only category view routed to onViewClicked, which opens the library with the fixed
    // "all" type.
    view = Utils.findRequiredView(source, R.id.movie_category_tv_h, "field 'movieCategoryTvH' and method 'onViewClicked'");
    target.movieCategoryTvH = Utils.castView(view, R.id.movie_category_tv_h, "field 'movieCategoryTvH'", TextView.class);
    categoryHView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.movieIntroduceNsw = Utils.findRequiredViewAsType(source, R.id.movie_introduce_nsw, "field 'movieIntroduceNsw'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_series_rel_search, "field 'tvSeriesRelSearch' and method 'onViewClicked'");
    target.tvSeriesRelSearch = Utils.castView(view, R.id.tv_series_rel_search, "field 'tvSeriesRelSearch'", LinearLayout.class);
    relSearchView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_series_ll_record, "field 'tvSeriesLlRecord' and method 'onViewClicked'");
    target.tvSeriesLlRecord = Utils.castView(view, R.id.tv_series_ll_record, "field 'tvSeriesLlRecord'", LinearLayout.class);
    llRecordView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last; showFilmHome and showFilmHomeError call finishRefresh on it.
    target.movieIntroduceSrl = Utils.findRequiredViewAsType(source, R.id.movie_introduce_srl, "field 'movieIntroduceSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is nulled, so the fragment's fields can still
    // be cleared through it. A second unbind finds the field null and throws
    // IllegalStateException.
    MovieIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment keeps no reference to the views after unbind.
    target.movieIntroduceBanner = null;
    target.movieIntroduceRvCommand = null;
    target.movieIntroduceRvTopic = null;
    target.movieIntroduceTvWeekendPic = null;
    target.movieIntroduceTvWeekendName = null;
    target.movieIntroduceTvCommandMore = null;
    target.movieIntroduceTvTopicMore = null;
    target.movieIntroduceTvWeekendMore = null;
    target.movieCategoryTvA = null;
    target.movieCategoryTvB = null;
    target.movieCategoryTvC = null;
    target.movieCategoryTvD = null;
    target.movieCategoryTvE = null;
    target.movieCategoryTvF = null;
    target.movieCategoryTvG = null;
    target.movieCategoryTvH = null;
    target.movieIntroduceNsw = null;
    target.tvSeriesRelSearch = null;
    target.tvSeriesLlRecord = null;
    target.movieIntroduceSrl = null;

    // Removing each listener drops the view's reference to a listener that holds target; then the
    // saved view itself is released.
    weekendPicView.setOnClickListener(null);
    weekendPicView = null;
    commandMoreView.setOnClickListener(null);
    commandMoreView = null;
    topicMoreView.setOnClickListener(null);
    topicMoreView = null;
    weekendMoreView.setOnClickListener(null);
    weekendMoreView = null;
    categoryHView.setOnClickListener(null);
    categoryHView = null;
    relSearchView.setOnClickListener(null);
    relSearchView = null;
    llRecordView.setOnClickListener(null);
    llRecordView = null;
  }
}
