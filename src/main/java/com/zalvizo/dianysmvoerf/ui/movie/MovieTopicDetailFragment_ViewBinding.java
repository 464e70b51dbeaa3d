/*
 * Binds the topic detail fragment's views under a root view to its fields, and forwards clicks on
 * the back row and the next-topic picture to the fragment's onViewClicked. The constructor does
 * every lookup in one pass and keeps the two clickable views. unbind then nulls each bound field
 * and clears those two listeners; a second call throws.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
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

public class MovieTopicDetailFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Its null state is how a repeated unbind is detected.
     */
    private MovieTopicDetailFragment target;

    /**
     * The two clickable views, kept only so unbind can detach their listeners.
     */
    private View viewBack;
    private View viewNextPic;

    @UiThread
    public MovieTopicDetailFragment_ViewBinding(final MovieTopicDetailFragment target, View source) {
        this.target = target;

        View view;
        // The back row is both a field and a click source. It is looked up as a plain view, cast
        // for the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        viewBack = view;
        // The clicked view is forwarded, and onViewClicked switches on its id to choose between
        // going back and opening the next topic.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup throws, naming the quoted field, when the id is absent under source or the
        // view has another type.
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        target.movieTopicDetailIvPic = Utils.findRequiredViewAsType(source, R.id.movie_topic_detail_iv_pic, "field 'movieTopicDetailIvPic'", ImageView.class);
        target.movieTopicDetailTvName = Utils.findRequiredViewAsType(source, R.id.movie_topic_detail_tv_name, "field 'movieTopicDetailTvName'", TextView.class);
        target.movieTopicDetailRvTopic = Utils.findRequiredViewAsType(source, R.id.movie_topic_detail_rv_topic, "field 'movieTopicDetailRvTopic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.movie_topic_detail_next_iv_pic, "field 'movieTopicDetailNextIvPic' and method 'onViewClicked'");
        target.movieTopicDetailNextIvPic = Utils.castView(view, R.id.movie_topic_detail_next_iv_pic, "field 'movieTopicDetailNextIvPic'", ImageView.class);
        viewNextPic = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.movieTopicDetailNextTvName = Utils.findRequiredViewAsType(source, R.id.movie_topic_detail_next_tv_name, "field 'movieTopicDetailNextTvName'", TextView.class);
        target.movieTopicDetailNextTvCounts = Utils.findRequiredViewAsType(source, R.id.movie_topic_detail_next_tv_counts, "field 'movieTopicDetailNextTvCounts'", TextView.class);
        // The card is bound only as a field, with no listener; the fragment only changes its
        // visibility.
        target.movieTopicDetailNextCard = Utils.findRequiredViewAsType(source, R.id.movie_topic_detail_next_card, "field 'movieTopicDetailNextCard'", CardView.class);
        target.movieTopicDetailSrl = Utils.findRequiredViewAsType(source, R.id.movie_topic_detail_srl, "field 'movieTopicDetailSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the binding mark itself cleared before the fragment's fields are
        // nulled.
        MovieTopicDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.movieTopicDetailIvPic = null;
        target.movieTopicDetailTvName = null;
        target.movieTopicDetailRvTopic = null;
        target.movieTopicDetailNextIvPic = null;
        target.movieTopicDetailNextTvName = null;
        target.movieTopicDetailNextTvCounts = null;
        target.movieTopicDetailNextCard = null;
        target.movieTopicDetailSrl = null;

        // Detaching the listeners stops the retained views from calling into the fragment after
        // unbinding.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewNextPic.setOnClickListener(null);
        viewNextPic = null;
    }
}
