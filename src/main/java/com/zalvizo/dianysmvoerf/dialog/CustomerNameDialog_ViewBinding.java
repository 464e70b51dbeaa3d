/*
 * Connects a CustomerNameDialog to its inflated layout: it looks up the name edit box into the
 * dialog's field and attaches click listeners to the cancel and confirm views. Both listeners
 * forward to onViewClicked, which tells the two apart by view id. The two clickable views are kept
 * so that unbind can detach their listeners and release them.
 */
package com.zalvizo.dianysmvoerf.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CustomerNameDialog_ViewBinding implements Unbinder {
    private CustomerNameDialog target;

    private View view2131821292;
    private View view2131821293;

    @UiThread
    public CustomerNameDialog_ViewBinding(final CustomerNameDialog target, View source) {
        this.target = target;

        View view;
        // Fails if the layout lacks customer_name_et or if that view is not an EditText; the
        // string names the field in that error.
        target.customerNameEt = Utils
                .findRequiredViewAsType(source, R.id.customer_name_et, "field 'customerNameEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.dialog_cancel, "method 'onViewClicked'");
        view2131821292 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view2131821293 = view;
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
        CustomerNameDialog target = this.target;
        // A second unbind throws here; target is cleared first, so the dialog is no longer
        // reachable from this object.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customerNameEt = null;

        view2131821292.setOnClickListener(null);
        view2131821292 = null;
        view2131821293.setOnClickListener(null);
        view2131821293 = null;
    }
}
