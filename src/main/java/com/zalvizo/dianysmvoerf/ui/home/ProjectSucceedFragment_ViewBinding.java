/*
 * Butter Knife binding for ProjectSucceedFragment. It copies the list, the refresh layout, the
 * loading view and the empty-state layout into the fragment's fields, and clears them on unbind.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ProjectSucceedFragment_ViewBinding implements Unbinder {
    private ProjectSucceedFragment target;

    @UiThread
    public ProjectSucceedFragment_ViewBinding(ProjectSucceedFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a wrong view class fails binding, naming the
        // field in the message.
        target.projectSucceedRv = Utils.findRequiredViewAsType(source, R.id.project_succeed_rv, "field 'projectSucceedRv'", RecyclerView.class);
        target.projectSucceedSrl = Utils.findRequiredViewAsType(source, R.id.project_succeed_srl, "field 'projectSucceedSrl'", SmartRefreshLayout.class);
        target.projectSucceedLoading = Utils.findRequiredViewAsType(source, R.id.project_succeed_loading, "field 'projectSucceedLoading'", CommLoadingIV.class);
        target.projectSucceedLlNone = Utils.findRequiredViewAsType(source, R.id.project_succeed_ll_none, "field 'projectSucceedLlNone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectSucceedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind throws instead of running twice.
        this.target = null;

        // After this the fragment holds no references to these four views.
        target.projectSucceedRv = null;
        target.projectSucceedSrl = null;
        target.projectSucceedLoading = null;
        target.projectSucceedLlNone = null;
    }
}
