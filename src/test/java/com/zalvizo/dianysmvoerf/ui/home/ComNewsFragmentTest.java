/*
 * Tests the company news list opened from the home page's company news "more". The first test
 * publishes a new story into the backend store and checks that a pull-down refresh puts it at the
 * top. The second pulls up to load the remaining stories and checks that a further pull-up adds
 * nothing. Expected titles come from HomeEndpoints.list(COMPANY_NEWS), so rows are compared in the
 * store's order.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.HomeEndpoints;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Company news: the home section's "more" opens the list; a refresh brings what was published. */
@RunWith(RobolectricTestRunner.class)
public class ComNewsFragmentTest {

    @Test
    public void companyNewsListShowsTheNewestAndAPublishedStoryAfterARefresh() {
        HomeEndpoints home = HomeEndpoints.of(TestBackend.get().store());
        HomeTab tab = HomeTab.open();
        tab.click(R.id.ly_home_company_news_ll_more);
        ComNewsFragment news = tab.await(ComNewsFragment.class);
        RecyclerView list = news.getView().findViewById(R.id.command_article_rv);
        // The first page shows eight stories.
        TestBackend.await(() -> Screens.column(list, R.id.com_tv_npe_title).size() == 8);
        assertEquals(home.list(HomeEndpoints.COMPANY_NEWS).getJSONObject(0).getString("title"),
                Screens.column(list, R.id.com_tv_npe_title).get(0));

        // true makes the fastjson object keep keys in insertion order.
        JSONObject story = new JSONObject(true);
        story.put("title", "一起电影年度投资人大会召开");
        story.put("abstract", "五百位投资人齐聚一堂。");
        story.put("date", "2019-10-20");
        story.put("url", "{base}page/company-news-10.html");
        story.put("isNew", 1);
        story.put("imgs", new com.alibaba.fastjson.JSONArray());
        // publish changes only the store; the list shows the story after the pull below.
        home.publish(HomeEndpoints.COMPANY_NEWS, story);
        Screens.pull(news.getView().findViewById(R.id.command_article_srl), true);
        TestBackend.await(() -> "一起电影年度投资人大会召开".equals(Screens.column(list, R.id.com_tv_npe_title).get(0)));
        // The new top row shows the published abstract as its description.
        assertEquals("五百位投资人齐聚一堂。", Screens.column(list, R.id.com_tv_npe_des).get(0));
    }

    @Test
    public void pullingUpPagesToTheServersLastStoryEachOnce() {
        JSONArray all = HomeEndpoints.of(TestBackend.get().store()).list(HomeEndpoints.COMPANY_NEWS);
        HomeTab tab = HomeTab.open();
        tab.click(R.id.ly_home_company_news_ll_more);
        ComNewsFragment news = tab.await(ComNewsFragment.class);
        RecyclerView list = news.getView().findViewById(R.id.command_article_rv);
        SmartRefreshLayout refresh = news.getView().findViewById(R.id.command_article_srl);
        TestBackend.await(() -> Screens.column(list, R.id.com_tv_npe_title).size() == 8);
        Screens.pull(refresh, false);
        // One pull-up loads all the rest.
        TestBackend.await(() -> Screens.column(list, R.id.com_tv_npe_title).size() == all.size());
        List<String> titles = new ArrayList<>();
        for (Object story : all) {
            titles.add(((JSONObject) story).getString("title"));
        }
        assertEquals(titles, Screens.column(list, R.id.com_tv_npe_title));
        // The request for page "2" shows the stored stories fit in two pages.
        assertEquals("2", TestBackend.get().lastRequest("v1/news/getnewslist2").params.get("page"));
        // Pulls up once more on the same path; the list must still equal titles, with no story
        // repeated.
        HomeTab.pullUpLoadsNothing(refresh, "v1/news/getnewslist2");
        assertEquals(titles, Screens.column(list, R.id.com_tv_npe_title));
    }
}
