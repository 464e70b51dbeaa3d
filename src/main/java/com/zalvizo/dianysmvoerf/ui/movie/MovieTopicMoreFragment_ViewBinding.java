/*
 * Binds the topic list fragment's fields under a root view, and forwards clicks on the back row
 * and the header picture to its onViewClicked. Only those two views get listeners. unbind removes
 * them after nulling every bound field, and throws if it is called again.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class MovieTopicMoreFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which uses its null state to detect a repeated call.
     */
    private MovieTopicMoreFragment target;

    /**
     * Kept only so unbind can detach the listeners of the back row and the header picture.
     */
    private View viewBack;
    private View viewPic;

    @UiThread
    public MovieTopicMoreFragment_ViewBinding(final MovieTopicMoreFragment target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain view so the same instance can be cast for the field and also given
        // the listener.
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        viewBack = view;
        // onViewClicked tells the back row from the picture by the clicked view's id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A missing id or a wrong view type makes these lookups throw, with the quoted field name
        // in the message.
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.movie_topic_iv_pic, "field 'movieTopicIvPic' and method 'onViewClicked'");
        target.movieTopicIvPic = Utils.castView(view, R.id.movie_topic_iv_pic, "field 'movieTopicIvPic'", ImageView.class);
        viewPic = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.movieTopicTvName = Utils.findRequiredViewAsType(source, R.id.movie_topic_tv_name, "field 'movieTopicTvName'", TextView.class);
        target.movieTopicTvCounts = Utils.findRequiredViewAsType(source, R.id.movie_topic_tv_counts, "field 'movieTopicTvCounts'", TextView.class);
        target.movieTopicRvTopic = Utils.findRequiredViewAsType(source, R.id.movie_topic_rv_topic, "field 'movieTopicRvTopic'", RecyclerView.class);
        target.movieTopicSrl = Utils.findRequiredViewAsType(source, R.id.movie_topic_srl, "field 'movieTopicSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The null check on the stored target makes a second unbind fail instead of touching a
        // cleared fragment.
        MovieTopicMoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.movieTopicIvPic = null;
        target.movieTopicTvName = null;
        target.movieTopicTvCounts = null;
        target.movieTopicRvTopic = null;
        target.movieTopicSrl = null;

        // Listeners are removed so the views no longer reach the fragment once unbound.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPic.setOnClickListener(null);
        viewPic = null;
    }
}
