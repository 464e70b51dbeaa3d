/*
 * Butter Knife binding for ProjectDoingHead. The constructor copies seven header views into the
 * holder and attaches a click listener to the parent layout that calls onViewClicked. unbind
 * clears the fields, removes that listener and may run only once.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ProjectDoingHead_ViewBinding implements Unbinder {
    private ProjectDoingHead target;

    private View clickedView;

    @UiThread
    public ProjectDoingHead_ViewBinding(ProjectDoingHead target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a wrong view class fails binding at once,
        // naming the field in the message.
        target.headProjectDoingIvBg = Utils.findRequiredViewAsType(source, R.id.head_project_doing_iv_bg, "field 'headProjectDoingIvBg'", ImageView.class);
        target.headProjectDoingIvPic = Utils.findRequiredViewAsType(source, R.id.head_project_doing_iv_pic, "field 'headProjectDoingIvPic'", ImageView.class);
        target.headProjectDoingTvTitle = Utils.findRequiredViewAsType(source, R.id.head_project_doing_tv_title, "field 'headProjectDoingTvTitle'", TextView.class);
        target.headProjectDoingTvTag = Utils.findRequiredViewAsType(source, R.id.head_project_doing_tv_tag, "field 'headProjectDoingTvTag'", TextView.class);
        target.headProjectDoingTvDirector = Utils.findRequiredViewAsType(source, R.id.head_project_doing_tv_director, "field 'headProjectDoingTvDirector'", TextView.class);
        target.headProjectDoingTvActor = Utils.findRequiredViewAsType(source, R.id.head_project_doing_tv_actor, "field 'headProjectDoingTvActor'", TextView.class);
        target.headProjectDoingTvContent = Utils.findRequiredViewAsType(source, R.id.head_project_doing_tv_content, "field 'headProjectDoingTvContent'", TextView.class);

        // The parent layout is not stored on the holder. It is kept in this binding only so unbind
        // can remove its listener.
        clickedView = Utils.findRequiredView(source, R.id.head_project_doing_ll_parent, "method 'onViewClicked'");
        // The click goes through DebouncingClickListener's doClick, which forwards it to the
        // holder's onViewClicked.
        clickedView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                // This uses the constructor's target parameter, not the field, so it does not read
                // the field that unbind clears.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectDoingHead target = this.target;
        // The target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headProjectDoingIvBg = null;
        target.headProjectDoingIvPic = null;
        target.headProjectDoingTvTitle = null;
        target.headProjectDoingTvTag = null;
        target.headProjectDoingTvDirector = null;
        target.headProjectDoingTvActor = null;
        target.headProjectDoingTvContent = null;

        // Removing the listener stops later taps from reaching the holder once it is unbound.
        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
