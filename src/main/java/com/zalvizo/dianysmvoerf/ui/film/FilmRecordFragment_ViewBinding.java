/*
 * Attaches FilmRecordFragment to its inflated view tree. The constructor looks up ten views by id
 * and writes them into the fragment's fields. The back row, the cancel text and the login text
 * also get a DebouncingClickListener whose doClick calls onViewClicked, and those three views are
 * kept here. unbind reverses this by nulling every bound field, removing the three click listeners
 * and dropping its own references. It can run once; a second call finds target null and throws
 * IllegalStateException.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class FilmRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private FilmRecordFragment target;

  private View backView;

  private View cancelView;

  private View loginView;

  @UiThread
  public FilmRecordFragment_ViewBinding(FilmRecordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field when the id is missing, so a layout
    // lacking any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
    target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the typed
    // cast in one call and names the field if the view has another type.
    target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
    target.filmRecordRvList = Utils.findRequiredViewAsType(source, R.id.film_record_rv_list, "field 'filmRecordRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.film_record_tv_cancel, "field 'filmRecordTvCancel' and method 'onViewClicked'");
    target.filmRecordTvCancel = Utils.castView(view, R.id.film_record_tv_cancel, "field 'filmRecordTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.film_record_tv_login, "field 'filmRecordTvLogin' and method 'onViewClicked'");
    target.filmRecordTvLogin = Utils.castView(view, R.id.film_record_tv_login, "field 'filmRecordTvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.filmRecordRelLogin = Utils.findRequiredViewAsType(source, R.id.film_record_rel_login, "field 'filmRecordRelLogin'", RelativeLayout.class);
    // filmRecordLine is a plain View, so only the lookup is needed and no cast.
    target.filmRecordLine = Utils.findRequiredView(source, R.id.film_record_line, "field 'filmRecordLine'");
    target.filmRecordTvNone = Utils.findRequiredViewAsType(source, R.id.film_record_tv_none, "field 'filmRecordTvNone'", TextView.class);
    target.filmRecordLlNone = Utils.findRequiredViewAsType(source, R.id.film_record_ll_none, "field 'filmRecordLlNone'", LinearLayout.class);
    target.filmRecordSrlRefresh = Utils.findRequiredViewAsType(source, R.id.film_record_srl_refresh, "field 'filmRecordSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before any field is touched.
    this.target = null;

    target.commonBackLl = null;
    target.commonBackTvTitle = null;
    target.filmRecordRvList = null;
    target.filmRecordTvCancel = null;
    target.filmRecordTvLogin = null;
    target.filmRecordRelLogin = null;
    target.filmRecordLine = null;
    target.filmRecordTvNone = null;
    target.filmRecordLlNone = null;
    target.filmRecordSrlRefresh = null;

    // Removing the listeners stops clicks from reaching the fragment after unbinding; the three
    // saved view references exist for this step.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
