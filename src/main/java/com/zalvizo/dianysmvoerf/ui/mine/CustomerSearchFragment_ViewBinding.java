/*
 * Binds a CustomerSearchFragment to six views of its inflated layout through Butter Knife helpers,
 * storing each in a field of the fragment. The constructor does all the binding in one pass.
 * Clicks on the clear and cancel views are sent to the fragment's onViewClicked, and edits in the
 * keyword field are sent to afterKeyTextChanged. The views that carry listeners are kept here so
 * that unbind can detach them. unbind may run only once; afterwards the fragment's bound fields
 * are null.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CustomerSearchFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
     * detected.
     */
    private CustomerSearchFragment target;

    private View clearView;
    private View cancelView;
    /**
     * The same watcher instance is kept because removeTextChangedListener only detaches the exact
     * object that was added.
     */
    private TextWatcher keywordWatcher;
    private View keywordView;

    @UiThread
    public CustomerSearchFragment_ViewBinding(final CustomerSearchFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.customer_search_tv_clear, "field 'customerSearchTvClear' and method 'onViewClicked'");
        target.customerSearchTvClear = Utils.castView(view, R.id.customer_search_tv_clear, "field 'customerSearchTvClear'", ImageView.class);
        // Kept only so unbind can clear this view's click listener; the fragment field is nulled
        // separately.
        clearView = view;
        // Both click views share one handler, so onViewClicked must tell them apart by the clicked
        // view's id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.customer_search_tv_cancel, "field 'customerSearchTvCancel' and method 'onViewClicked'");
        target.customerSearchTvCancel = Utils.castView(view, R.id.customer_search_tv_cancel, "field 'customerSearchTvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views only get fields, with no listener, so unbind just nulls them.
        target.customerSearchRvCus = Utils.findRequiredViewAsType(source, R.id.customer_search_rv_cus, "field 'customerSearchRvCus'", RecyclerView.class);
        target.customerSearchIvNone = Utils.findRequiredViewAsType(source, R.id.customer_search_iv_none, "field 'customerSearchIvNone'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.customer_search_et_keyword, "field 'customerSearchEtKeyword' and method 'afterKeyTextChanged'");
        target.customerSearchEtKeyword = Utils.castView(view, R.id.customer_search_et_keyword, "field 'customerSearchEtKeyword'", EditText.class);
        keywordView = view;
        // Only onTextChanged forwards, so afterKeyTextChanged runs on every change while the field
        // is being edited; the other two callbacks do nothing.
        keywordWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // castParam converts the CharSequence to Editable for afterKeyTextChanged; the two
                // zeros give the argument position on each side for its error text.
                target.afterKeyTextChanged(Utils.castParam(p0, "onTextChanged", 0, "afterKeyTextChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(keywordWatcher);

        target.customerSearchRelCus = Utils.findRequiredViewAsType(source, R.id.customer_search_rel_cus, "field 'customerSearchRelCus'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerSearchFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so a repeated call fails at the check above rather than
        // on the already-null views below.
        this.target = null;

        target.customerSearchTvClear = null;
        target.customerSearchTvCancel = null;
        target.customerSearchRvCus = null;
        target.customerSearchIvNone = null;
        target.customerSearchEtKeyword = null;
        target.customerSearchRelCus = null;

        // Detaching listeners stops the views from holding the fragment through the anonymous
        // classes after unbind.
        clearView.setOnClickListener(null);
        clearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        ((TextView) keywordView).removeTextChangedListener(keywordWatcher);
        keywordWatcher = null;
        keywordView = null;
    }
}
