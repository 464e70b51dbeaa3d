/*
 * Connects EsignActivity's WebView and container fields to views in its window by id and type,
 * failing if either is missing. unbind nulls both fields once and throws if it is called again.
 */
package com.zalvizo.dianysmvoerf.ui.esign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.tencent.smtt.sdk.WebView;

import butterknife.internal.Utils;

public class EsignActivity_ViewBinding implements Unbinder {
    private EsignActivity target;

    @UiThread
    public EsignActivity_ViewBinding(EsignActivity target) {
        // Without an explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EsignActivity_ViewBinding(EsignActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.esignMain = Utils.findRequiredViewAsType(source, R.id.hmm_test, "field 'esignMain'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EsignActivity target = this.target;
        // target is cleared on the first unbind, so a repeat call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.esignMain = null;
    }
}
