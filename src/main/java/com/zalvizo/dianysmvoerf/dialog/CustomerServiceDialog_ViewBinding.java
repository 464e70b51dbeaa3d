/*
 * Wires a CustomerServiceDialog to its inflated layout by finding the cancel, answer and question
 * views and routing a click on each to onViewClicked, which tells them apart by view id. No fields
 * of the dialog are filled, since that class declares no bound views. The three view references
 * are kept so that unbind can remove the listeners and drop the views.
 */
package com.zalvizo.dianysmvoerf.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CustomerServiceDialog_ViewBinding implements Unbinder {
    private CustomerServiceDialog target;

    private View view2131821289;
    private View view2131821287;
    private View view2131821288;

    @UiThread
    public CustomerServiceDialog_ViewBinding(final CustomerServiceDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing from the layout; the string names the member in
        // that error message.
        view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'onViewClicked'");
        view2131821289 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.answer, "method 'onViewClicked'");
        view2131821287 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.question, "method 'onViewClicked'");
        view2131821288 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerServiceDialog target = this.target;
        // A second unbind throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131821289.setOnClickListener(null);
        view2131821289 = null;
        view2131821287.setOnClickListener(null);
        view2131821287 = null;
        view2131821288.setOnClickListener(null);
        view2131821288 = null;
    }
}
