/*
 * Looks up the activity's required player view by id and assigns it to the activity's field. When
 * no source view is given, it searches the window's decor view. unbind nulls the field and may run
 * only once.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.short_video.EmptyControlVideo;

import butterknife.internal.Utils;

public class ShortPlayActivity_ViewBinding implements Unbinder {
  private ShortPlayActivity target;

  @UiThread
  public ShortPlayActivity_ViewBinding(ShortPlayActivity target) {
    // The one-argument form uses the whole window as the search root, so the content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortPlayActivity_ViewBinding(ShortPlayActivity target, View source) {
    this.target = target;

    target.shortVideoPlayer = Utils.findRequiredViewAsType(source, R.id.short_video_player, "field 'shortVideoPlayer'", EmptyControlVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shortVideoPlayer = null;
  }
}
