/*
 * Binds the four CommunityHead view fields from the header view and puts a debounced click
 * listener on the square area that calls onViewClicked. unbind nulls those fields, detaches the
 * listener kept in squareView, and throws if the bindings were already cleared.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class CommunityHead_ViewBinding implements Unbinder {
    private CommunityHead target;

    private View squareView;

    @UiThread
    public CommunityHead_ViewBinding(final CommunityHead target, View source) {
        this.target = target;

        View view;
        target.communityClassIvPic = Utils.findRequiredViewAsType(source,
                R.id.community_class_iv_pic, "field 'communityClassIvPic'",
                ImageView.class);
        target.communityClassRvTopics = Utils.findRequiredViewAsType(source,
                R.id.community_class_rv_topics, "field 'communityClassRvTopics'",
                RecyclerView.class);
        // Found as a plain View because it feeds both the communityClassRelSquare field and the
        // click handler; the description names both for ButterKnife's missing-view failure
        // message.
        view = Utils.findRequiredView(source, R.id.community_class_rel_square,
                "field 'communityClassRelSquare' and method 'onViewClicked'");
        target.communityClassRelSquare = Utils.castView(view,
                R.id.community_class_rel_square, "field 'communityClassRelSquare'",
                RelativeLayout.class);
        squareView = view;
        // The anonymous listener captures target, so the view keeps the header reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.communityClassIcShape = Utils.findRequiredViewAsType(source,
                R.id.community_class_ic_shape, "field 'communityClassIcShape'",
                ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local, clears the field, then nulls the views through the local; a
        // second unbind finds null and throws.
        CommunityHead target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.communityClassIvPic = null;
        target.communityClassRvTopics = null;
        target.communityClassRelSquare = null;
        target.communityClassIcShape = null;

        // Detaching the listener before dropping squareView releases the captured target from the
        // view.
        squareView.setOnClickListener(null);
        squareView = null;
    }
}
