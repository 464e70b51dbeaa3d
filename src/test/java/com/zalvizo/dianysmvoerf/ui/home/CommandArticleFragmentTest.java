/*
 * Checks the recommended-articles screen against the data the backend serves. The first test reads
 * the article groups straight from the endpoint store, starts the fragment over the home tab,
 * waits for the first page of two date groups and pulls up for the rest. It then taps the first
 * article of the first group and checks which web page opens. The second test puts the home
 * endpoints into a down state with a note, checks that a pull-down refresh shows that note as a
 * toast, and clears the state in a finally block so that later tests get a working server.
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
import org.robolectric.shadows.ShadowToast;

/** Recommended WeChat articles (home menu 4): groups by date, two a page; an article opens its page. */
@RunWith(RobolectricTestRunner.class)
public class CommandArticleFragmentTest {

    @Test
    public void articleGroupsPageByTwoAndAnArticleOpensItsPage() {
        // The groups are read before the screen opens so that the assertions compare with exactly
        // what the server hands out; each group is an array of article objects.
        JSONArray groups = HomeEndpoints.of(TestBackend.get().store()).newsList(HomeEndpoints.WX_GROUPS);
        HomeTab tab = HomeTab.open();
        tab.main.startFragment(CommandArticleFragment.newInstance(), null);
        CommandArticleFragment articles = tab.await(CommandArticleFragment.class);
        RecyclerView list = articles.getView().findViewById(R.id.command_article_rv);
        // Loading is asynchronous, so the test waits for the first page of two groups instead of
        // asserting at once.
        TestBackend.await(() -> Screens.column(list, R.id.tv_times).size() == 2);
        assertEquals("2019-10-15", Screens.column(list, R.id.tv_times).get(0));

        // Pulling with false asks for the next page; the third row, at index 2, is the first group
        // of that second page.
        Screens.pull(articles.getView().findViewById(R.id.command_article_srl), false);
        TestBackend.await(() -> Screens.column(list, R.id.tv_times).size() == groups.size());
        assertEquals("2019-10-01", Screens.column(list, R.id.tv_times).get(2));

        // Each group row holds its own nested list of articles.
        RecyclerView first = list.getChildAt(0).findViewById(R.id.article_rv);
        assertEquals(groups.getJSONArray(0).getJSONObject(0).getString("title"), Screens.column(first, 2131822352).get(0));
        Screens.touch(first.getChildAt(0).findViewById(R.id.rel));
        // The opened HomeWebFragment must carry the article's "external_links" value as its url.
        assertEquals(groups.getJSONArray(0).getJSONObject(0).getString("external_links"), tab.await(HomeWebFragment.class).url);
    }

    @Test
    public void refreshWhileTheServerIsDownShowsItsNote() {
        HomeEndpoints home = HomeEndpoints.of(TestBackend.get().store());
        HomeTab tab = HomeTab.open();
        tab.main.startFragment(CommandArticleFragment.newInstance(), null);
        CommandArticleFragment articles = tab.await(CommandArticleFragment.class);
        // The server goes down only after the screen has made its first load, so that only the
        // refresh meets the error.
        home.setDown("服务器维护中，请稍后再试");
        try {
            Screens.pull(articles.getView().findViewById(R.id.command_article_srl), true);
            TestBackend.await(() -> "服务器维护中，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            home.setDown(null);
        }
    }
}
