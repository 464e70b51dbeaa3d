/*
 * Looks up and casts the four header views of a TopicHead from a root view and stores them in its
 * fields; unbind clears them once.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import butterknife.internal.Utils;

public class TopicHead_ViewBinding implements Unbinder {
    private TopicHead target;

    @UiThread
    public TopicHead_ViewBinding(TopicHead target, View source) {
        this.target = target;

        // Each lookup fails when its id is missing from the root, with an error that names the
        // field.
        target.topicDetailIvPic = Utils.findRequiredViewAsType(source, R.id.topic_detail_iv_pic, "field 'topicDetailIvPic'", ImageView.class);
        target.topicDetailTvName = Utils.findRequiredViewAsType(source, R.id.topic_detail_tv_name, "field 'topicDetailTvName'", TextView.class);
        target.topicDetailTvNumArticle = Utils.findRequiredViewAsType(source, R.id.topic_detail_tv_num_article, "field 'topicDetailTvNumArticle'", TextView.class);
        target.topicDetailTvNumSee = Utils.findRequiredViewAsType(source, R.id.topic_detail_tv_num_see, "field 'topicDetailTvNumSee'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHead target = this.target;
        // A second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topicDetailIvPic = null;
        target.topicDetailTvName = null;
        target.topicDetailTvNumArticle = null;
        target.topicDetailTvNumSee = null;
    }
}
