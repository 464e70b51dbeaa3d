/*
 * Shared steps for the team-chat tests. joinTeam logs in and registers the team with NimUIKit's
 * local team provider, so joinTeam must run before open, which looks the team up through the kit.
 * open and openSettings launch screens by capturing the Intent the app started and building that
 * activity from it. The other helpers read the newest alert dialog, the top fragment and list
 * rows, and write files on device storage.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/** Test steps of the team chat: the user in a team the IM knows, its chat opened as the app opens it. */
final class TeamChat {

    /**
     * Used both as the team's name in the provider and as the expected title in the tests'
     * asserts.
     */
    static final String TEAM_NAME = "一起投资人群";

    private TeamChat() {
    }

    /** Logs the seeded user in (the IM login follows) and makes the team known with the user in this role. */
    static LoginUser joinTeam(String tid, TeamMemberType role) {
        // Called for its effect before FilmTab.logIn; the returned backend is not needed here.
        TestBackend.get();
        // The cast below requires the kit's team provider to be a LocalTeamProvider. The
        // membership map holds only this user, so the team has exactly one member, in the given
        // role.
        LoginUser user = FilmTab.logIn();
        ((NimUIKit.LocalTeamProvider) NimUIKit.getTeamProvider()).addTeam(tid, TEAM_NAME, TeamTypeEnum.Advanced,
                Collections.singletonMap(user.getUid(), role));
        return user;
    }

    /** The team chat opened with YiqiTeamMessageActivity.start and the kit's team customization, as a session list would. */
    static YiqiTeamMessageActivity open(String tid) {
        // A plain launched Activity only serves as the context for start; the chat is then built
        // from the Intent that start recorded, not run by the call itself.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        YiqiTeamMessageActivity.start(from, tid, NimUIKit.getCommonTeamSessionCustomization(), null, null);
        return Robolectric.buildActivity(YiqiTeamMessageActivity.class, next(YiqiTeamMessageActivity.class)).setup().get();
    }

    /** The latest started activity of this class (the ones started before it are passed over). */
    static Intent next(Class<? extends Activity> screen) {
        // Drains every pending started Intent and keeps the last one for this class. The queue is
        // empty afterwards, so a second call for the same screen with no new start throws.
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
        // Walks from the newest dialog backwards, so when two alerts have been shown the later one
        // is returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) {
                return (AlertDialog) shown.get(i);
            }
        }
        throw new AssertionError("no alert dialog shown");
    }

    /** Types a line into the chat's input box and sends it. */
    static void send(Activity chat, String text) {
        // The input box and send button are found by the tags MessageFragment.TAG_INPUT and
        // TAG_SEND under the message fragment container, not by ids.
        View root = chat.findViewById(R.id.message_fragment_container);
        ((EditText) root.findViewWithTag(MessageFragment.TAG_INPUT)).setText(text);
        ((Button) root.findViewWithTag(MessageFragment.TAG_SEND)).performClick();
    }

    /** The team settings screen the chat's settings button opens. */
    static TeamTalkSettingActivity openSettings(YiqiTeamMessageActivity chat) {
        // The touch must come first: it records the settings Intent that next then looks for.
        Screens.touch(chat.findViewById(R.id.team_chat_iv_setting));
        return Robolectric.buildActivity(TeamTalkSettingActivity.class, next(TeamTalkSettingActivity.class)).setup().get();
    }

    /** The view of the top fragment of the settings screen's stack. */
    static View top(TeamTalkSettingActivity settings) {
        // Idles first so pending fragment transactions are committed; the last fragment in the
        // manager's list is taken as the top one.
        Screens.idle();
        List<Fragment> all = settings.getSupportFragmentManager().getFragments();
        return all.get(all.size() - 1).getView();
    }

    /** Lays the list out and finds the row showing this file name. */
    static int rowOf(RecyclerView list, String name) {
        // Measures 1080 wide and up to 20000 tall so rows get laid out and bound. A row placed
        // below 20000 pixels would have no view holder, and the lookup would not reach it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView shown = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_item_more_file_name);
            // contentEquals compares the shown CharSequence by content, so spans on the text do
            // not affect the match.
            if (name.contentEquals(shown.getText())) {
                return i;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** A document on the device's storage, where the file chooser looks. */
    static File document() throws IOException {
        // The file goes to docs/budget.pdf under external storage. Its text is 18 ASCII
        // characters, so 18 bytes, which is the size the notice test later expects.
        return write(new File(Environment.getExternalStorageDirectory(), "docs/budget.pdf"), "budget of the film");
    }

    static File write(File file, String text) throws IOException {
        // The result of mkdirs is not checked; if the directories cannot be made, the
        // FileOutputStream constructor throws instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }
}
