/*
 * Fills HotFilmSearchFragment's seven view fields from its layout. It also attaches a text watcher
 * to the keyword input that calls onKeyChange after each edit, and click listeners on the clear
 * and cancel views that call onViewClicked(View). unbind() reverses all of this: it nulls the
 * fields, removes the watcher and detaches both listeners. It throws if called a second time.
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

/**
 * 功能描述：热映搜索
 */

public class HotFilmSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private HotFilmSearchFragment target;

  /**
   * keywordView and keywordTextWatcher are kept together because removing a watcher needs the
   * exact instance that was added.
   */
  private View keywordView;

  private TextWatcher keywordTextWatcher;

  private View clearView;

  private View cancelView;

  @UiThread
  public HotFilmSearchFragment_ViewBinding(final HotFilmSearchFragment target, View source) {
    this.target = target;

    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    target.filmSearchIvSearch = Utils.findRequiredViewAsType(source, R.id.film_search_iv_search, "field 'filmSearchIvSearch'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.film_search_et_keyword, "field 'filmSearchEtKeyword' and method 'onKeyChange'");
    target.filmSearchEtKeyword = Utils.castView(view, R.id.film_search_et_keyword, "field 'filmSearchEtKeyword'", EditText.class);
    keywordView = view;
    // Only afterTextChanged forwards, passing the Editable that holds the input's full current
    // text. The other two callbacks do nothing.
    keywordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onKeyChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(keywordTextWatcher);
    view = Utils.findRequiredView(source, R.id.film_search_iv_clear, "field 'filmSearchIvClear' and method 'onViewClicked'");
    target.filmSearchIvClear = Utils.castView(view, R.id.film_search_iv_clear, "field 'filmSearchIvClear'", ImageView.class);
    clearView = view;
    // Both listeners pass the tapped view, which the fragment's handler switches on by id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.film_search_tv_cancel, "field 'filmSearchTvCancel' and method 'onViewClicked'");
    target.filmSearchTvCancel = Utils.castView(view, R.id.film_search_tv_cancel, "field 'filmSearchTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The results list and the empty-state layout are plain fields with no listeners.
    target.filmSearchResRv = Utils.findRequiredViewAsType(source, R.id.film_search_res_rv, "field 'filmSearchResRv'", RecyclerView.class);
    target.filmSearchResLlNone = Utils.findRequiredViewAsType(source, R.id.film_search_res_ll_none, "field 'filmSearchResLlNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFilmSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call throw.
    this.target = null;

    target.commonStatus = null;
    target.filmSearchIvSearch = null;
    target.filmSearchEtKeyword = null;
    target.filmSearchIvClear = null;
    target.filmSearchTvCancel = null;
    target.filmSearchResRv = null;
    target.filmSearchResLlNone = null;

    ((TextView) keywordView).removeTextChangedListener(keywordTextWatcher);
    // The watcher is nulled only after it has been removed, because removal needs that same
    // reference.
    keywordTextWatcher = null;
    keywordView = null;

    clearView.setOnClickListener(null);
    // The cancel view's listener is detached the same way, releasing both anonymous listeners and
    // the target they captured.
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
