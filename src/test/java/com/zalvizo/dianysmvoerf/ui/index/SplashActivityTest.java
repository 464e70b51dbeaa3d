/*
 * Drives the app's launch under Robolectric against the test backend. Each launch test starts
 * SplashActivity with a launcher intent or a view link, lets the main looper run, then waits until
 * a next activity start is recorded and checks its target. Some tests then build that activity to
 * inspect what it loaded. One test builds MainActivity directly and follows the login video it
 * saves to storage into LoginVideoActivity. The last test answers the permission request with
 * denials and expects the settings dialog.
 */
package com.zalvizo.dianysmvoerf.ui.index;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityArticleDetailFragment;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

import java.io.File;
import java.nio.file.Files;

import java.time.Duration;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ImageCacheFiles;
import unnamed.SettingPrefs;

/** The start: launcher intent -> SplashActivity -> MainActivity and its server-driven tabs. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * These are the runtime permissions granted before each launch, so the splash goes straight on
     * instead of asking; deniedPermissionShowsTheSettingsDialog grants none of them.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Application app;

    @Before
    public void setUp() {
        // Called for its effect only, so the backend exists before any activity asks it; the
        // returned value is ignored here.
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the splash with the given intent (permissions granted) and returns what it opened next. */
    private Intent launch(Intent intent) {
        shadowOf(app).grantPermissions(PERMISSIONS);
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Advances one second of virtual time so delayed posts on the main looper run; the next
        // start can still wait on a backend answer, hence the poll with peek, which leaves the
        // intent queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Unlike peek, getNextStartedActivity removes the intent from the queue, so each launch
        // returns the start it caused.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void coldStartSavesTheFlagsAndShowsTheServersTabs() {
        // A plain launcher intent carries no data, so the splash takes its default route to
        // MainActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Intent next = launch(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The saved entertainment flag must equal the value in the backend's model status, which
        // shows the splash fetched and stored it before moving on.
        assertEquals(TestBackend.get().store().modelStatus().getString("entertainment"), SettingPrefs.getEntertainment());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        LinearLayout bar = main.findViewById(com.zalvizo.dianysmvoerf.R.id.main_rg);
        // The bar is built from the server's answer, so it is awaited until it has six children;
        // each child is a LinearLayout whose second child is the label, with index 0 the first tab
        // and index 4 the mine tab.
        TestBackend.await(() -> bar.getChildCount() == 6);
        assertEquals("首页", ((TextView) ((LinearLayout) bar.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals("我的", ((TextView) ((LinearLayout) bar.getChildAt(4)).getChildAt(1)).getText().toString());
    }

    @Test
    public void linkWithAppUrlOpensTheWebPage() {
        // APPURL is percent-encoded in the link, and WebActivity is expected to receive it
        // decoded, as "url" inside the "value" bundle.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yiqifilm://open?APPURL=http%3A%2F%2F127.0.0.1%2Fpage%2Fabout"));
        Intent next = launch(link);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page/about", next.getBundleExtra("value").getString("url"));
    }

    @Test
    public void linkWithCidOpensItsArticleOverTheMainPage() {
        // A cid parameter still opens MainActivity; article 101 must then be on top as
        // CommunityArticleDetailFragment, showing the title the backend serves.
        Intent next = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("yiqifilm://open?cid=101")));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestBackend.await(() -> main.getTopFragment() instanceof CommunityArticleDetailFragment
                && "今年最打动我的一部片".equals(Screens.text(main.getTopFragment().getView(), R.id.article_detail_tv_title)));
    }

    @Test
    public void theMainPageKeepsTheServersLoginVideoForTheLoginScreen() throws Exception {
        // Storage is set as mounted first because the video is written to
        // ImageCacheFiles.VIDEO_PATH; getLoginVideoChange() reaching 1 marks the download as done.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.await(() -> SettingPrefs.getLoginVideoChange() == 1);
        File video = new File(ImageCacheFiles.VIDEO_PATH);
        // The same media file is fetched directly with OkHttp, so the saved copy can be compared
        // with what the backend serves, byte for byte.
        byte[] served = new OkHttpClient().newCall(new Request.Builder()
                .url(TestBackend.get().baseUrl() + "media/login_bg.mp4").build()).execute().body().bytes();
        assertArrayEquals(served, Files.readAllBytes(video.toPath()));

        LoginVideoActivity login = Robolectric.buildActivity(LoginVideoActivity.class).setup().get();
        // The player's private mUrl is read by reflection and must be the saved file's absolute
        // path.
        assertEquals(video.getAbsolutePath(), ReflectionHelpers.getField(login.findViewById(R.id.login_video_player), "mUrl"));
    }

    @Test
    public void deniedPermissionShowsTheSettingsDialog() {
        // Built without granting anything; idling lets the helper fragment, found by its tag,
        // issue the permission request.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(splash.getSupportFragmentManager().findFragmentByTag("unnamed.PermissionRequest.helper"));
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Fills an array the length of the requested list with PERMISSION_DENIED, so every
        // permission is refused when the result is delivered and the looper idles again.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }
}
