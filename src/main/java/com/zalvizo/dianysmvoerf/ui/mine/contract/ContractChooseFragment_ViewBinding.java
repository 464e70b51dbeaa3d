/*
 * Connects ContractChooseFragment to its layout. Each view is found by id and stored in the
 * fragment's fields, and the three tappable views send their taps to onViewClicked. The tappable
 * views are also kept here so unbind can remove their listeners. A lookup fails with the quoted
 * field name if a required id is missing or has another view type.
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

public class ContractChooseFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a second unbind then throws.
     */
    private ContractChooseFragment target;

    /**
     * Kept only so unbind can reach the views whose listeners must be removed.
     */
    private View viewChooseCode;
    private View viewChooseCity;
    private View viewNext;

    @UiThread
    public ContractChooseFragment_ViewBinding(final ContractChooseFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view reports both
        // uses.
        view = Utils.findRequiredView(source, R.id.contract_check_tv_choose_code, "field 'contractCheckTvChooseCode' and method 'onViewClicked'");
        target.contractCheckTvChooseCode = Utils.castView(view, R.id.contract_check_tv_choose_code, "field 'contractCheckTvChooseCode'", TextView.class);
        viewChooseCode = view;
        // doClick gets the tapped view and passes it on, so onViewClicked can switch on its id;
        // all three listeners feed that one method.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contract_check_tv_choose_city, "field 'contractCheckTvChooseCity' and method 'onViewClicked'");
        target.contractCheckTvChooseCity = Utils.castView(view, R.id.contract_check_tv_choose_city, "field 'contractCheckTvChooseCity'", TextView.class);
        viewChooseCity = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contract_check_tv_next, "field 'contractCheckTvNext' and method 'onViewClicked'");
        target.contractCheckTvNext = Utils.castView(view, R.id.contract_check_tv_next, "field 'contractCheckTvNext'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The notice has no click handler, so it needs only a typed lookup and is not kept for
        // unbind.
        target.contractCheckTvCodeNotice = Utils.findRequiredViewAsType(source, R.id.contract_check_tv_code_notice, "field 'contractCheckTvCodeNotice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractChooseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat call fail at the check above instead of touching
        // the fields again.
        this.target = null;

        target.contractCheckTvChooseCode = null;
        target.contractCheckTvChooseCity = null;
        target.contractCheckTvNext = null;
        target.contractCheckTvCodeNotice = null;

        // Removing the listeners drops the anonymous classes, which capture the fragment.
        viewChooseCode.setOnClickListener(null);
        viewChooseCode = null;
        viewChooseCity.setOnClickListener(null);
        viewChooseCity = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
