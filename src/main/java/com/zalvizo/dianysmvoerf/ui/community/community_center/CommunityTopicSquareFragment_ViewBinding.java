/*
 * Looks up the topic square fragment's list, refresh layout and loading indicator in the inflated
 * view and stores them on the fragment. Unbinding clears those fields again. Each lookup throws if
 * the id is missing or the view has a different type, and the message names the field.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class CommunityTopicSquareFragment_ViewBinding implements Unbinder {
  private CommunityTopicSquareFragment target;

  @UiThread
  public CommunityTopicSquareFragment_ViewBinding(CommunityTopicSquareFragment target,
      View source) {
    this.target = target;

    target.communityTopicSquareRv = Utils.findRequiredViewAsType(source, R.id.community_topic_square_rv, "field 'communityTopicSquareRv'", RecyclerView.class);
    target.communityTopicSquareSrl = Utils.findRequiredViewAsType(source, R.id.community_topic_square_srl, "field 'communityTopicSquareSrl'", SmartRefreshLayout.class);
    target.communityTopicSquareLoading = Utils.findRequiredViewAsType(source, R.id.community_topic_square_loading, "field 'communityTopicSquareLoading'", CommLoadingIV.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityTopicSquareFragment target = this.target;
    // Unbinding twice throws, since the first call nulls the stored fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's old views be released while the fragment itself lives
    // on.
    target.communityTopicSquareRv = null;
    target.communityTopicSquareSrl = null;
    target.communityTopicSquareLoading = null;
  }
}
