/*
 * Opens the About page from the mine tab under Robolectric and checks its title, its tab strip and
 * the first tab's article list. The expected first title is read from the backend store through
 * HomeEndpoints, not written into the test, so the check follows whatever company news the store
 * is seeded with.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import static com.zalvizo.dianysmvoerf.Screens.column;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.HomeEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About us: Mine's "关于我们" opens the tabs, the first listing the company's news. */
@RunWith(RobolectricTestRunner.class)
public class MineAboutFragmentTest {

    @Test
    public void aboutUsShowsItsTabsAndTheCompanyNews() {
        HomeEndpoints home = HomeEndpoints.of(TestBackend.get().store());
        MineTab tab = MineTab.open();
        tab.click(R.id.layout_mine_func_rel_about);
        MineAboutFragment about = tab.await(MineAboutFragment.class);
        assertEquals("关于我们", ((TextView) about.getView().findViewById(R.id.common_back_tv_title)).getText().toString());
        SlidingTabLayout tabs = about.getView().findViewById(R.id.mine_about_stl);
        // The strip must hold three child views, and the second of them must be a TextView showing
        // that tab's title.
        assertEquals(3, tabs.getChildCount());
        assertEquals("聚力公益", ((TextView) tabs.getChildAt(1)).getText().toString());
        // The article list is created after the about page itself, so the test waits for the view
        // to exist; looking it up earlier returns null.
        TestBackend.await(() -> about.getView().findViewById(R.id.command_article_rv) != null);
        RecyclerView list = about.getView().findViewById(R.id.command_article_rv);
        // Rows arrive from the backend asynchronously; waiting for a non-empty title column keeps
        // get(0) below from running on an empty list.
        TestBackend.await(() -> !column(list, R.id.com_tv_npe_title).isEmpty());
        assertEquals(home.list(HomeEndpoints.COMPANY_NEWS).getJSONObject(0).getString("title"), column(list, R.id.com_tv_npe_title).get(0));
    }
}
