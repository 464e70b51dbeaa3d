/*
 * Connects the three PlaySourceDialog TextViews to their layout views and sends every click on
 * them to the target's onViewClicked, following ButterKnife's generated-binding pattern. The
 * constructor looks up each view, casts it into the target's field, keeps a private reference and
 * attaches a listener whose doClick forwards the clicked view. unbind reverses this: it nulls the
 * target fields, detaches the listeners and drops the references, and it can run only once.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class PlaySourceDialog_ViewBinding implements Unbinder {
  private PlaySourceDialog target;

  private View viewTvA;

  private View viewTvB;

  private View viewTvCancel;

  @UiThread
  public PlaySourceDialog_ViewBinding(PlaySourceDialog target, View source) {
    this.target = target;

    View viewA;
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not a TextView. The quoted text names the field and method in that error message.
    viewA = Utils.findRequiredView(source, R.id.play_source_tv_a, "field 'playSourceTvA' and method 'onViewClicked'");
    target.playSourceTvA = Utils.castView(viewA, R.id.play_source_tv_a, "field 'playSourceTvA'", TextView.class);
    viewTvA = viewA;
    viewA.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View viewB;
    viewB = Utils.findRequiredView(source, R.id.play_source_tv_b, "field 'playSourceTvB' and method 'onViewClicked'");
    target.playSourceTvB = Utils.castView(viewB, R.id.play_source_tv_b, "field 'playSourceTvB'", TextView.class);
    viewTvB = viewB;
    viewB.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View viewCancel;
    viewCancel = Utils.findRequiredView(source, R.id.play_source_tv_cancel, "field 'playSourceTvCancel' and method 'onViewClicked'");
    target.playSourceTvCancel = Utils.castView(viewCancel, R.id.play_source_tv_cancel, "field 'playSourceTvCancel'", TextView.class);
    viewTvCancel = viewCancel;
    viewCancel.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaySourceDialog target = this.target;
    // A second unbind finds target null and throws, so callers must call it at most once.
    // Subclasses that override it must call super, as @CallSuper requires.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playSourceTvA = null;
    target.playSourceTvB = null;
    target.playSourceTvCancel = null;

    viewTvA.setOnClickListener(null);
    viewTvA = null;
    viewTvB.setOnClickListener(null);
    viewTvB = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
