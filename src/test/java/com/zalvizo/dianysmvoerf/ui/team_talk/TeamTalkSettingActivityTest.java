/*
 * Walks a Normal member through the team settings screen opened from the chat. The page shows the
 * latest notice, the team name and the member count, and the latest notice opens its detail. The
 * clear-history row empties both the IM's stored messages and the chat's on-screen list. The
 * notice list survives a refresh and opens a chosen notice. The second test opens a detail for a
 * notice id the server lacks and expects the refusal toast and an empty title.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.TeamEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Team settings: the latest notice, clearing the chat history, the notice list and a notice's detail. */
@RunWith(RobolectricTestRunner.class)
public class TeamTalkSettingActivityTest {

    /** Runs what the last click left queued (ButterKnife re-enables clicks from the main looper). */
    @Test
    public void settingsShowTheLatestNoticeClearTheHistoryAndOpenEveryNotice() {
        TeamChat.joinTeam("t100", TeamMemberType.Normal);
        YiqiTeamMessageActivity chat = TeamChat.open("t100");
        // A message is sent first so that clearing has something to remove; otherwise the
        // empty-history check below would pass without proving anything.
        TeamChat.send(chat, "清空前的一句");
        TeamTalkSettingActivity settings = TeamChat.openSettings(chat);
        View page = TeamChat.top(settings);
        TextView latest = page.findViewById(R.id.team_setting_tv_notice_title);
        TestBackend.await(() -> "路演安排".contentEquals(latest.getText()));
        assertEquals(TeamChat.TEAM_NAME, ((TextView) page.findViewById(R.id.team_talk_set_tv_title)).getText().toString());
        // One member, matching the single-entry membership map from joinTeam.
        assertEquals("1人", ((TextView) page.findViewById(R.id.team_talk_set_tv_content)).getText().toString());
        assertEquals("plan.pdf", ((TextView) page.findViewById(R.id.team_setting_tv_file)).getText().toString());
        // A Normal member gets no to-set entry; the Owner in the submit test does.
        assertEquals(View.GONE, page.findViewById(R.id.team_setting_tv_to_set).getVisibility());

        // The latest notice, tapped, opens its detail.
        Screens.touch(page.findViewById(R.id.team_setting_ll_notice));
        View latestDetail = TeamChat.top(settings);
        TextView latestTitle = latestDetail.findViewById(R.id.team_notice_detail_tv_title);
        TestBackend.await(() -> "路演安排".contentEquals(latestTitle.getText()));
        // Back pops the detail fragment, so page, still held from earlier, is the visible settings
        // view again for the clear touch.
        settings.onBackPressed();
        Screens.idle();

        Screens.touch(page.findViewById(R.id.team_setting_rel_clear));
        // Clearing asks for confirmation first; the positive button carries it out.
        Screens.touch(TeamChat.lastAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.idle();
        // The IM's stored session is checked first, then the chat screen's own list, which is the
        // first child of the first child of the message fragment container.
        assertTrue(NIMClient.getService(MsgService.class).queryMessages("t100", SessionTypeEnum.Team).isEmpty());
        ListView lines = (ListView) ((ViewGroup) ((ViewGroup) chat.findViewById(R.id.message_fragment_container))
                .getChildAt(0)).getChildAt(0);
        assertEquals(0, lines.getAdapter().getCount());

        Screens.touch(page.findViewById(R.id.team_setting_iv_to_list));
        View list = TeamChat.top(settings);
        assertEquals(View.GONE, list.findViewById(R.id.team_talk_notice_iv_edit).getVisibility());
        RecyclerView notices = list.findViewById(R.id.team_talk_notice_rv);
        TestBackend.await(() -> notices.getAdapter().getItemCount() == 2);
        // The refresh requests v1/im/getnoticelist again; the count staying at 2 shows that
        // refreshed rows replace the old ones rather than being appended.
        Screens.pullFor(list.findViewById(R.id.team_talk_notice_srl), true, "v1/im/getnoticelist");
        assertEquals(2, notices.getAdapter().getItemCount());
        // Row 1 is the second notice, not the latest one shown on the settings page.
        Screens.touchRow(notices, 1);
        View detail = TeamChat.top(settings);
        TextView title = detail.findViewById(R.id.team_notice_detail_tv_title);
        TestBackend.await(() -> "欢迎加入投资人群".contentEquals(title.getText()));
        assertEquals("群内请勿发布广告。", ((TextView) detail.findViewById(R.id.team_notice_detail_tv_content)).getText().toString());
        assertEquals("2026-12-01 09:00", ((TextView) detail.findViewById(R.id.team_notice_detail_tv_time)).getText().toString());
    }

    @Test
    public void aNoticeTheServerNoLongerHasShowsTheRefusal() {
        TeamChat.joinTeam("t100", TeamMemberType.Normal);
        TeamTalkSettingActivity settings = TeamChat.openSettings(TeamChat.open("t100"));
        // Notice id 9999 has no match on the server, so the fetch ends with
        // TeamEndpoints.NOTE_NO_NOTICE as the toast.
        settings.showFragment(TeamNoticeDetailFragment.newInstance("9999", "t100"), null);
        TestBackend.await(() -> TeamEndpoints.NOTE_NO_NOTICE.equals(ShadowToast.getTextOfLatestToast()));
        // The title stays empty when the fetch is refused.
        assertEquals("", ((TextView) TeamChat.top(settings).findViewById(R.id.team_notice_detail_tv_title)).getText().toString());
    }
}
