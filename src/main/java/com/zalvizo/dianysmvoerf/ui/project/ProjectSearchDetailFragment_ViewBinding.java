/*
 * Connects ProjectSearchDetailFragment to its inflated layout. The constructor looks up each view
 * by id, casts it to the field's declared type and stores it in the fragment. It also attaches a
 * click listener to the four views the fragment handles. Each listener forwards its view to the
 * fragment's onViewClicked, which tells them apart by id. unbind undoes all of this and can run
 * only once per binding.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ProjectSearchDetailFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private ProjectSearchDetailFragment target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * fragment's fields have been nulled.
   */
  private View backClickView;
  private View newsMoreClickView;
  private View loopMoreClickView;
  private View freeClickView;

  @UiThread
  public ProjectSearchDetailFragment_ViewBinding(ProjectSearchDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The quoted text names the field,
    // and for clickable views also the method, in that error message.
    target.commonStatus = Utils.findRequiredView(source, R.id.common_status, "field 'commonStatus'");
    target.projectSearchDetailIvBack = Utils.findRequiredViewAsType(source, R.id.project_search_detail_iv_back, "field 'projectSearchDetailIvBack'", ImageView.class);
    target.projectSearchDetailTvTag = Utils.findRequiredViewAsType(source, R.id.project_search_detail_tv_tag, "field 'projectSearchDetailTvTag'", TextView.class);
    // A clickable view is found once as a plain View and then cast, so the same object serves as
    // both the field value and the listener's host.
    view = Utils.findRequiredView(source, R.id.project_search_detail_rel_back, "field 'projectSearchDetailRelBack' and method 'onViewClicked'");
    target.projectSearchDetailRelBack = Utils.castView(view, R.id.project_search_detail_rel_back, "field 'projectSearchDetailRelBack'", RelativeLayout.class);
    backClickView = view;
    // The listener captures the constructor's target parameter, not the field. Nulling the field
    // in unbind therefore does not detach it; the setOnClickListener(null) call there does.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.projectSearchDetailFreeIvPic = Utils.findRequiredViewAsType(source, R.id.project_search_detail_free_iv_pic, "field 'projectSearchDetailFreeIvPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.project_search_detail_news_ll_more, "field 'projectSearchDetailNewsLlMore' and method 'onViewClicked'");
    target.projectSearchDetailNewsLlMore = Utils.castView(view, R.id.project_search_detail_news_ll_more, "field 'projectSearchDetailNewsLlMore'", LinearLayout.class);
    newsMoreClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.projectSearchDetailNewsRv = Utils.findRequiredViewAsType(source, R.id.project_search_detail_news_rv, "field 'projectSearchDetailNewsRv'", RecyclerView.class);
    target.projectSearchDetailSrl = Utils.findRequiredViewAsType(source, R.id.project_search_detail_srl, "field 'projectSearchDetailSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.project_search_detail_loop_ll_more, "field 'projectSearchDetailLoopLlMore' and method 'onViewClicked'");
    target.projectSearchDetailLoopLlMore = Utils.castView(view, R.id.project_search_detail_loop_ll_more, "field 'projectSearchDetailLoopLlMore'", LinearLayout.class);
    loopMoreClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.projectSearchDetailLoopRv = Utils.findRequiredViewAsType(source, R.id.project_search_detail_loop_rv, "field 'projectSearchDetailLoopRv'", RecyclerView.class);
    target.projectSearchDetailProRv = Utils.findRequiredViewAsType(source, R.id.project_search_detail_pro_rv, "field 'projectSearchDetailProRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.project_search_detail_free_rel, "field 'projectSearchDetailFreeRel' and method 'onViewClicked'");
    target.projectSearchDetailFreeRel = Utils.castView(view, R.id.project_search_detail_free_rel, "field 'projectSearchDetailFreeRel'", RelativeLayout.class);
    freeClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.projectSearchDetailFreeTvTitle = Utils.findRequiredViewAsType(source, R.id.project_search_detail_free_tv_title, "field 'projectSearchDetailFreeTvTitle'", TextView.class);
    target.projectSearchDetailFreeTvWantTag = Utils.findRequiredViewAsType(source, R.id.project_search_detail_free_tv_want_tag, "field 'projectSearchDetailFreeTvWantTag'", TextView.class);
    target.projectSearchDetailFreeTvWantNum = Utils.findRequiredViewAsType(source, R.id.project_search_detail_free_tv_want_num, "field 'projectSearchDetailFreeTvWantNum'", TextView.class);
    target.projectSearchDetailFreeTvTime = Utils.findRequiredViewAsType(source, R.id.project_search_detail_free_tv_time, "field 'projectSearchDetailFreeTvTime'", TextView.class);
    target.projectSearchDetailFreeTvBuy = Utils.findRequiredViewAsType(source, R.id.project_search_detail_free_tv_buy, "field 'projectSearchDetailFreeTvBuy'", TextView.class);
    target.projectSearchDetailFreeLl = Utils.findRequiredViewAsType(source, R.id.project_search_detail_free_ll, "field 'projectSearchDetailFreeLl'", LinearLayout.class);
    target.projectSearchDetailNewsLl = Utils.findRequiredViewAsType(source, R.id.project_search_detail_news_ll, "field 'projectSearchDetailNewsLl'", LinearLayout.class);
    target.projectSearchDetailLoopLl = Utils.findRequiredViewAsType(source, R.id.project_search_detail_loop_ll, "field 'projectSearchDetailLoopLl'", LinearLayout.class);
    // At this point all 21 of the fragment's @BindView fields have been assigned.
    target.projectSearchDetailFreeTvMoney = Utils.findRequiredViewAsType(source, R.id.project_search_detail_free_tv_money, "field 'projectSearchDetailFreeTvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSearchDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so fragment code that uses a view
    // after unbind gets a NullPointerException.
    target.commonStatus = null;
    target.projectSearchDetailIvBack = null;
    target.projectSearchDetailTvTag = null;
    target.projectSearchDetailRelBack = null;
    target.projectSearchDetailFreeIvPic = null;
    target.projectSearchDetailNewsLlMore = null;
    target.projectSearchDetailNewsRv = null;
    target.projectSearchDetailSrl = null;
    target.projectSearchDetailLoopLlMore = null;
    target.projectSearchDetailLoopRv = null;
    target.projectSearchDetailProRv = null;
    target.projectSearchDetailFreeRel = null;
    target.projectSearchDetailFreeTvTitle = null;
    target.projectSearchDetailFreeTvWantTag = null;
    target.projectSearchDetailFreeTvWantNum = null;
    target.projectSearchDetailFreeTvTime = null;
    target.projectSearchDetailFreeTvBuy = null;
    target.projectSearchDetailFreeLl = null;
    target.projectSearchDetailNewsLl = null;
    target.projectSearchDetailLoopLl = null;
    target.projectSearchDetailFreeTvMoney = null;

    // Listeners are removed through the stored views, since the fragment's own fields were already
    // nulled above.
    backClickView.setOnClickListener(null);
    backClickView = null;
    newsMoreClickView.setOnClickListener(null);
    newsMoreClickView = null;
    loopMoreClickView.setOnClickListener(null);
    loopMoreClickView = null;
    freeClickView.setOnClickListener(null);
    freeClickView = null;
  }
}
