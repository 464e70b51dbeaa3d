/*
 * Tests the studio's short-video page. openShorts runs before each test: it goes from the video
 * home through the short-more link to the page and waits for its three rows. The tests check the
 * row texts and the class id requested, that a tap counts a play on the server and makes the
 * page's player current, that a recreated page asks for the same class, that a download writes the
 * served bytes and opens a share chooser aimed at WeChat, that the share waits for the media scan,
 * and that a file missing on the server shows the error dialog. ScannerShadow replaces the media
 * scanner for the whole class.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import static com.zalvizo.dianysmvoerf.Screens.startNext;
import static com.zalvizo.dianysmvoerf.Screens.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.FantasyEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.short_video.EmptyControlVideo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ImageCacheFiles;

/** The studio's short videos: the list, watching one, downloading and sharing it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScannerShadow.class)
public class FantasyVideoShortFragmentTest {

    /**
     * Both fields are set again by openShorts before each test.
     */
    private FantasyVideoShortActivity page;
    private RecyclerView list;

    /** Home -> "shorts more" -> the short-video page of the home's third class. */
    @Before
    public void openShorts() {
        MainActivity main = FantasyScreens.openVideoHome();
        View home = main.getTopFragment().getView();
        TextView shortTitle = home.findViewById(R.id.fantasy_video_tv_short_title);
        // The section title is filled from the server, so its text shows that the home has loaded.
        TestBackend.await(() -> shortTitle.getText().toString().equals("短视频"));
        Screens.touch(home.findViewById(R.id.fantasy_video_ll_short_more));
        page = startNext(FantasyVideoShortActivity.class);
        list = page.findViewById(R.id.fantasy_video_short_rv);
        // Three rows, one per video of the class in the seed data.
        TestBackend.await(() -> list.getChildCount() == 3);
    }

    /** The last dialog shown that holds this view: the home page's pop-up may come up after it. */
    private static Dialog dialogWith(int id) {
        // The loop runs to the end so a later match replaces an earlier one; the result is null if
        // no shown dialog holds the view.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(id) != null) {
                found = dialog;
            }
        }
        return found;
    }

    @Test
    public void listShowsTheClassAndATapPlaysTheVideo() {
        // texts returns every text on the rows in order: each row's title followed by its download
        // label.
        assertEquals(Arrays.asList("一分钟看懂长安夜行", "下载", "导演说：海上来信", "下载", "演员访谈 第一期", "下载"), texts(list));
        assertEquals("3", TestBackend.get().lastRequest("v1/video/videoclassindex").params.get("classId"));

        // Read before the tap, so the check holds whatever plays earlier tests added; row i stands
        // for video 301 + i, so child 1 is video 302.
        int plays = FantasyEndpoints.of(TestBackend.get()).plays("302");
        Screens.touch(list.getChildAt(1));
        ShortPlayActivity play = startNext(ShortPlayActivity.class);
        TestBackend.await(() -> FantasyEndpoints.of(TestBackend.get()).plays("302") == plays + 1);
        EmptyControlVideo player = play.findViewById(R.id.short_video_player);
        // assertSame requires the page's own player view, not just an equal one, to be
        // GSYVideoManager's current player.
        assertSame(player, GSYVideoManager.getCurrentPlayer());
    }

    @Test
    public void aPageTheSystemRestoresLoadsTheSameClassAgain() {
        // Built from the first page's intent, so the extra that picks the class is carried over.
        ActivityController<FantasyVideoShortActivity> restored =
                Robolectric.buildActivity(FantasyVideoShortActivity.class, page.getIntent()).setup();
        restored.recreate();
        RecyclerView again = restored.get().findViewById(R.id.fantasy_video_short_rv);
        // The recreated page must load its three rows again and ask for class 3 once more.
        TestBackend.await(() -> again.getChildCount() == 3);
        assertEquals("3", TestBackend.get().lastRequest("v1/video/videoclassindex").params.get("classId"));
    }

    /** WeChat is installed and takes shared videos. */
    private static void installWeChat() {
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("video/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // The type is a fixed, well-formed literal; the checked exception is rethrown as an
            // AssertionError so the helper needs no throws clause.
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(weChat, filter);
    }

    @Test
    public void downloadSavesTheFileAndOffersTheShareApps() throws IOException {
        installWeChat();
        Screens.touch(list.getChildAt(0).findViewById(R.id.item_short_list_download));
        // The chooser is started only after the download and the scan, so its start marks the end
        // of both.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The progress dialog was shown and closes once the file is saved.
        Dialog progress = dialogWith(R.id.dialog_short_download_pro);
        // Found among all shown dialogs because a later pop-up may be on top; it must be closed
        // yet still read 100%.
        assertFalse(progress.isShowing());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.dialog_short_download_tv_progress)).getText().toString());

        File saved = new File(ImageCacheFiles.FILM_DIR, "301.mp4");
        // The served file is fetched again and compared byte for byte with the saved 301.mp4.
        byte[] served = new OkHttpClient().newCall(new Request.Builder()
                .url(TestBackend.get().baseUrl() + "media/fantasy/301.mp4").build()).execute().body().bytes();
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm", share.getPackage());
        assertEquals("video/*", share.getType());
    }

    /** The saved video is looked up for the share only once the media scanner has scanned it. */
    @Test
    public void theShareWaitsForTheScanOfTheSavedVideo() {
        installWeChat();
        // hold is static and shared by every test of the class, so the finally block resets it and
        // empties held.
        ScannerShadow.hold = true;
        try {
            Screens.touch(list.getChildAt(0).findViewById(R.id.item_short_list_download));
            // The download has reached the scan once a callback is held.
            TestBackend.await(() -> !ScannerShadow.held.isEmpty());
            Screens.idle();
            // With the scan held and the main looper drained, no activity may have started yet.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            // Running the held callback ends the scan, which must then start the chooser.
            ScannerShadow.held.remove(0).run();
            TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        } finally {
            ScannerShadow.hold = false;
            ScannerShadow.held.clear();
        }
    }

    @Test
    public void aFileTheServerLacksShowsTheShareErrorDialog() {
        // Row 2 is video 303, which the server lacks; the error dialog must show and no 303.mp4
        // may be left behind.
        Screens.touch(list.getChildAt(2).findViewById(R.id.item_short_list_download));
        TestBackend.await(() -> dialogWith(R.id.fantasy_video_short_dialog_share_tv_sure) != null);
        assertTrue(dialogWith(R.id.fantasy_video_short_dialog_share_tv_sure).isShowing());
        assertFalse(new File(ImageCacheFiles.FILM_DIR, "303.mp4").exists());
    }
}
