package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

/**
 * Binds FilmBillSignFragment's annotated fields to views of its inflated layout and wires five
 * clickable views to its single onViewClicked method, which switches on the clicked view's id.
 * Each clickable view is also kept in a private field so unbind can clear its listener. The
 * service view has a listener but no fragment field, so unbind does not null it on the fragment. A
 * second unbind call throws, because target is cleared first.
 */
public class FilmBillSignFragment_ViewBinding implements Unbinder {
    private FilmBillSignFragment target;

    /**
     * These five references exist only for unbind; the fragment holds its own copies in its
     * fields, except for the service view.
     */
    private View backView;
    private View contentCopyView;
    private View nameCopyView;
    private View submitView;
    private View serviceView;

    @UiThread
    public FilmBillSignFragment_ViewBinding(final FilmBillSignFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source; the description text appears
        // in that error.
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        backView = view;
        // Every listener forwards to the same onViewClicked, so adding a clickable view also needs
        // a case in that method's switch.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and cast in one step and are only nulled in
        // unbind.
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        target.filmBillSignIvBill = Utils.findRequiredViewAsType(source, R.id.film_bill_sign_iv_bill, "field 'filmBillSignIvBill'", ImageView.class);
        target.filmBillSignTvContent = Utils.findRequiredViewAsType(source, R.id.film_bill_sign_tv_content, "field 'filmBillSignTvContent'", TextView.class);
        target.filmBillSignIvContent = Utils.findRequiredViewAsType(source, R.id.film_bill_sign_iv_content, "field 'filmBillSignIvContent'", ImageView.class);
        target.filmBillSignRelLine = Utils.findRequiredViewAsType(source, R.id.film_bill_sign_rel_line, "field 'filmBillSignRelLine'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.film_bill_sign_tv_content_copy, "field 'filmBillSignTvContentCopy' and method 'onViewClicked'");
        target.filmBillSignTvContentCopy = Utils.castView(view, R.id.film_bill_sign_tv_content_copy, "field 'filmBillSignTvContentCopy'", TextView.class);
        contentCopyView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.filmBillSignIvName = Utils.findRequiredViewAsType(source, R.id.film_bill_sign_iv_name, "field 'filmBillSignIvName'", ImageView.class);
        target.filmBillSignTvDate = Utils.findRequiredViewAsType(source, R.id.film_bill_sign_tv_date, "field 'filmBillSignTvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.film_bill_sign_tv_name_copy, "field 'filmBillSignTvNameCopy' and method 'onViewClicked'");
        target.filmBillSignTvNameCopy = Utils.castView(view, R.id.film_bill_sign_tv_name_copy, "field 'filmBillSignTvNameCopy'", TextView.class);
        nameCopyView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.film_bill_sign_tv_submit, "field 'filmBillSignTvSubmit' and method 'onViewClicked'");
        target.filmBillSignTvSubmit = Utils.castView(view, R.id.film_bill_sign_tv_submit, "field 'filmBillSignTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.filmBillSignTvNotice = Utils.findRequiredViewAsType(source, R.id.film_bill_sign_tv_notice, "field 'filmBillSignTvNotice'", TextView.class);
        target.filmBillSignLlContent = Utils.findRequiredViewAsType(source, R.id.film_bill_sign_ll_content, "field 'filmBillSignLlContent'", LinearLayout.class);

        // The description names only the method, because this view has no field in the fragment;
        // it is reachable here only through serviceView.
        view = Utils.findRequiredView(source, R.id.film_bill_sign_tv_service, "method 'onViewClicked'");
        serviceView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilmBillSignFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a repeated unbind throws at the check above.
        this.target = null;

        // These assignments null only the fragment's fields; the listeners are cleared below
        // through the saved references.
        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.filmBillSignIvBill = null;
        target.filmBillSignTvContent = null;
        target.filmBillSignIvContent = null;
        target.filmBillSignRelLine = null;
        target.filmBillSignTvContentCopy = null;
        target.filmBillSignIvName = null;
        target.filmBillSignTvDate = null;
        target.filmBillSignTvNameCopy = null;
        target.filmBillSignTvSubmit = null;
        target.filmBillSignTvNotice = null;
        target.filmBillSignLlContent = null;

        // Clearing the listeners removes the anonymous classes' reference to the fragment from the
        // views.
        backView.setOnClickListener(null);
        backView = null;
        contentCopyView.setOnClickListener(null);
        contentCopyView = null;
        nameCopyView.setOnClickListener(null);
        nameCopyView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
    }
}
