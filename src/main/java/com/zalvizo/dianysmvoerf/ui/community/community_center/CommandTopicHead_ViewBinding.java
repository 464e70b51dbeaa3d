/*
 * Binds CommandTopicHead's banner field to the community_command_topic_banner view for
 * ButterKnife. The constructor finds that view in source and casts it to the banner type. unbind
 * clears both the field and the target reference, so a second call to unbind throws
 * IllegalStateException.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import butterknife.internal.Utils;

public class CommandTopicHead_ViewBinding implements Unbinder {
  private CommandTopicHead target;

  @UiThread
  public CommandTopicHead_ViewBinding(CommandTopicHead target, View source) {
    this.target = target;

    target.communityCommandTopicBanner = Utils.findRequiredViewAsType(source, R.id.community_command_topic_banner, "field 'communityCommandTopicBanner'", CoummunityCustomerIVBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandTopicHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communityCommandTopicBanner = null;
  }
}
