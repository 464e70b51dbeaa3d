/*
 * Checks the web page a notice opens and the calls its script makes through the JS bridge. Before
 * each test, the notice list is opened from the home tab and its first row is tapped, so every
 * test starts on a HomeWebFragment. Tests send bridge calls built by call() straight to
 * StartingSwitch, as the page's script would. They check the loaded url, the cookie, the "android"
 * interface, opening and closing pages, saving an image and the login call. pageAt finds an opened
 * page among the activity's fragments by its url.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ImageCacheFiles;

/** A notice opens its web page; the page's script calls the app through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class HomeWebFragmentTest {

    /**
     * The home tab the notice page was opened from.
     */
    private HomeTab tab;
    /**
     * The notice page each test starts on.
     */
    private HomeWebFragment page;

    @Before
    public void openANoticePage() {
        TestBackend.get();
        // The app keeps its files on external storage (ImageCacheFiles); a device has it mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tab = HomeTab.open();
        tab.click(R.id.ly_home_notice_tv_more);
        RecyclerView list = tab.await(HomeNoticeFragment.class).getView().findViewById(R.id.home_notice_rv);
        // The list loads asynchronously; the first row is tapped only once it exists.
        TestBackend.await(() -> !Screens.column(list, R.id.item_imp_notice_tv_title).isEmpty());
        Screens.touch(list.getChildAt(0));
        page = tab.await(HomeWebFragment.class);
    }

    /** What the page's script sends: {type, data} with data as JSON text. */
    private static String call(String type, String key, String value) {
        // For example, call("AppLogin", null, null) gives only a "type" field.
        // call("AppOpenWebpage", "url", u) gives "type" plus a "data" string that itself holds the
        // JSON object with "url" set to u, so data is encoded twice.
        JSONObject call = new JSONObject().fluentPut("type", type);
        if (key != null) {
            call.put("data", new JSONObject().fluentPut(key, value).toJSONString());
        }
        return call.toJSONString();
    }

    private HomeWebFragment pageAt(String url) {
        // Returns the first HomeWebFragment in the activity's fragment manager whose url equals
        // the given one, or null if there is none.
        for (Fragment f : tab.main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeWebFragment && url.equals(((HomeWebFragment) f).url)) {
                return (HomeWebFragment) f;
            }
        }
        return null;
    }

    @Test
    public void pageLoadsWithTheSessionCookiesAndItsScriptOpensAndClosesPages() {
        // The page's web container holds the WebView as its first child.
        WebView web = (WebView) page.homeWebX5webView.getChildAt(0);
        assertEquals(page.url, shadowOf(web).getLastLoadedUrl());
        // The fragment itself is registered as the script's "android" interface.
        assertSame(page, shadowOf(web).getJavascriptInterface("android"));
        // The page is loaded with a session cookie that includes "isapp=1".
        assertTrue(CookieManager.getInstance().getCookie(page.url).contains("isapp=1"));

        String other = TestBackend.get().baseUrl() + "page/invite.html";
        page.StartingSwitch(call("AppOpenWebpage", "url", other));
        // The idle lets the new page's fragment transaction commit before pageAt looks for it.
        Screens.idle();
        HomeWebFragment opened = pageAt(other);
        assertNotNull(opened);
        // The new page loads its url after it is created, so the test waits for it.
        TestBackend.await(() -> other.equals(shadowOf((WebView) opened.homeWebX5webView.getChildAt(0)).getLastLoadedUrl()));

        opened.StartingSwitch(call("AppPageClose", null, null));
        // Closing removes only the page that asked; the notice page stays.
        TestBackend.await(() -> pageAt(other) == null);
        assertNotNull(pageAt(page.url));
    }

    @Test
    public void saveImageKeepsTheServersPictureOrSaysItFailed() {
        // Any file left from an earlier run is deleted first, so only this save can make the check
        // pass.
        File saved = new File(ImageCacheFiles.IMAGE_DIR + "poster-7.png");
        saved.delete();
        page.StartingSwitch(call("AppSaveImage", "src", TestBackend.get().baseUrl() + "img/poster-7.png"));
        TestBackend.await(() -> "图片保存成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The toast alone is not enough: the file must exist with content.
        assertTrue(saved.length() > 0);

        // The second picture is asked for under a path the test expects the server not to serve.
        page.StartingSwitch(call("AppSaveImage", "src", TestBackend.get().baseUrl() + "none/poster-8.png"));
        TestBackend.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save must leave no file behind.
        assertTrue(!new File(ImageCacheFiles.IMAGE_DIR + "poster-8.png").exists());
    }

    @Test
    public void loginCallOpensTheLoginScreenOnceWithinThreeSeconds() {
        page.StartingSwitch(call("AppLogin", null, null));
        // Two login calls are made back to back.
        page.StartingSwitch(call("AppLogin", null, null));
        Intent login = shadowOf(tab.main).getNextStartedActivity();
        assertEquals(LoginVideoActivity.class.getName(), login.getComponent().getClassName());
        // Only one login screen was started for the two calls.
        assertNull(shadowOf(tab.main).getNextStartedActivity());
    }
}
