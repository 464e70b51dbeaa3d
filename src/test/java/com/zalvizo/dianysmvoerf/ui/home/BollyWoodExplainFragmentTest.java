/*
 * Tests the professional report screen reached from the home page's report "more", and its history
 * screen. HomeTab, a helper in this package, opens the home tab, clicks and reads texts by id, and
 * awaits fragments. The first test compares the month, week and pro sections with the store's
 * reportHome data, reloads by pulling down and opens a month report. The second walks the history
 * pager from its first page to its third and back, then opens a report. Each opened report is
 * checked by the url held by the HomeWebFragment that appears.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.HomeEndpoints;
import com.zalvizo.dianysmvoerf.ui.home.profession_report.BollyWoodExplainFragment;
import com.zalvizo.dianysmvoerf.ui.home.profession_report.BollyWoodHistoryFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Professional reports from the home page's report "more": month, week and pro-analysis sections; a report opens its page. */
@RunWith(RobolectricTestRunner.class)
public class BollyWoodExplainFragmentTest {

    @Test
    public void reportsPageShowsTheMonthWeekAndProReportsAndAReportOpensItsPage() {
        // Read from the store before the screen loads; week rows are checked by count against
        // weekNews.
        JSONObject reports = HomeEndpoints.of(TestBackend.get().store()).reportHome();
        HomeTab tab = HomeTab.open();
        tab.click(R.id.ly_home_pro_report_ll_more);
        View page = tab.await(BollyWoodExplainFragment.class).getView();
        // The history label shows the report data has arrived; the other section titles are read
        // after it.
        TestBackend.await(() -> "往期报告".equals(tab.text(R.id.bolly_wood_explain_tv_history)));
        assertEquals("票房月报", tab.text(R.id.bolly_wood_explain_tv_month));
        assertEquals("专业分析", tab.text(R.id.bolly_wood_explain_tv_pro));
        RecyclerView month = page.findViewById(R.id.bolly_wood_explain_rv_month);
        // The two month titles are expected in exactly this order.
        assertEquals(Arrays.asList("九月票房月报", "八月票房月报"), Screens.column(month, R.id.tv_month_title));
        RecyclerView week = page.findViewById(R.id.bolly_wood_explain_rv_week);
        assertEquals(reports.getJSONArray("weekNews").size(), Screens.column(week, R.id.tv_week_date).size());
        RecyclerView pro = page.findViewById(R.id.bolly_wood_explain_rv_pro_report);
        assertEquals("国庆档专业分析", Screens.column(pro, R.id.tv_report_title).get(0));

        // Pulling the page down reloads the reports from the server.
        Screens.pullFor(page.findViewById(R.id.bolly_wood_explain_srl), true, "v1/news/getprofessionalreporthome");
        // After the reload the month list must show the same two titles in the same order, not
        // duplicates appended.
        TestBackend.await(() -> Arrays.asList("九月票房月报", "八月票房月报").equals(Screens.column(month, R.id.tv_month_title)));

        // The first month row opens the page of monthNews[0], whose url the awaited fragment
        // holds.
        Screens.touch(month.getChildAt(0));
        assertEquals(reports.getJSONArray("monthNews").getJSONObject(0).getString("url"), tab.await(HomeWebFragment.class).url);
    }

    @Test
    public void historyOpensOnTheMonthReportsAndShowsThePro() {
        // Called for its effect before the tab opens; the returned backend is not used here.
        TestBackend.get();
        HomeTab tab = HomeTab.open();
        tab.click(R.id.ly_home_pro_report_ll_more);
        tab.await(BollyWoodExplainFragment.class);
        tab.click(R.id.bolly_wood_explain_tv_history);
        BollyWoodHistoryFragment history = tab.await(BollyWoodHistoryFragment.class);
        // The header view may be absent until the page loads, so the wait checks it exists before
        // comparing its text.
        TestBackend.await(() -> history.getView().findViewById(R.id.head_bolly_wood_month_tv_title_b) != null
                && "八月票房月报".equals(tab.text(R.id.head_bolly_wood_month_tv_title_b)));
        assertEquals("九月票房月报", tab.text(R.id.head_bolly_wood_month_tv_title_a));
        ViewPager pages = history.getView().findViewById(R.id.bolly_wood_history_vp);
        // History opens on page 0, the month reports.
        assertEquals(0, pages.getCurrentItem());
        // Page 2 holds the pro analyses; its header shows two pro titles.
        pages.setCurrentItem(2);
        TestBackend.await(() -> history.getView().findViewById(R.id.head_bolly_wood_pro_report_tv_title_b) != null
                && "暑期档专业分析".equals(tab.text(R.id.head_bolly_wood_pro_report_tv_title_b)));
        assertEquals("国庆档专业分析", tab.text(R.id.head_bolly_wood_pro_report_tv_title_a));
        // Returning to page 0 and idling settles the pager before the click below.
        pages.setCurrentItem(0);
        Screens.idle();

        // The assertion below shows that this view opens monthNews[0]'s web page.
        tab.click(R.id.id_66b);
        assertEquals(HomeEndpoints.of(TestBackend.get().store()).reportHome().getJSONArray("monthNews")
                .getJSONObject(0).getString("url"), tab.await(HomeWebFragment.class).url);
    }
}
