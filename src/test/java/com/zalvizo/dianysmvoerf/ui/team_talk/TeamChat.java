package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/** Test steps of the team chat: the user in a team the IM knows, its chat opened as the app opens it. */
final class TeamChat {

    static final String TEAM_NAME = "一起投资人群";

    private TeamChat() {
    }

    /** Logs the seeded user in (the IM login follows) and makes the team known with the user in this role. */
    static LoginUser joinTeam(String tid, TeamMemberType role) {
        TestBackend.get();
        LoginUser user = FilmTab.logIn();
        ((NimUIKit.LocalTeamProvider) NimUIKit.getTeamProvider()).addTeam(tid, TEAM_NAME, TeamTypeEnum.Advanced,
                Collections.singletonMap(user.getUid(), role));
        return user;
    }

    /** The team chat opened with YiqiTeamMessageActivity.start, as a session list would. */
    static YiqiTeamMessageActivity open(String tid) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        YiqiTeamMessageActivity.start(from, tid, null, null, null);
        return Robolectric.buildActivity(YiqiTeamMessageActivity.class, next(YiqiTeamMessageActivity.class)).setup().get();
    }

    /** The latest started activity of this class (the ones started before it are passed over). */
    static Intent next(Class<? extends Activity> screen) {
        Intent found = null;
        for (Intent i = FilmTab.nextStarted(); i != null; i = FilmTab.nextStarted()) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        if (found == null) {
            throw new AssertionError(screen.getName() + " was not started");
        }
        return found;
    }

    /** The dialog shown last that is an AlertDialog (loading dialogs are passed over). */
    static AlertDialog lastAlert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) {
                return (AlertDialog) shown.get(i);
            }
        }
        throw new AssertionError("no alert dialog shown");
    }

    /** Types a line into the chat's input box and sends it. */
    static void send(Activity chat, String text) {
        View root = chat.findViewById(R.id.message_fragment_container);
        ((EditText) root.findViewWithTag(MessageFragment.TAG_INPUT)).setText(text);
        ((Button) root.findViewWithTag(MessageFragment.TAG_SEND)).performClick();
    }

    /** The team settings screen the chat's settings button opens. */
    static TeamTalkSettingActivity openSettings(YiqiTeamMessageActivity chat) {
        chat.findViewById(R.id.team_chat_iv_setting).performClick();
        return Robolectric.buildActivity(TeamTalkSettingActivity.class, next(TeamTalkSettingActivity.class)).setup().get();
    }

    /** The view of the top fragment of the settings screen's stack. */
    static View top(TeamTalkSettingActivity settings) {
        FilmTab.idle();
        List<Fragment> all = settings.getSupportFragmentManager().getFragments();
        return all.get(all.size() - 1).getView();
    }

    static void clickRow(RecyclerView list, int position) {
        FilmTab.clickRow(list, position);
    }
}
