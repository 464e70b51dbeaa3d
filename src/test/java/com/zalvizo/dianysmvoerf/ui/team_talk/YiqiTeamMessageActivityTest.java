/*
 * Exercises the team chat screen through TeamChat, which joins the test user to a team and opens
 * YiqiTeamMessageActivity. It uses the IM SDK's MsgService, whose team history is read after each
 * send. The first test checks the pinned notice, the recent notice with its file, one adapter item
 * in team_chat_rv_ac and the hidden invalid-team tip. It then sends a line and finds it in the
 * history and as the list's last row. The second sends budget.pdf through the file picker; the
 * others check a denied microphone request and an unknown team id.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The team chat: the team's pinned and recent notices above the messages, a sent line kept in the session. */
@RunWith(RobolectricTestRunner.class)
public class YiqiTeamMessageActivityTest {

    /** Runs what the last click left queued (ButterKnife re-enables clicks from the main looper). */
    @Test
    public void chatShowsTheTeamsNoticesAndKeepsASentMessage() {
        LoginUser user = TeamChat.joinTeam("t100", TeamMemberType.Normal);
        YiqiTeamMessageActivity chat = TeamChat.open("t100");
        TextView pinned = chat.findViewById(R.id.team_chat_top_notice_tv_title);
        // The pinned notice loads asynchronously; the fields below are read only once it shows.
        TestBackend.await(() -> "路演安排".contentEquals(pinned.getText()));
        assertEquals(TeamChat.TEAM_NAME, ((TextView) chat.findViewById(R.id.common_back_tv_title)).getText().toString());
        assertEquals("周五下午三点项目路演，请准时参加", ((TextView) chat.findViewById(R.id.team_chat_tv_title)).getText().toString());
        assertEquals("plan.pdf", ((TextView) chat.findViewById(R.id.team_chat_tv_file)).getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.team_chat_iv_ll_top).getVisibility());
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.team_chat_rv_ac)).getAdapter().getItemCount());
        assertEquals(View.GONE, chat.findViewById(R.id.invalid_team_tip).getVisibility());

        TeamChat.send(chat, "周五见");
        List<IMMessage> history = NIMClient.getService(MsgService.class).queryMessages("t100", SessionTypeEnum.Team);
        // The newest message is the last in the queried history, so it is read at size - 1.
        IMMessage last = history.get(history.size() - 1);
        assertEquals("周五见", last.getContent());
        assertEquals(user.getUid(), last.getFromAccount());
        // The message ListView is reached by position, as the first child of the container's first
        // child, which ties this test to the fragment's layout.
        ListView lines = (ListView) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.message_fragment_container))
                .getChildAt(0)).getChildAt(0);
        // Each row reads as the sender's uid, ": ", then the text.
        assertEquals(user.getUid() + ": 周五见", lines.getAdapter().getItem(lines.getAdapter().getCount() - 1));
    }

    @Test
    public void aDocumentChosenFromTheInputPanelIsSentToTheTeam() throws IOException {
        TeamChat.joinTeam("t100", TeamMemberType.Normal);
        // Called before the chat opens, so the picker's list later contains budget.pdf.
        TeamChat.document();
        YiqiTeamMessageActivity chat = TeamChat.open("t100");
        ArrayList<View> found = new ArrayList<>();
        // The input panel's action is located by its visible text, and the first view matching
        // "文件" is clicked.
        chat.findViewById(R.id.message_fragment_container).findViewsWithText(found, "文件", View.FIND_VIEWS_WITH_TEXT);
        System.gc(); // the actions hold their container weakly: the chat screen must keep it
        found.get(0).performClick();
        Intent choose = TeamChat.next(TeamTalkFileActivity.class);
        TeamTalkFileActivity files = Robolectric.buildActivity(TeamTalkFileActivity.class, choose).setup().get();
        RecyclerView listed = files.findViewById(R.id.activity_team_talk_file_rv_file);
        TestBackend.await(() -> listed.getAdapter().getItemCount() > 0);
        // rowOf finds the row by file name, so the list's order does not matter.
        Screens.touchRow(listed, TeamChat.rowOf(listed, "budget.pdf"));
        Screens.touch(files.findViewById(R.id.activity_team_talk_file_tv_send));
        // The picker's result reaches the chat with the request's own Intent, as on a real return.
        shadowOf(chat).receiveResult(choose, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());

        List<IMMessage> history = NIMClient.getService(MsgService.class).queryMessages("t100", SessionTypeEnum.Team);
        IMMessage last = history.get(history.size() - 1);
        assertEquals(MsgTypeEnum.file, last.getMsgType());
        // The last message in history must be a file message whose attachment carries the chosen
        // name.
        assertEquals("budget.pdf", ((FileAttachment) last.getAttachment()).getDisplayName());
    }

    @Test
    public void aRefusedMicrophoneIsNotAskedForAgainWhenTheDialogCloses() {
        TeamChat.joinTeam("t100", TeamMemberType.Normal);
        YiqiTeamMessageActivity chat = TeamChat.open("t100");
        // Opening the chat requests a permission; the request object is kept for the identity
        // check at the end.
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        // The system's permission dialog pauses the chat; refusing it resumes the chat.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(chat);
        // A single PERMISSION_DENIED answer is given for the request's code and permissions,
        // between the pause and the resume.
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(chat);
        Screens.idle();
        // assertSame passes only if no new request was recorded after the resume and the queued
        // work ran.
        assertSame(asked, shadowOf(chat).getLastRequestedPermission());
    }

    @Test
    public void aTeamTheImDoesNotKnowClosesTheChat() {
        TeamChat.joinTeam("t100", TeamMemberType.Normal);
        // The user joined t100, but t404 is opened, a team the IM cannot look up.
        YiqiTeamMessageActivity chat = TeamChat.open("t404");
        assertTrue(ShadowToast.showedToast("获取群组信息失败!"));
        // A failed team lookup both shows the toast and finishes the activity.
        assertTrue(chat.isFinishing());
    }
}
