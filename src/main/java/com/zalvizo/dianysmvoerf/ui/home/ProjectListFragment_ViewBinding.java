/*
 * Butter Knife binding for ProjectListFragment. It copies the tab layout and the pager into the
 * fragment's fields and clears them on unbind.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import butterknife.internal.Utils;

public class ProjectListFragment_ViewBinding implements Unbinder {
    private ProjectListFragment target;

    @UiThread
    public ProjectListFragment_ViewBinding(ProjectListFragment target, View source) {
        this.target = target;

        // Both views are required, so a missing id or a wrong class fails binding, with the field
        // name in the message.
        target.projectListTab = Utils.findRequiredViewAsType(source, R.id.project_list_tab, "field 'projectListTab'", TabLayout.class);
        target.projectListVp = Utils.findRequiredViewAsType(source, R.id.project_list_vp, "field 'projectListVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectListFragment target = this.target;
        // The target is cleared the first time, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectListTab = null;
        target.projectListVp = null;
    }
}
