/*
 * Binds the download dialog's progress bar and percentage label from an inflated view to the
 * dialog's fields, and clears them again on unbind. A required lookup that finds no view of that
 * id and type throws, rather than leaving a field null.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import butterknife.internal.Utils;

public class ShortDownloadDialog_ViewBinding implements Unbinder {
  private ShortDownloadDialog target;

  @UiThread
  public ShortDownloadDialog_ViewBinding(ShortDownloadDialog target, View source) {
    this.target = target;

    target.dialogShortDownloadPro = Utils.findRequiredViewAsType(source, R.id.dialog_short_download_pro, "field 'dialogShortDownloadPro'", ProgressBar.class);
    target.dialogShortDownloadTvProgress = Utils.findRequiredViewAsType(source, R.id.dialog_short_download_tv_progress, "field 'dialogShortDownloadTvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortDownloadDialog target = this.target;
    // unbind works only once. A second call throws because the target reference was already
    // cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogShortDownloadPro = null;
    target.dialogShortDownloadTvProgress = null;
  }
}
