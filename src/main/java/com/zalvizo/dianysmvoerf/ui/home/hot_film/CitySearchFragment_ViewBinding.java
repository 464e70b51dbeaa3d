/*
 * Looks up each view of CitySearchFragment by ID, stores it in the fragment's package-visible
 * fields and routes view events to the fragment. A TextWatcher passes afterTextChanged on to
 * onKeyChange, and the clear and cancel views send clicks to onViewClicked through
 * DebouncingClickListener. The views that get listeners are kept in fields so that unbind can
 * detach the listeners and then clear every reference.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CitySearchFragment_ViewBinding implements Unbinder {
  private CitySearchFragment target;

  private View viewKeyword;

  /**
   * Kept so unbind can remove this exact watcher; removing a listener takes the same instance that
   * was added.
   */
  private TextWatcher viewKeywordTextWatcher;

  private View viewClear;

  private View viewCancel;

  @UiThread
  public CitySearchFragment_ViewBinding(final CitySearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is not found, using the description string in its message.
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    target.citySearchIvSearch = Utils.findRequiredViewAsType(source, R.id.city_search_iv_search, "field 'citySearchIvSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.film_search_et_keyword, "field 'filmSearchEtKeyword' and method 'onKeyChange'");
    target.filmSearchEtKeyword = Utils.castView(view, R.id.film_search_et_keyword, "field 'filmSearchEtKeyword'", EditText.class);
    viewKeyword = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
    // onKeyChange; the other two methods are left empty.
    viewKeywordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onKeyChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewKeywordTextWatcher);
    view = Utils.findRequiredView(source, R.id.city_search_iv_clear, "field 'citySearchIvClear' and method 'onViewClicked'");
    target.citySearchIvClear = Utils.castView(view, R.id.city_search_iv_clear, "field 'citySearchIvClear'", ImageView.class);
    viewClear = view;
    // The clear and cancel views share one target method, and onViewClicked tells them apart by
    // the clicked view's ID.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_search_tv_cancel, "field 'citySearchTvCancel' and method 'onViewClicked'");
    target.citySearchTvCancel = Utils.castView(view, R.id.city_search_tv_cancel, "field 'citySearchTvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.citySearchResRv = Utils.findRequiredViewAsType(source, R.id.city_search_res_rv, "field 'citySearchResRv'", RecyclerView.class);
    target.citySearchResLlNone = Utils.findRequiredViewAsType(source, R.id.city_search_res_ll_none, "field 'citySearchResLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySearchFragment target = this.target;
    // A second unbind fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields leaves it holding no views after unbind, so any later use of
    // them throws a NullPointerException.
    target.commonStatus = null;
    target.citySearchIvSearch = null;
    target.filmSearchEtKeyword = null;
    target.citySearchIvClear = null;
    target.citySearchTvCancel = null;
    target.citySearchResRv = null;
    target.citySearchResLlNone = null;

    ((TextView) viewKeyword).removeTextChangedListener(viewKeywordTextWatcher);
    // The watcher is removed from the EditText before these references are dropped, so typing no
    // longer reaches the unbound fragment.
    viewKeywordTextWatcher = null;
    viewKeyword = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
