/*
 * Extends the NIM UIKit's chat screens in two ways. It maps three attachment classes to the app's
 * message view holders. It also installs one SessionCustomization, whose action list holds the
 * file action, as the common customization for team sessions. init only hands objects to NimUIKit
 * and keeps nothing itself, so calling it again registers the same pairs and replaces the team
 * customization with a new one.
 */
package unnamed;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.extension.YiQiTeamHelperAttachment;
import com.netease.nim.uikit.business.session.module.extension.YiQiTeamReplyAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

import java.util.ArrayList;

/**
 * The app's additions to the NIM UIKit chat screens: the message rows for file, helper and reply
 * messages, and the file action in the team chat's input panel. Call after NimUIKit.init.
 */
public class UIKitCustomization {

    public static void init() {
        // Each pair tells the UIKit which view holder draws a message whose attachment is of that
        // class.
        NimUIKit.registerMsgItemViewHolder(FileAttachment.class, FileMessageViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(YiQiTeamHelperAttachment.class, YiQiTeamHelperViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(YiQiTeamReplyAttachment.class, YiQiTeamReplyViewHolder.class);

        SessionCustomization teamCustomization = new SessionCustomization();
        // A fresh list for each init call, holding only TeamTalkFileAction, so the team input
        // panel's action list comes from this list.
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new TeamTalkFileAction());
        teamCustomization.actions = actions;
        NimUIKit.setCommonTeamSessionCustomization(teamCustomization);
    }
}
