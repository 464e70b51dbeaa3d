/*
 * Binds the login video player from the activity's layout to LoginVideoActivity.loginVideoPlayer
 * and clears that field again in unbind.
 */
package com.zalvizo.dianysmvoerf.ui.video_login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.short_video.EmptyControlVideo;

import butterknife.internal.Utils;

public class LoginVideoActivity_ViewBinding implements Unbinder {
  private LoginVideoActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set on the
   * activity.
   */
  @UiThread
  public LoginVideoActivity_ViewBinding(LoginVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginVideoActivity_ViewBinding(LoginVideoActivity target, View source) {
    this.target = target;

    target.loginVideoPlayer = Utils.findRequiredViewAsType(source, R.id.login_video_player, "field 'loginVideoPlayer'", EmptyControlVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginVideoActivity target = this.target;
    // A second unbind call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginVideoPlayer = null;
  }
}
