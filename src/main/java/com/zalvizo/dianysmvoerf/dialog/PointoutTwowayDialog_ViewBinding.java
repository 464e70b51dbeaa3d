/*
 * Attaches a PointoutTwowayDialog to its inflated layout: it fills contentTv with the content_tv
 * TextView and routes clicks on the cancel and confirm views to onViewClicked. The two clickable
 * views are held so that unbind can remove their listeners. unbind also clears contentTv, so the
 * dialog no longer references that view.
 */
package com.zalvizo.dianysmvoerf.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class PointoutTwowayDialog_ViewBinding implements Unbinder {
    private PointoutTwowayDialog target;

    private View view2131821344;
    private View view2131821345;

    @UiThread
    public PointoutTwowayDialog_ViewBinding(final PointoutTwowayDialog target, View source) {
        this.target = target;

        View view;
        // Fails if content_tv is missing from the layout or is not a TextView.
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
        view2131821344 = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view2131821345 = view;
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
        PointoutTwowayDialog target = this.target;
        // Bindings can be cleared only once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;

        view2131821344.setOnClickListener(null);
        view2131821344 = null;
        view2131821345.setOnClickListener(null);
        view2131821345 = null;
    }
}
