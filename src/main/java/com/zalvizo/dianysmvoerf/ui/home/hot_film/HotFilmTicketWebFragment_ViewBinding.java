/*
 * Binds the fragment's eight view fields from a layout root and sends clicks on the back row and
 * the tip image to `onViewClicked`. `unbind` clears all fields and both listeners; a second call
 * throws because `target` is already null.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.tencent.smtt.sdk.WebView;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class HotFilmTicketWebFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by `unbind`; that null is how a repeated unbind is detected.
     */
    private HotFilmTicketWebFragment target;

    /**
     * Kept only so `unbind` can detach the click listeners from these two views.
     */
    private View commonBackLlView;
    private View hotFilmTicketIvTipView;

    @UiThread
    public HotFilmTicketWebFragment_ViewBinding(final HotFilmTicketWebFragment target, View source) {
        this.target = target;

        View view;
        // `findRequiredView` throws with the quoted description if the id is missing from the
        // layout, so a layout change without this id fails right here.
        target.commonStatus = Utils.findRequiredView(
                source, R.id.common_status, "field 'commonStatus'"
        );
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        // `castView` checks that the found view is a `LinearLayout` and reports the field name if
        // it is not.
        target.commonBackLl = Utils.castView(
                view, R.id.common_back_ll,
                "field 'commonBackLl'", LinearLayout.class
        );
        commonBackLlView = view;
        // Clicks go through `doClick` to the fragment's `onViewClicked`, which switches on the
        // view id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commonBackTvTitle = Utils.findRequiredViewAsType(
                source, R.id.common_back_tv_title,
                "field 'commonBackTvTitle'", TextView.class
        );
        target.hotFilmTicketWebView = Utils.findRequiredViewAsType(
                source, R.id.hot_film_ticket_web_view,
                "field 'hotFilmTicketWebView'", WebView.class
        );
        target.hotFilmTicketIvScreen = Utils.findRequiredViewAsType(
                source, R.id.hot_film_ticket_iv_screen,
                "field 'hotFilmTicketIvScreen'", HotScIV.class
        );
        target.hotFilmTicketLoading = Utils.findRequiredViewAsType(
                source, R.id.hot_film_ticket_loading,
                "field 'hotFilmTicketLoading'", CommLoadingIV.class
        );
        view = Utils.findRequiredView(
                source, R.id.hot_film_ticket_iv_tip, "field 'hotFilmTicketIvTip' and method 'onViewClicked'");
        target.hotFilmTicketIvTip = Utils.castView(
                view, R.id.hot_film_ticket_iv_tip,
                "field 'hotFilmTicketIvTip'", ImageView.class
        );
        hotFilmTicketIvTipView = view;
        // Same path as the back row; `onViewClicked` tells the two apart by id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hotFilmTicketFl = Utils.findRequiredViewAsType(
                source, R.id.hot_film_ticket_fl,
                "field 'hotFilmTicketFl'", RelativeLayout.class
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        HotFilmTicketWebFragment target = this.target;
        // Guards against a double unbind, because `target` is null after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonStatus = null;
        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.hotFilmTicketWebView = null;
        target.hotFilmTicketIvScreen = null;
        target.hotFilmTicketLoading = null;
        target.hotFilmTicketIvTip = null;
        target.hotFilmTicketFl = null;

        // Listeners are removed as well as fields, so the views no longer call into the fragment
        // after unbinding.
        commonBackLlView.setOnClickListener(null);
        commonBackLlView = null;
        hotFilmTicketIvTipView.setOnClickListener(null);
        hotFilmTicketIvTipView = null;
    }
}
