/*
 * Connects ProjectNoticeFragment's view fields to views looked up by id in the inflated layout,
 * and sends clicks on the back row to onViewClicked. The constructor has to run before the
 * fragment uses those fields. unbind undoes every assignment and can run only once per binding.
 */
package com.zalvizo.dianysmvoerf.ui.mine.msg_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ProjectNoticeFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. Its null value marks the binding as already released.
     */
    private ProjectNoticeFragment target;

    /**
     * Kept so that unbind can remove the click listener after the fragment's own field has been
     * nulled.
     */
    private View commonBackLlView;

    @UiThread
    public ProjectNoticeFragment_ViewBinding(final ProjectNoticeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in the layout. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        commonBackLlView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        target.projectNoticeRv = Utils.findRequiredViewAsType(source, R.id.project_notice_rv, "field 'projectNoticeRv'", RecyclerView.class);
        target.projectNoticeSrl = Utils.findRequiredViewAsType(source, R.id.project_notice_srl, "field 'projectNoticeSrl'", SmartRefreshLayout.class);
        target.projectNoticeLlNone = Utils.findRequiredViewAsType(source, R.id.project_notice_ll_none, "field 'projectNoticeLlNone'", LinearLayout.class);
        target.projectNoticeLoading = Utils.findRequiredViewAsType(source, R.id.project_notice_loading, "field 'projectNoticeLoading'", CommLoadingIV.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectNoticeFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.projectNoticeRv = null;
        target.projectNoticeSrl = null;
        target.projectNoticeLlNone = null;
        target.projectNoticeLoading = null;

        // Removing the listener drops the anonymous class's reference to the fragment, which it
        // holds through the captured target.
        commonBackLlView.setOnClickListener(null);
        commonBackLlView = null;
    }
}
