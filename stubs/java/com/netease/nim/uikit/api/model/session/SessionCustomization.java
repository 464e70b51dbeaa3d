// Stand-in for the NetEase NIM UIKit source module (not served by any registry): per-conversation changes to
// the chat screen.
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The extra actions offered in the chat input panel's "more" area; passed to the chat screen in
 * its intent.
 */
public class SessionCustomization implements Serializable {

    public ArrayList<BaseAction> actions;
}
