/*
 * Checks the home tab of MainActivity against the home endpoints. The notice bar, company news,
 * menu, report row, film news and unread badge must show the backend's data. Touches on sections
 * must open their pages, and each menu entry must open its screen. The pop-up depends on the
 * session: a logged-in user gets the notice dialog, a guest gets the ad dialog, and an expired
 * token gets the login toast instead. setUp fetches the backend and its home endpoints for each
 * test, and tearDown clears any down state.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.server.HomeEndpoints;
import com.zalvizo.dianysmvoerf.ui.commonweal.CommonwealFragment;
import com.zalvizo.dianysmvoerf.ui.filmproject.FilmprojectNewsFragment;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.FantasyVideoFragment;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.FantasyVideoNoticeFragment;
import com.zalvizo.dianysmvoerf.ui.home.profession_report.BollyWoodExplainFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountPrefs;

/** The home tab of MainActivity (HomeNewFragment): its sections, the pop-up and the message badge. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewFragmentTest {

    /**
     * The backend that tests use to look up the last request sent to a path.
     */
    private BackendStandIn server;
    /**
     * A view onto the backend's home data. Tests read their expected values from it and use it to
     * take the home service down.
     */
    private HomeEndpoints home;

    @Before
    public void setUp() {
        server = TestBackend.get();
        home = HomeEndpoints.of(server.store());
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so a down state cannot leak into the next test.
        home.setDown(null);
    }

    @Test
    public void homePageShowsTheNewestNoticeNewsReportsAndTheUnreadCount() {
        // Logging in before open() means the home page's first requests carry the session.
        HomeTab.logIn("13800000001", "abc12345");
        HomeTab tab = HomeTab.open();
        JSONObject notice = home.list(HomeEndpoints.NOTICES).getJSONObject(0);
        // The home page loads asynchronously, so the newest notice's title is waited for. The
        // other sections are then asserted without waiting, so they are expected to be filled by
        // then.
        TestBackend.await(() -> notice.getString("title").equals(tab.text(R.id.ly_home_notice_tv_title)));
        assertEquals(notice.getString("date"), tab.text(R.id.ly_home_notice_tv_time));
        JSONObject news = home.list(HomeEndpoints.COMPANY_NEWS).getJSONObject(0);
        assertEquals(news.getString("title"), tab.text(R.id.ly_home_company_news_tv_detail_title));
        // The menu holds these eight entries in this order; the menu test below relies on the same
        // count and order.
        assertEquals(Arrays.asList("公司动态", "公益", "项目快讯", "推荐文章", "片场视频", "专业报告", "预告片", "电影数据"),
                Screens.column(tab.main.findViewById(R.id.ly_home_section_rv), R.id.tvMenu));
        assertEquals("九月票房月报", tab.text(R.id.layout_home_pro_report_tv_title));
        // The "more" link of each of the three section headers holds exactly the single text "更多".
        for (int more : new int[]{R.id.ly_home_company_news_ll_more, R.id.ly_home_project_news_ll_more, R.id.ly_home_pro_report_ll_more}) {
            assertEquals(Arrays.asList("更多"), Screens.texts(tab.main.findViewById(more)));
        }
        assertEquals(Arrays.asList("换一换"), Screens.texts(tab.main.findViewById(R.id.ly_home_project_news_ll_refresh)));
        // The unread badge is waited for on its own.
        TestBackend.await(() -> "3".equals(tab.text(R.id.home_new_tv_msg_num)));

        // The activity picture and the company news card open their pages by touch; the page is
        // longer than the window and scrolls down to the company news at its end.
        NestedScrollView page = tab.main.findViewById(R.id.home_new_nsv_main);
        // The page must be taller than the window before any touch.
        assertTrue(page.canScrollVertically(1));
        tab.click(R.id.ly_home_activity_rel);
        assertEquals(home.list(HomeEndpoints.ACTIVITIES).getJSONObject(0).getString("url"), tab.await(HomeWebFragment.class).url);
        // Goes back to the home tab so its views can be touched again.
        tab.back();
        tab.click(R.id.ly_home_company_news_ll_main);
        assertEquals(news.getString("url"), tab.await(HomeWebFragment.class).url);
        // Touching the company news card scrolled the page to reach it, so it has moved down and
        // now sits at its end.
        assertTrue(page.getScrollY() > 0);
        assertFalse(page.canScrollVertically(1));
    }

    @Test
    public void eachMenuEntryIsLaidOutOnTheScreenAndOpensItsScreen() {
        HomeTab tab = HomeTab.open();
        RecyclerView menu = tab.main.findViewById(R.id.ly_home_section_rv);
        // The menu fills asynchronously; all eight entries must be in the adapter before layout.
        TestBackend.await(() -> menu.getAdapter().getItemCount() == 8);
        View window = tab.main.getWindow().getDecorView();
        // The decor view is measured and laid out at a fixed 1080 by 1920 size so the menu creates
        // a child view for each entry. Without this layout there would be no children to touch.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        assertEquals(8, menu.getChildCount());
        // The screens of the first seven entries, in menu order; the eighth entry opens an
        // activity and is checked after the loop.
        Class<?>[] screens = {ComNewsFragment.class, CommonwealFragment.class, FilmprojectNewsFragment.class,
                CommandArticleFragment.class, FantasyVideoFragment.class, BollyWoodExplainFragment.class,
                FantasyVideoNoticeFragment.class};
        for (int i = 0; i < screens.length; i++) {
            Screens.touch(menu.getChildAt(i));
            Class<?> screen = screens[i];
            // The screen is captured per round so the wait checks this entry's fragment.
            TestBackend.await(() -> screen.isInstance(tab.main.getTopFragment()));
            // Goes back and lets the pop finish before the next entry is touched.
            tab.main.onBackPressed();
            Screens.idle();
        }
        Screens.touch(menu.getChildAt(7));
        assertEquals(FilmDataActivity.class.getName(),
                shadowOf(tab.main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeButtonShowsTheNextFilmNews() {
        HomeTab tab = HomeTab.open();
        RecyclerView list = tab.main.findViewById(R.id.ly_home_project_news_rv);
        // The film news section shows three titles at a time.
        TestBackend.await(() -> Screens.column(list, R.id.item_news_film_list_tv_title).size() == 3);
        List<String> before = Screens.column(list, R.id.item_news_film_list_tv_title);
        tab.click(R.id.ly_home_project_news_ll_refresh);
        // The button must change the titles shown.
        TestBackend.await(() -> !before.equals(Screens.column(list, R.id.item_news_film_list_tv_title)));
        JSONArray all = home.list(HomeEndpoints.FILM_NEWS);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            titles.add(all.getJSONObject(i).getString("title"));
        }
        // Every title shown after the change must come from the full film news list.
        for (String title : Screens.column(list, R.id.item_news_film_list_tv_title)) {
            assertTrue(titles.contains(title));
        }
    }

    @Test
    public void pullToRefreshWhileTheServerIsDownShowsItsNote() {
        HomeTab tab = HomeTab.open();
        // The server goes down after the home tab has loaded, so only the refresh fails; tearDown
        // brings it back up.
        home.setDown("服务器维护中，请稍后再试");
        Screens.pull(tab.main.findViewById(R.id.home_new_srl), true);
        TestBackend.await(() -> "服务器维护中，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loggedInUserSeesTheNoticePopUpAndItsConfirmOpensThePage() {
        HomeTab.logIn("13800000001", "abc12345");
        HomeTab tab = HomeTab.open();
        JSONObject notice = home.popup().getJSONObject("notice");
        // The wait is for a showing dialog that contains the notice's confirm button, so another
        // dialog on top does not count.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_com_notice_tv_sure) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(notice.getString("title"),
                ((TextView) dialog.findViewById(R.id.dialog_com_notice_tv_title)).getText().toString());
        assertEquals(notice.getString("description"),
                ((TextView) dialog.findViewById(R.id.dialog_com_notice_tv_content)).getText().toString());
        Screens.touch(dialog.findViewById(R.id.dialog_com_notice_tv_sure));
        // Confirming closes the dialog and opens the notice's "jumpUrl".
        assertFalse(dialog.isShowing());
        assertEquals(notice.getString("jumpUrl"), tab.await(HomeWebFragment.class).url);
        // The pop-up request must send the account saved in the prefs as its uid.
        assertEquals(AccountPrefs.getAccount(), server.lastRequest("v1/common/gethomepop").params.get("uid"));
    }

    @Test
    public void guestSeesTheActivityAdAndItsPictureOpensThePage() {
        HomeTab tab = HomeTab.open();
        // Without a login, the wait is for the dialog that holds the ad picture.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_home_ad_iv_pic) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The click is performed directly on the picture, and the idle runs the dismissal and the
        // fragment change it queues.
        dialog.findViewById(R.id.dialog_home_ad_iv_pic).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals(home.popup().getJSONObject("ad").getString("url"), tab.await(HomeWebFragment.class).url);
    }

    @Test
    public void aDeadSessionShowsTheLoginNoteInsteadOfThePopUp() {
        HomeTab.logIn("13800000001", "abc12345");
        // The token is replaced after login, so the session looks valid locally but the pop-up
        // request carries a token the server rejects.
        AccountPrefs.setToken("expired-token");
        HomeTab.open();
        // The session's other requests may answer first; the pop-up's own request is waited for.
        TestBackend.await(() -> server.lastRequest("v1/common/gethomepop") != null
                && "expired-token".equals(server.lastRequest("v1/common/gethomepop").params.get("token")));
        TestBackend.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportRowTurnsBothWaysAndItsMiddleOpensTheReport() {
        HomeTab tab = HomeTab.open();
        JSONArray reports = home.list("reports");
        // The report row starts on the second report, at index 1.
        TestBackend.await(() -> reports.getJSONObject(1).getString("title").equals(tab.text(R.id.layout_home_pro_report_tv_title)));
        // Moving right shows the third report.
        tab.click(R.id.layout_home_pro_report_ll_right);
        assertEquals(reports.getJSONObject(2).getString("title"), tab.text(R.id.layout_home_pro_report_tv_title));
        // A further right and then a left must come back to the third report.
        tab.click(R.id.layout_home_pro_report_ll_right);
        tab.click(R.id.layout_home_pro_report_ll_left);
        assertEquals(reports.getJSONObject(2).getString("title"), tab.text(R.id.layout_home_pro_report_tv_title));
        tab.click(R.id.layout_home_pro_report_iv_right);
        // Tapping iv_right opens the shown report's "url".
        assertEquals(reports.getJSONObject(2).getString("url"), tab.await(HomeWebFragment.class).url);
    }
}
