/*
 * Links FantasyVideoFragment's annotated fields and click handler to the views of its inflated
 * layout, and undoes that link in unbind. The constructor looks up each id in source and writes
 * the view straight into the fragment's fields, which must therefore stay non-private. For the
 * five clickable layouts it installs a DebouncingClickListener whose doClick forwards to
 * onViewClicked. It also keeps those five views in its own fields, so unbind can detach their
 * listeners after clearing the fragment's fields. Renaming or retyping a bound field or id in the
 * fragment means changing the matching line here.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class FantasyVideoFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind, which relies on null to catch a second
     * call.
     */
    private FantasyVideoFragment target;

    /**
     * Must run on the UI thread with source holding the fragment's layout. Every lookup is
     * required: findRequiredView fails with an exception naming the field when an id is missing,
     * and the cast helpers fail when a view has another type, so a layout change breaks binding at
     * once.
     */
    @UiThread
    public FantasyVideoFragment_ViewBinding(FantasyVideoFragment target, View source) {
        this.target = target;

        View view;

        // For clickable views the lookup and the cast are separate steps, so the same View object
        // can get the listener and be kept for unbind.
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        commonBackView = view;
        commonBackView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.fantasy_video_ll_notice_more, "field 'fantasyVideoLlNoticeMore' and method 'onViewClicked'");
        target.fantasyVideoLlNoticeMore = Utils.castView(view, R.id.fantasy_video_ll_notice_more, "field 'fantasyVideoLlNoticeMore'", LinearLayout.class);
        noticeMoreView = view;
        noticeMoreView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.fantasyVideoRvNotice = Utils.findRequiredViewAsType(source, R.id.fantasy_video_rv_notice, "field 'fantasyVideoRvNotice'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.fantasy_video_ll_film_more, "field 'fantasyVideoLlFilmMore' and method 'onViewClicked'");
        target.fantasyVideoLlFilmMore = Utils.castView(view, R.id.fantasy_video_ll_film_more, "field 'fantasyVideoLlFilmMore'", LinearLayout.class);
        filmMoreView = view;
        filmMoreView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.fantasyVideoRvFilm = Utils.findRequiredViewAsType(source, R.id.fantasy_video_rv_film, "field 'fantasyVideoRvFilm'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.fantasy_video_ll_photo_more, "field 'fantasyVideoLlPhotoMore' and method 'onViewClicked'");
        target.fantasyVideoLlPhotoMore = Utils.castView(view, R.id.fantasy_video_ll_photo_more, "field 'fantasyVideoLlPhotoMore'", LinearLayout.class);
        photoMoreView = view;
        photoMoreView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.fantasyVideoRvPhoto = Utils.findRequiredViewAsType(source, R.id.fantasy_video_rv_photo, "field 'fantasyVideoRvPhoto'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.fantasy_video_ll_short_more, "field 'fantasyVideoLlShortMore' and method 'onViewClicked'");
        target.fantasyVideoLlShortMore = Utils.castView(view, R.id.fantasy_video_ll_short_more, "field 'fantasyVideoLlShortMore'", LinearLayout.class);
        shortMoreView = view;
        shortMoreView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.fantasyVideoRvShort = Utils.findRequiredViewAsType(source, R.id.fantasy_video_rv_short, "field 'fantasyVideoRvShort'", RecyclerView.class);

        // The refresh layout and the four section titles have no click handling, so one typed
        // lookup fills each.
        target.fantasyVideoSrl = Utils.findRequiredViewAsType(source, R.id.fantasy_video_srl, "field 'fantasyVideoSrl'", SmartRefreshLayout.class);

        target.fantasyVideoTvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.fantasy_video_tv_notice_title, "field 'fantasyVideoTvNoticeTitle'", TextView.class);

        target.fantasyVideoTvFilmTitle = Utils.findRequiredViewAsType(source, R.id.fantasy_video_tv_film_title, "field 'fantasyVideoTvFilmTitle'", TextView.class);

        target.fantasyVideoTvPhotoTitle = Utils.findRequiredViewAsType(source, R.id.fantasy_video_tv_photo_title, "field 'fantasyVideoTvPhotoTitle'", TextView.class);

        target.fantasyVideoTvShortTitle = Utils.findRequiredViewAsType(source, R.id.fantasy_video_tv_short_title, "field 'fantasyVideoTvShortTitle'", TextView.class);
    }

    /**
     * Clears the fragment's fifteen view fields, then the listeners on the five kept views. A
     * second call throws IllegalStateException because target is already null.
     */
    @CallSuper
    @Override
    public void unbind() {
        FantasyVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any other step, so a repeated call is rejected even if this one stops part
        // way.
        this.target = null;

        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.fantasyVideoLlNoticeMore = null;
        target.fantasyVideoRvNotice = null;
        target.fantasyVideoLlFilmMore = null;
        target.fantasyVideoRvFilm = null;
        target.fantasyVideoLlPhotoMore = null;
        target.fantasyVideoRvPhoto = null;
        target.fantasyVideoLlShortMore = null;
        target.fantasyVideoRvShort = null;
        target.fantasyVideoSrl = null;
        target.fantasyVideoTvNoticeTitle = null;
        target.fantasyVideoTvFilmTitle = null;
        target.fantasyVideoTvPhotoTitle = null;
        target.fantasyVideoTvShortTitle = null;

        // The anonymous listeners captured the constructor's target parameter, not this field, so
        // only removing them from the views drops that reference.
        commonBackView.setOnClickListener(null);
        commonBackView = null;
        noticeMoreView.setOnClickListener(null);
        noticeMoreView = null;
        filmMoreView.setOnClickListener(null);
        filmMoreView = null;
        photoMoreView.setOnClickListener(null);
        photoMoreView = null;
        shortMoreView.setOnClickListener(null);
        shortMoreView = null;
    }

    /**
     * Used only by unbind and set in the constructor, one for each view that has a click listener.
     */
    private View commonBackView;
    private View noticeMoreView;
    private View filmMoreView;
    private View photoMoreView;
    private View shortMoreView;

}
