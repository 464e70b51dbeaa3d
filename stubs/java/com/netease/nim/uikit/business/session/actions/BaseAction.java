// Stand-in for the NetEase NIM UIKit source module (not served by any registry): an entry of the chat input
// panel's "more" area.
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * An icon and title in the input panel. The chat screen hands it its container and position;
 * the action then works on that screen's conversation.
 */
public abstract class BaseAction implements Serializable {

    private final int iconResId;
    private final int titleId;
    private transient int index;
    private transient WeakReference<Container> containerRef;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setContainer(Container container) {
        this.containerRef = new WeakReference<>(container);
    }

    /**
     * The action's position in the panel, used by makeRequestCode.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public Container getContainer() {
        Container container = containerRef != null ? containerRef.get() : null;
        if (container == null) {
            throw new IllegalStateException("container is not set or has been released");
        }
        return container;
    }

    public Activity getActivity() {
        return getContainer().activity;
    }

    public String getAccount() {
        return getContainer().account;
    }

    public SessionTypeEnum getSessionType() {
        return getContainer().sessionType;
    }

    public abstract void onClick();

    /**
     * Gets the result of an activity started with a code from makeRequestCode; requestCode is the
     * action's own 8-bit code again. Actions that start nothing for a result need not override it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void sendMessage(IMMessage message) {
        getContainer().proxy.sendMessage(message);
    }

    /**
     * Puts the action's position above an 8-bit request code, so the chat screen can route the
     * result back here: ((index + 1) << 8) + requestCode.
     */
    protected int makeRequestCode(int requestCode) {
        if ((requestCode & 0xffffff00) != 0) {
            throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        }
        return ((index + 1) << 8) + (requestCode & 0xff);
    }
}
