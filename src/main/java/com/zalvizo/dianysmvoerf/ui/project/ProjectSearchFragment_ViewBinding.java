/*
 * Connects a ProjectSearchFragment to the views of its inflated layout. The constructor looks up
 * each required view by id and stores it in the fragment's fields. It also attaches listeners that
 * forward keyword edits to onKeyChange, and clicks on the cancel text and the clear image to
 * onViewClicked. The views that received listeners are kept in view2131822035, view2131822033 and
 * view2131822036 so that unbind can detach those listeners and drop every reference. unbind may
 * run only once after construction.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ProjectSearchFragment_ViewBinding implements Unbinder {
  private ProjectSearchFragment target;

  private View view2131822035;

  /**
   * Kept so unbind can pass the very same watcher instance to removeTextChangedListener; a newly
   * built watcher would not match the registered one.
   */
  private TextWatcher view2131822035TextWatcher;

  private View view2131822033;

  private View view2131822036;

  @UiThread
  public ProjectSearchFragment_ViewBinding(final ProjectSearchFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException, naming the description string, when the
    // id is absent from source, so every view looked up here must exist in the layout.
    target.commonStatus = Utils.findRequiredView(source, R.id.commonStatus, "field 'commonStatus'");
    view = Utils.findRequiredView(source, R.id.projectSearchEtKeyword, "field 'projectSearchEtKeyword' and method 'onKeyChange'");
    target.projectSearchEtKeyword = Utils.castView(view, R.id.projectSearchEtKeyword, "field 'projectSearchEtKeyword'", EditText.class);
    view2131822035 = view;
    // Only afterTextChanged does work: each edit, whether typed or set in code, hands the full
    // current Editable to onKeyChange, while the other two callbacks are left empty.
    view2131822035TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131822035TextWatcher);
    view = Utils.findRequiredView(source, R.id.projectSearchTvCancel, "field 'projectSearchTvCancel' and method 'onViewClicked'");
    target.projectSearchTvCancel = Utils.castView(view, R.id.projectSearchTvCancel, "field 'projectSearchTvCancel'", TextView.class);
    view2131822033 = view;
    // The cancel text and the clear image share onViewClicked, which receives the clicked view so
    // the fragment can tell the two apart.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.projectSearchFlMain = Utils.findRequiredViewAsType(source, R.id.projectSearchFlMain, "field 'projectSearchFlMain'", FrameLayout.class);
    target.projectSearchIvSearch = Utils.findRequiredViewAsType(source, R.id.projectSearchIvSearch, "field 'projectSearchIvSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.projectSearchIvClear, "field 'projectSearchIvClear' and method 'onViewClicked'");
    target.projectSearchIvClear = Utils.castView(view, R.id.projectSearchIvClear, "field 'projectSearchIvClear'", ImageView.class);
    view2131822036 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSearchFragment target = this.target;
    // A second call finds target already null and throws, because the line below clears it on the
    // first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.commonStatus = null;
    target.projectSearchEtKeyword = null;
    target.projectSearchTvCancel = null;
    target.projectSearchFlMain = null;
    target.projectSearchIvSearch = null;
    target.projectSearchIvClear = null;

    ((TextView)view2131822035).removeTextChangedListener(view2131822035TextWatcher);
    view2131822035TextWatcher = null;
    view2131822035 = null;
    view2131822033.setOnClickListener(null);
    view2131822033 = null;
    view2131822036.setOnClickListener(null);
    view2131822036 = null;
  }
}
