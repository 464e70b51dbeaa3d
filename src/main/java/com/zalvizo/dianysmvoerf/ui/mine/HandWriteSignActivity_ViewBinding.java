package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.mine.handWrite.HandWriteView;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

/**
 * Binds HandWriteSignActivity's annotated fields to views of its layout and routes clicks on the
 * cancel, clear and sure views to its one onViewClicked method, which switches on the view id. For
 * an activity, the one-argument constructor uses the window's decor view as the lookup root. The
 * three clickable views are also kept here so unbind can remove their listeners. unbind nulls the
 * activity's fields and works only once.
 */
public class HandWriteSignActivity_ViewBinding implements Unbinder {
    private HandWriteSignActivity target;

    private View cancelView;
    private View clearView;
    private View sureView;

    @UiThread
    public HandWriteSignActivity_ViewBinding(HandWriteSignActivity target) {
        // The decor view is the top of the activity's view tree, so every id in its content layout
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HandWriteSignActivity_ViewBinding(final HandWriteSignActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.hand_write_tv_cancel, "field 'handWriteTvCancel' and method 'onViewClicked'");
        target.handWriteTvCancel = Utils.castView(view, R.id.hand_write_tv_cancel, "field 'handWriteTvCancel'", TextView.class);
        // Kept only for unbind, which clears this listener.
        cancelView = view;
        // All three listeners call the same method, which tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hand_write_tv_clear, "field 'handWriteTvClear' and method 'onViewClicked'");
        target.handWriteTvClear = Utils.castView(view, R.id.hand_write_tv_clear, "field 'handWriteTvClear'", TextView.class);
        clearView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hand_write_tv_sure, "field 'handWriteTvSure' and method 'onViewClicked'");
        target.handWriteTvSure = Utils.castView(view, R.id.hand_write_tv_sure, "field 'handWriteTvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The drawing view and the text views get fields but no listeners, so unbind only nulls
        // them.
        target.handWriteHandView = Utils.findRequiredViewAsType(source, R.id.hand_write_hand_view, "field 'handWriteHandView'", HandWriteView.class);
        target.handWriteContent = Utils.findRequiredViewAsType(source, R.id.hand_write_content, "field 'handWriteContent'", LinearLayout.class);
        target.handWriteTvNotice = Utils.findRequiredViewAsType(source, R.id.hand_write_tv_notice, "field 'handWriteTvNotice'", TextView.class);
        target.handWriteTvTitle = Utils.findRequiredViewAsType(source, R.id.hand_write_tv_title, "field 'handWriteTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HandWriteSignActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind call fails at the null check.
        this.target = null;

        target.handWriteTvCancel = null;
        target.handWriteTvClear = null;
        target.handWriteTvSure = null;
        target.handWriteHandView = null;
        target.handWriteContent = null;
        target.handWriteTvNotice = null;
        target.handWriteTvTitle = null;

        // Removing the listeners drops the views' reference to the activity through the anonymous
        // classes.
        cancelView.setOnClickListener(null);
        cancelView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
