/*
 * Butter Knife binder for LiveRoomActivity. The constructor finds the player, content layout,
 * error image and loading indicator under the given root by id and stores each in the activity's
 * field, throwing if any is missing or has another type. The one-argument form uses the window's
 * decor view, so the content view must already be set. unbind nulls the four fields so the
 * activity stops holding those views.
 */
package com.zalvizo.dianysmvoerf.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.short_video.EmptyControlVideo;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.Utils;

public class LiveRoomActivity_ViewBinding implements Unbinder {
  private LiveRoomActivity target;

  @UiThread
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomActivity_ViewBinding(LiveRoomActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", EmptyControlVideo.class);
    target.liveRoomContent = Utils.findRequiredViewAsType(source, R.id.live_room_content, "field 'liveRoomContent'", RelativeLayout.class);
    target.videoPlayerIvError = Utils.findRequiredViewAsType(source, R.id.iv_bg_error, "field 'videoPlayerIvError'", ImageView.class);
    target.videoPlayerAvLoad = Utils.findRequiredViewAsType(source, R.id.avi, "field 'videoPlayerAvLoad'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomActivity target = this.target;
    // Calling unbind a second time throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.liveRoomContent = null;
    target.videoPlayerIvError = null;
    target.videoPlayerAvLoad = null;
  }
}
