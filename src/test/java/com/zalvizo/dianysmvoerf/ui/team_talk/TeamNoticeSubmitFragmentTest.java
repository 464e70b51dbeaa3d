/*
 * Exercises the owner's notice form end to end. The form is reached from the settings page. The
 * picture picker's answer is handed straight to the fragment's onActivityResult. The file chooser
 * runs as a real TeamTalkFileActivity, whose result is delivered back through the settings
 * activity's shadow. After submitting and confirming the alert, the stored notice is read through
 * TeamEndpoints, and settings is reopened to find it as the latest notice and in its detail. The
 * second test checks that a missing title stops at a toast, before any confirmation alert.
 */
package com.zalvizo.dianysmvoerf.ui.team_talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.TeamEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Publishing a team notice: an owner of a team without notices adds one with a picture and a file. */
@RunWith(RobolectricTestRunner.class)
public class TeamNoticeSubmitFragmentTest {

    /** Runs what the last click left queued (ButterKnife re-enables clicks from the main looper). */
    @Test
    public void anOwnerPublishesANoticeWithAPictureAndAFile() throws IOException {
        // TeamEndpoints wraps the same store the backend serves, so notices the app posts can be
        // read back here.
        TeamEndpoints team = TeamEndpoints.of(TestBackend.get().store());
        TeamChat.joinTeam("t200", TeamMemberType.Owner);
        // This file name, poster.png, is what the notice's imgs entry must carry as original_name.
        File picture = TeamChat.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.png"), "picture");
        TeamChat.document();
        YiqiTeamMessageActivity chat = TeamChat.open("t200");
        TeamTalkSettingActivity settings = TeamChat.openSettings(chat);
        View page = TeamChat.top(settings);
        // team_setting_tv_to_set becomes visible only after the team data has loaded for this
        // owner; the Normal member in the settings test sees it GONE.
        TestBackend.await(() -> page.findViewById(R.id.team_setting_tv_to_set).getVisibility() == View.VISIBLE);

        Screens.touch(page.findViewById(R.id.team_setting_tv_to_set));
        // Taken after the touch, so the newly pushed submit fragment is the top one.
        Fragment submit = topFragment(settings);
        View form = submit.getView();
        ((EditText) form.findViewById(R.id.team_notice_submit_et_title)).setText("年度预算");
        ((EditText) form.findViewById(R.id.team_notice_submit_et_content)).setText("预算表见附件");
        // The picture picker is an outside screen: its result comes back as it would.
        Intent picked = new Intent();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        picked.putStringArrayListExtra("extra_result_selection_path", paths);
        // Request code 23 and the extra extra_result_selection_path are what the fragment reads as
        // the picker's answer; a single path gives one picture.
        submit.onActivityResult(23, Activity.RESULT_OK, picked);

        Screens.touch(form.findViewById(R.id.team_notice_submit_iv_add_file));
        // The Intent is kept because receiveResult below must be given the same Intent to route
        // the result.
        Intent chooseFile = TeamChat.next(TeamTalkFileActivity.class);
        TeamTalkFileActivity files = Robolectric.buildActivity(TeamTalkFileActivity.class, chooseFile).setup().get();
        RecyclerView found = files.findViewById(R.id.activity_team_talk_file_rv_file);
        TestBackend.await(() -> found.getAdapter().getItemCount() > 0);
        // document() wrote budget.pdf beforehand, so the chooser lists it.
        int budget = TeamChat.rowOf(found, "budget.pdf");
        Screens.touchRow(found, budget);
        Screens.touch(files.findViewById(R.id.activity_team_talk_file_tv_send));
        assertTrue(files.isFinishing());
        // Robolectric does not deliver results by itself. The code and Intent that the chooser set
        // before finishing are passed to settings, and the form then shows one file row.
        shadowOf(settings).receiveResult(chooseFile, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.team_notice_submit_rv_files)).getAdapter().getItemCount());

        // Flushes work posted by the result handling before the submit touch.
        Screens.idle();
        Screens.touch(form.findViewById(R.id.team_notice_submit_tv_submit));
        // Submit first shows a confirmation alert, and only its positive button sends the notice.
        Screens.touch(TeamChat.lastAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.idle();
        TestBackend.await(() -> team.noticesOf("t200").size() == 1);
        JSONObject notice = team.noticesOf("t200").getJSONObject(0);
        assertEquals("年度预算", notice.getString("title"));
        assertEquals("poster.png", notice.getJSONArray("imgs").getJSONObject(0).getString("original_name"));
        JSONArray attached = notice.getJSONArray("files");
        assertEquals("budget.pdf", attached.getJSONObject(0).getString("original_name"));
        // The size is stored as a string of the byte count, here 18 for the text written by
        // document().
        assertEquals(String.valueOf("budget of the film".length()), attached.getJSONObject(0).getString("size"));
        // The form leaves the stack once the post has succeeded.
        TestBackend.await(() -> !submit.isAdded());

        // A new settings screen is opened from the same chat, so the notice is fetched afresh
        // instead of being read from the first screen's views.
        TeamTalkSettingActivity again = TeamChat.openSettings(chat);
        View latest = TeamChat.top(again);
        TestBackend.await(() -> "年度预算".contentEquals(((TextView) latest.findViewById(R.id.team_setting_tv_notice_title)).getText()));
        Screens.touch(latest.findViewById(R.id.team_setting_ll_notice));
        // The notice row opens a detail fragment, which becomes the top of the stack.
        View detail = TeamChat.top(again);
        TextView content = detail.findViewById(R.id.team_notice_detail_tv_content);
        TestBackend.await(() -> "预算表见附件".contentEquals(content.getText()));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.team_notice_detail_rv_imgs)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.team_notice_detail_rv_files)).getAdapter().getItemCount());
    }

    @Test
    public void aNoticeWithoutTitleIsNotSent() {
        TeamChat.joinTeam("t200", TeamMemberType.Owner);
        TeamTalkSettingActivity settings = TeamChat.openSettings(TeamChat.open("t200"));
        // showFragment puts the form on the stack directly, skipping the visibility wait of the
        // first test.
        settings.showFragment(TeamNoticeSubmitFragment.newInstance("t200"), null);
        View form = TeamChat.top(settings);
        ((EditText) form.findViewById(R.id.team_notice_submit_et_content)).setText("只有内容");
        Screens.touch(form.findViewById(R.id.team_notice_submit_tv_submit));
        assertEquals("请输入公告标题", ShadowToast.getTextOfLatestToast());
        // With no title the form toasts and stops, so no AlertDialog was shown; loading dialogs of
        // other classes do not fail this loop.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof AlertDialog);
        }
    }

    /**
     * Same idle and lookup as TeamChat.top, but it returns the fragment itself so onActivityResult
     * can be called on it.
     */
    private static Fragment topFragment(TeamTalkSettingActivity settings) {
        TeamChat.top(settings);
        List<Fragment> all = settings.getSupportFragmentManager().getFragments();
        return all.get(all.size() - 1);
    }
}
