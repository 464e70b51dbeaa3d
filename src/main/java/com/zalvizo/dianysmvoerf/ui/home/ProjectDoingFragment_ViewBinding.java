/*
 * Butter Knife binding for ProjectDoingFragment. The constructor copies four views from the
 * inflated root into the fragment's fields, and unbind clears them again.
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

public class ProjectDoingFragment_ViewBinding implements Unbinder {
    private ProjectDoingFragment target;

    @UiThread
    public ProjectDoingFragment_ViewBinding(ProjectDoingFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another class fails binding here.
        // The quoted field name appears in the error message.
        target.projectDoingRv = Utils.findRequiredViewAsType(source, R.id.project_doing_rv, "field 'projectDoingRv'", RecyclerView.class);
        target.projectDoingSrl = Utils.findRequiredViewAsType(source, R.id.project_doing_srl, "field 'projectDoingSrl'", SmartRefreshLayout.class);
        target.projectDoingLoading = Utils.findRequiredViewAsType(source, R.id.project_doing_loading, "field 'projectDoingLoading'", CommLoadingIV.class);
        target.projectDoingLlNone = Utils.findRequiredViewAsType(source, R.id.project_doing_ll_none, "field 'projectDoingLlNone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target reference is cleared on the first call, so a second unbind throws.
        ProjectDoingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no references to its bound views.
        target.projectDoingRv = null;
        target.projectDoingSrl = null;
        target.projectDoingLoading = null;
        target.projectDoingLlNone = null;
    }
}
