/*
 * Binds the pager and three clickable views of CommunityFragment and sends each click to its
 * onViewClicked, which tells the views apart by id. The three clickable views are also kept in
 * this class's own fields, so unbind can remove their listeners as well as null the fragment's
 * fields. Only the two-argument constructor exists, so the caller has to supply the root view.
 */
package com.zalvizo.dianysmvoerf.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import butterknife.internal.Utils;
import unnamed.ct;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  private View communityTvCommunityView;

  private View communityTvNewsView;

  private View communityIvJoinView;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    target.communityVp = Utils.findRequiredViewAsType(source, R.id.community_vp, "field 'communityVp'", ViewPager.class);
    // The view is fetched untyped for the listener field and then cast separately for the typed
    // fragment field; both labels appear in error messages.
    view = Utils.findRequiredView(source, R.id.community_tv_community, "field 'communityTvCommunity' and method 'onViewClicked'");
    target.communityTvCommunity = Utils.castView(view, R.id.community_tv_community, "field 'communityTvCommunity'", TextView.class);
    communityTvCommunityView = view;
    // This ct subclass forwards its a(View) callback to onViewClicked with the tapped view, so the
    // id switch there picks the right case.
    view.setOnClickListener(new ct() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_tv_news, "field 'communityTvNews' and method 'onViewClicked'");
    target.communityTvNews = Utils.castView(view, R.id.community_tv_news, "field 'communityTvNews'", TextView.class);
    communityTvNewsView = view;
    view.setOnClickListener(new ct() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.community_iv_join, "field 'communityIvJoin' and method 'onViewClicked'");
    target.communityIvJoin = Utils.castView(view, R.id.community_iv_join, "field 'communityIvJoin'", ImageView.class);
    communityIvJoinView = view;
    view.setOnClickListener(new ct() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityVp = null;
    target.communityTvCommunity = null;
    target.communityTvNews = null;
    target.communityIvJoin = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the fragment.
    communityTvCommunityView.setOnClickListener(null);
    communityTvCommunityView = null;
    communityTvNewsView.setOnClickListener(null);
    communityTvNewsView = null;
    communityIvJoinView.setOnClickListener(null);
    communityIvJoinView = null;
  }
}
