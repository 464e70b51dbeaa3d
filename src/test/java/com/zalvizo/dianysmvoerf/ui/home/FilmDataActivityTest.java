/*
 * Opens FilmDataActivity from the home tab's menu and checks it against the backend's film-data
 * news list: one tab title and one pager page per entry, with a tab tap moving the pager. The
 * second test fakes a long press on an image inside the page's web view and checks that picking
 * the first menu item saves the picture and shows the success toast. open builds the activity from
 * the very intent that the menu tap started, so any extras the menu passes are kept.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import java.util.Arrays;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.HomeEndpoints;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.NetworkRequest;

/** Box-office film data (home menu "电影数据"): one tab and one web page per data page. */
@RunWith(RobolectricTestRunner.class)
public class FilmDataActivityTest {

    private static FilmDataActivity open() {
        // Called only so the backend is running before the home tab asks for its menu.
        TestBackend.get();
        HomeTab tab = HomeTab.open();
        RecyclerView menu = tab.main.findViewById(R.id.ly_home_section_rv);
        // Menu entries come from the server, so the test waits for the label before tapping.
        TestBackend.await(() -> Screens.column(menu, R.id.tvMenu).contains("电影数据"));
        // The row is found by the index of its label, not by a fixed position.
        Screens.touch(menu.getChildAt(Screens.column(menu, R.id.tvMenu).indexOf("电影数据")));
        Intent intent = shadowOf(tab.main).getNextStartedActivity();
        assertEquals(FilmDataActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started intents without launching them, so the activity is built
        // here from the recorded intent.
        return Robolectric.buildActivity(FilmDataActivity.class, intent).setup().get();
    }

    @Test
    public void filmDataMenuOpensTheDataPagesAsTabs() {
        // The expected tab count is read from the same server list the page loads.
        JSONArray pages = HomeEndpoints.of(TestBackend.get().store()).newsList(HomeEndpoints.FILM_DATA);
        FilmDataActivity data = open();
        RecyclerView tabs = data.findViewById(R.id.film_data_rv);
        TestBackend.await(() -> Screens.column(tabs, R.id.tvTitle).size() == pages.size());
        assertEquals(Arrays.asList("实时票房", "排片占比", "历史票房"), Screens.column(tabs, R.id.tvTitle));
        ViewPager pager = data.findViewById(R.id.film_data_vp);
        // The pager has one page per tab.
        assertEquals(pages.size(), pager.getAdapter().getCount());
        Screens.touch(tabs.getChildAt(2));
        // Tapping the third tab selects pager page 2, as pager indices start at 0.
        assertEquals(2, pager.getCurrentItem());
    }

    /** A long-pressed ordinary picture of a data page, whose hit-test extra is its address, is saved. */
    @Test
    public void aLongPressedPictureIsSavedFromItsAddress() {
        FilmDataActivity data = open();
        // The web view appears only after the data arrives.
        TestBackend.await(() -> data.findViewById(R.id.film_data_x5webView) != null);
        Screens.idle();
        WebView page = data.findViewById(R.id.film_data_x5webView);
        // The permission named by NetworkRequest.RequestParams.permission is granted up front, so
        // no permission request stands between the long press and the save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NetworkRequest.RequestParams.permission);
        // The public DCIM folder is created beforehand in the test's storage.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        // The hit-test result is faked on the platform WebView that the Tencent WebView holds as
        // its first child.
        android.webkit.WebView shown = (android.webkit.WebView) page.getChildAt(0);
        shadowOf(shown).setHitTestResult(ShadowWebView.createHitTestResult(
                WebView.HitTestResult.IMAGE_TYPE, TestBackend.get().baseUrl() + "img/box-office.png"));
        // the system web view hands a long press to its listener itself; Robolectric's doesn't
        shadowOf(shown).getOnLongClickListener().onLongClick(shown);
        Screens.idle();
        // Item 0 of the long-press menu is taken as the save action.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestBackend.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
