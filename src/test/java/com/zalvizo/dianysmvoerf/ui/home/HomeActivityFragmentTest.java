/*
 * Checks the activities list started over the home tab. The test reads the full list from the
 * endpoint store and waits for a first page of ten. It checks the first title and the state labels
 * of the first two items, then pulls up until every activity is shown. Finally it taps the first
 * row and expects the HomeWebFragment to open that activity's "url".
 */
package com.zalvizo.dianysmvoerf.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.HomeEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activities (events) list: pages of ten, open or ended, an item opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityFragmentTest {

    @Test
    public void activitiesPageByTenWithTheirStateAndAnItemOpensItsPage() {
        // This is a flat array of activity objects, unlike the grouped newsList data.
        JSONArray all = HomeEndpoints.of(TestBackend.get().store()).list(HomeEndpoints.ACTIVITIES);
        HomeTab tab = HomeTab.open();
        tab.main.startFragment(HomeActivityFragment.newInstance(), null);
        HomeActivityFragment activities = tab.await(HomeActivityFragment.class);
        RecyclerView list = activities.getView().findViewById(R.id.home_activity_rv);
        TestBackend.await(() -> Screens.column(list, R.id.tvActTitle).size() == 10);
        assertEquals(all.getJSONObject(0).getString("title"), Screens.column(list, R.id.tvActTitle).get(0));
        // The served data has the first activity still open and the second ended, so their labels
        // must be "进行中" and "已结束".
        assertEquals("进行中", Screens.column(list, R.id.tvActStatus).get(0));
        assertEquals("已结束", Screens.column(list, R.id.tvActStatus).get(1));

        Screens.pull(activities.getView().findViewById(R.id.home_activity_srl), false);
        // A single pull up must bring the list to the full count, so the second page holds
        // everything left.
        TestBackend.await(() -> Screens.column(list, R.id.tvActTitle).size() == all.size());

        Screens.touch(list.getChildAt(0));
        assertEquals(all.getJSONObject(0).getString("url"), tab.await(HomeWebFragment.class).url);
    }
}
