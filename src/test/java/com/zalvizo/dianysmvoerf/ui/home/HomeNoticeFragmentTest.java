/*
 * Checks the important notices list. From the home tab's notice bar, the newest notice must open
 * its page, and "more" must open the list. The list must show a first page of eight in server
 * order, grow to all notices after one pull up, and open the second notice's url when its row is
 * tapped. Another test takes the server down after the list opened and checks the refresh toast;
 * tearDown brings the server back up after every test.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.HomeEndpoints;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Important notices: the home notice bar's "more" opens the list; an item opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeNoticeFragmentTest {

    /**
     * Re-created in setUp for each test from the backend's store.
     */
    private HomeEndpoints home;

    @Before
    public void setUp() {
        home = HomeEndpoints.of(TestBackend.get().store());
    }

    @After
    public void tearDown() {
        // Runs after every test so a failure cannot leave the server down.
        home.setDown(null);
    }

    /**
     * Collects each item's "title" in array order; an empty array gives an empty list.
     */
    private static List<String> titles(JSONArray items) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            titles.add(items.getJSONObject(i).getString("title"));
        }
        return titles;
    }

    @Test
    public void noticesPageByEightAndAnItemOpensItsPage() {
        HomeTab tab = HomeTab.open();
        JSONArray all = home.list(HomeEndpoints.NOTICES);
        // The home page's notice bar shows the newest notice and opens it.
        TestBackend.await(() -> all.getJSONObject(0).getString("title").equals(tab.text(R.id.ly_home_notice_tv_title)));
        // Tapping the notice bar must open the same newest notice.
        tab.click(R.id.ly_home_notice_ll_notice);
        assertEquals(all.getJSONObject(0).getString("url"), tab.await(HomeWebFragment.class).url);
        // Returns to the home tab so the "more" link can be touched.
        tab.back();

        tab.click(R.id.ly_home_notice_tv_more);
        HomeNoticeFragment notices = tab.await(HomeNoticeFragment.class);
        RecyclerView list = notices.getView().findViewById(R.id.home_notice_rv);
        TestBackend.await(() -> Screens.column(list, R.id.item_imp_notice_tv_title).size() == 8);
        // The first page is the first eight notices of the server's list, in its order.
        assertEquals(titles(all).subList(0, 8), Screens.column(list, R.id.item_imp_notice_tv_title));

        Screens.pull(notices.getView().findViewById(R.id.home_notice_srl), false);
        TestBackend.await(() -> Screens.column(list, R.id.item_imp_notice_tv_title).size() == all.size());
        // After the pull up the list matches the server's titles in full and in order, with no
        // duplicates from the first page.
        assertEquals(titles(all), Screens.column(list, R.id.item_imp_notice_tv_title));

        // The second row must open the second notice's url.
        Screens.touch(list.getChildAt(1));
        assertEquals(all.getJSONObject(1).getString("url"), tab.await(HomeWebFragment.class).url);
    }

    @Test
    public void refreshWhileTheServerIsDownShowsItsNote() {
        HomeTab tab = HomeTab.open();
        tab.click(R.id.ly_home_notice_tv_more);
        HomeNoticeFragment notices = tab.await(HomeNoticeFragment.class);
        // The list has already loaded, so only the refresh meets the down server.
        home.setDown("服务器维护中，请稍后再试");
        Screens.pull(notices.getView().findViewById(R.id.home_notice_srl), true);
        TestBackend.await(() -> "服务器维护中，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
