/*
 * Connects ContractCityDialog to its inflated content view. It fills the two button fields and the
 * wheel field, and sends taps on both buttons to onViewClicked. The button views are kept so
 * unbind can remove their listeners. The wheel has no click handler and needs only a typed lookup.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ContractCityDialog_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; a second call throws IllegalStateException.
     */
    private ContractCityDialog target;

    /**
     * Kept only so unbind can take the listeners off these two views.
     */
    private View viewCancel;
    private View viewSure;

    @UiThread
    public ContractCityDialog_ViewBinding(final ContractCityDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_contract_city_tv_cancel, "field 'dialogContractCityTvCancel' and method 'onViewClicked'");
        target.dialogContractCityTvCancel = Utils.castView(view, R.id.dialog_contract_city_tv_cancel, "field 'dialogContractCityTvCancel'", TextView.class);
        viewCancel = view;
        // doClick passes the tapped view on, and onViewClicked uses its id to tell cancel from
        // confirm.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_contract_city_tv_sure, "field 'dialogContractCityTvSure' and method 'onViewClicked'");
        target.dialogContractCityTvSure = Utils.castView(view, R.id.dialog_contract_city_tv_sure, "field 'dialogContractCityTvSure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fails with the quoted field name if the id is missing or the view is not a
        // WheelViewPick.
        target.dialogContractCityWv = Utils.findRequiredViewAsType(source, R.id.dialog_contract_city_wv, "field 'dialogContractCityWv'", WheelViewPick.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractCityDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat call hit the check above.
        this.target = null;

        target.dialogContractCityTvCancel = null;
        target.dialogContractCityTvSure = null;
        target.dialogContractCityWv = null;

        // Removing the listeners drops the anonymous classes, which capture the dialog.
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
