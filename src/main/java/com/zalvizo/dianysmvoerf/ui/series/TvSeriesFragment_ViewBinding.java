/*
 * Connects TvSeriesFragment's view fields to the inflated layout and installs its listeners. Each
 * required view is looked up by id and cast to the field's type. The checkbox passes state changes
 * to onChecked, and the search and record views pass clicks to onViewClicked through
 * DebouncingClickListener. The constructor keeps the three views that carry listeners so unbind
 * can detach them later. unbind nulls every bound field along with those kept views, and it may be
 * called only once.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class TvSeriesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null here as already cleared.
   */
  private TvSeriesFragment target;

  /**
   * These three are kept only so unbind can remove their listeners.
   */
  private View viewIvType;

  private View viewRelSearch;

  private View viewLlRecord;

  @UiThread
  public TvSeriesFragment_ViewBinding(final TvSeriesFragment target, View source) {
    this.target = target;

    View view;
    // Utils throws with the quoted field description in its message when the id is missing or the
    // view has a different type.
    target.tvSeriesBanner = Utils.findRequiredViewAsType(source, R.id.tv_series_banner, "field 'tvSeriesBanner'", SeriesCustomerIVBanner.class);
    target.tvSeriesRvType = Utils.findRequiredViewAsType(source, R.id.tv_series_rv_type, "field 'tvSeriesRvType'", RecyclerView.class);
    // The lookup and the cast are split so the same View can be kept untyped for listener removal
    // and also stored in the typed field.
    view = Utils.findRequiredView(source, R.id.tv_series_iv_type, "field 'tvSeriesIvType' and method 'onChecked'");
    target.tvSeriesIvType = Utils.castView(view, R.id.tv_series_iv_type, "field 'tvSeriesIvType'", CheckBox.class);
    viewIvType = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(isChecked);
      }
    });
    target.tvSeriesRvCommand = Utils.findRequiredViewAsType(source, R.id.tv_series_rv_command, "field 'tvSeriesRvCommand'", RecyclerView.class);
    target.tvSeriesRvChannel = Utils.findRequiredViewAsType(source, R.id.tv_series_rv_channel, "field 'tvSeriesRvChannel'", RecyclerView.class);
    target.tvSeriesDailyIvPicLeft = Utils.findRequiredViewAsType(source, R.id.tv_series_daily_iv_pic_left, "field 'tvSeriesDailyIvPicLeft'", ImageView.class);
    target.tvSeriesDailyTvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_series_daily_tv_name_left, "field 'tvSeriesDailyTvNameLeft'", TextView.class);
    target.tvSeriesDailyLlLeft = Utils.findRequiredViewAsType(source, R.id.tv_series_daily_ll_left, "field 'tvSeriesDailyLlLeft'", RelativeLayout.class);
    target.tvSeriesDailyIvPicMiddle = Utils.findRequiredViewAsType(source, R.id.tv_series_daily_iv_pic_middle, "field 'tvSeriesDailyIvPicMiddle'", ImageView.class);
    target.tvSeriesDailyTvNameMiddle = Utils.findRequiredViewAsType(source, R.id.tv_series_daily_tv_name_middle, "field 'tvSeriesDailyTvNameMiddle'", TextView.class);
    target.tvSeriesDailyLlMiddle = Utils.findRequiredViewAsType(source, R.id.tv_series_daily_ll_middle, "field 'tvSeriesDailyLlMiddle'", RelativeLayout.class);
    target.tvSeriesDailyIvPicRight = Utils.findRequiredViewAsType(source, R.id.tv_series_daily_iv_pic_right, "field 'tvSeriesDailyIvPicRight'", ImageView.class);
    target.tvSeriesDailyTvNameRight = Utils.findRequiredViewAsType(source, R.id.tv_series_daily_tv_name_right, "field 'tvSeriesDailyTvNameRight'", TextView.class);
    target.tvSeriesDailyLlRight = Utils.findRequiredViewAsType(source, R.id.tv_series_daily_ll_right, "field 'tvSeriesDailyLlRight'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_series_rel_search, "field 'tvSeriesRelSearch' and method 'onViewClicked'");
    target.tvSeriesRelSearch = Utils.castView(view, R.id.tv_series_rel_search, "field 'tvSeriesRelSearch'", LinearLayout.class);
    viewRelSearch = view;
    // The search and record views share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSeriesNsw = Utils.findRequiredViewAsType(source, R.id.tv_series_nsw, "field 'tvSeriesNsw'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_series_ll_record, "field 'tvSeriesLlRecord' and method 'onViewClicked'");
    target.tvSeriesLlRecord = Utils.castView(view, R.id.tv_series_ll_record, "field 'tvSeriesLlRecord'", LinearLayout.class);
    viewLlRecord = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSeriesSrl = Utils.findRequiredViewAsType(source, R.id.tv_series_srl, "field 'tvSeriesSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TvSeriesFragment target = this.target;
    // A second call throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails on the check above.
    this.target = null;

    target.tvSeriesBanner = null;
    target.tvSeriesRvType = null;
    target.tvSeriesIvType = null;
    target.tvSeriesRvCommand = null;
    target.tvSeriesRvChannel = null;
    target.tvSeriesDailyIvPicLeft = null;
    target.tvSeriesDailyTvNameLeft = null;
    target.tvSeriesDailyLlLeft = null;
    target.tvSeriesDailyIvPicMiddle = null;
    target.tvSeriesDailyTvNameMiddle = null;
    target.tvSeriesDailyLlMiddle = null;
    target.tvSeriesDailyIvPicRight = null;
    target.tvSeriesDailyTvNameRight = null;
    target.tvSeriesDailyLlRight = null;
    target.tvSeriesRelSearch = null;
    target.tvSeriesNsw = null;
    target.tvSeriesLlRecord = null;
    target.tvSeriesSrl = null;

    ((CompoundButton) viewIvType).setOnCheckedChangeListener(null);
    viewIvType = null;
    viewRelSearch.setOnClickListener(null);
    viewRelSearch = null;
    viewLlRecord.setOnClickListener(null);
    viewLlRecord = null;
  }
}
