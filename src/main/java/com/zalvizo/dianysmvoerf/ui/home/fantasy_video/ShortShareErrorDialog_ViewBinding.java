/*
 * Connects the share-error dialog's label and two buttons to the dialog's fields. Clicks on both
 * buttons are routed to onViewClicked. The binding keeps its own references to the clickable
 * views, so unbind can detach their listeners after clearing the dialog's fields. unbind may run
 * only once.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class ShortShareErrorDialog_ViewBinding implements Unbinder {
  private ShortShareErrorDialog target;

  /**
   * Holds the cancel view so unbind can remove its click listener after the target's field has
   * been nulled.
   */
  private View view2131821298;

  /**
   * Holds the confirm view for the same reason.
   */
  private View view2131821299;

  @UiThread
  public ShortShareErrorDialog_ViewBinding(ShortShareErrorDialog target, View source) {
    this.target = target;

    View view;
    target.dialogShortDownloadTvProgress = Utils.findRequiredViewAsType(source, R.id.dialog_short_download_tv_progress, "field 'dialogShortDownloadTvProgress'", TextView.class);
    // The view is first found by id, with both the field and the method named in the failure
    // message, and then cast to TextView. A missing or wrongly typed view fails here, at binding
    // time.
    view = Utils.findRequiredView(source, R.id.fantasy_video_short_dialog_share_tv_cancel, "field 'dialogFantasyVideoShortShareTvCancel' and method 'onViewClicked'");
    target.dialogFantasyVideoShortShareTvCancel = Utils.castView(view, R.id.fantasy_video_short_dialog_share_tv_cancel, "field 'dialogFantasyVideoShortShareTvCancel'", TextView.class);
    view2131821298 = view;
    // The listener passes the clicked view to onViewClicked, which tells the two buttons apart by
    // id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fantasy_video_short_dialog_share_tv_sure, "field 'dialogFantasyVideoShortShareTvSure' and method 'onViewClicked'");
    target.dialogFantasyVideoShortShareTvSure = Utils.castView(view, R.id.fantasy_video_short_dialog_share_tv_sure, "field 'dialogFantasyVideoShortShareTvSure'", TextView.class);
    view2131821299 = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortShareErrorDialog target = this.target;
    // unbind works only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogShortDownloadTvProgress = null;
    target.dialogFantasyVideoShortShareTvCancel = null;
    target.dialogFantasyVideoShortShareTvSure = null;

    // Listeners are removed through the views held here, because the dialog's own fields were
    // nulled just above.
    view2131821298.setOnClickListener(null);
    view2131821298 = null;
    view2131821299.setOnClickListener(null);
    view2131821299 = null;
  }
}
