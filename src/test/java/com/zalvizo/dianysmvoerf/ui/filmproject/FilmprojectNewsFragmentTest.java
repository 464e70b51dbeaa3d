/*
 * Tests the project news list reached from the home page's "more", and the per-film list opened
 * directly. Expected titles and fields are read from the backend store's PROJECT_NEWS list before
 * the screens load, so each assertion compares against the data the server pages through. The
 * first test checks the first page of five, a video row and its player, the rest loaded by a
 * pull-up, and an item opening its web page. The second filters the store by fid "1" and expects
 * exactly those titles in the same order. Row views exist only after layout, so requestLayout plus
 * idle comes before child views are read or touched.
 */
package com.zalvizo.dianysmvoerf.ui.filmproject;

import static com.zalvizo.dianysmvoerf.Screens.await;
import static com.zalvizo.dianysmvoerf.Screens.column;
import static com.zalvizo.dianysmvoerf.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.HomeEndpoints;
import com.zalvizo.dianysmvoerf.ui.home.HomeNewFragment;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Project news flashes from the home page's "more": the recommended story, five a page, an item opens its page. */
@RunWith(RobolectricTestRunner.class)
public class FilmprojectNewsFragmentTest {

    @Test
    public void projectNewsPageByFiveUnderTheRecommendedStoryAndAnItemOpensItsPage() {
        // Read before the activity exists, so this is the full set of items the list pages
        // through.
        JSONArray all = HomeEndpoints.of(TestBackend.get().store()).newsList(HomeEndpoints.PROJECT_NEWS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for HomeNewFragment makes sure the home page with its "more" link is shown
        // before the touch.
        await(main, HomeNewFragment.class);
        Screens.touch(main.findViewById(R.id.ly_home_project_news_ll_more));
        View screen = await(main, FilmprojectNewsFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.filmproject_news_rv);
        // The first load brings five rows. The title at row 0 equals the store's first item, so
        // server order is kept.
        TestBackend.await(() -> column(list, R.id.item_title_tv).size() == 5);
        assertEquals(all.getJSONObject(0).getString("title"), column(list, R.id.item_title_tv).get(0));
        assertEquals("《长空之翼》片场探班", ((TextView) screen.findViewById(R.id.titleText)).getText().toString());

        // the item with a video shows as a video row: its texts and its player with the video
        list.requestLayout();
        // The line above forces a layout; idle then lets it run, so the child read next is
        // attached and bound.
        idle();
        JSONObject video = all.getJSONObject(1);
        // The first three texts of the video row are title, "jianjie" and date, in that order; any
        // later texts of the row are not checked.
        assertEquals(Arrays.asList(video.getString("title"), video.getString("jianjie"), video.getString("date")),
                Screens.texts(list.getChildAt(2).findViewById(R.id.item_all)).subList(0, 3));
        View player = list.getChildAt(2).findViewById(R.id.video_player);
        // ReflectionHelpers reads the private field mUrl, tying the player to this item's video
        // rather than to another row's.
        assertEquals(video.getString("video"), ReflectionHelpers.getField(player, "mUrl"));
        Rect shown = new Rect();
        // A visible rectangle with height above zero shows the player is actually on screen, not
        // just attached with no size.
        assertTrue(player.isShown() && player.getGlobalVisibleRect(shown) && shown.height() > 0);

        // Pulling up (false) asks for the next page. The wait then expects every stored item, and
        // index 6 checks a row beyond the first five.
        Screens.pull(screen.findViewById(R.id.smartRefreshLayout), false);
        TestBackend.await(() -> column(list, R.id.item_title_tv).size() == all.size());
        assertEquals(all.getJSONObject(6).getString("title"), column(list, R.id.item_title_tv).get(6));

        list.requestLayout();
        // Position 1 is scrolled into view so its view holder exists for the touch.
        list.scrollToPosition(1);
        idle();
        Screens.touch(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_all));
        await(main, HomeWebFragment.class);
    }

    /** One film's news, as the success-case row opens it (ProjectNewsFragment with the film's fid). */
    @Test
    public void oneFilmsProjectNewsListsItsRowsAndARowOpensItsPage() {
        List<String> titles = new ArrayList<>();
        // The store's order is kept, so the screen must list this film's items in that same order.
        for (Object item : HomeEndpoints.of(TestBackend.get().store()).newsList(HomeEndpoints.PROJECT_NEWS)) {
            if ("1".equals(((JSONObject) item).getString("fid"))) {
                titles.add(((JSONObject) item).getString("title"));
            }
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(main, HomeNewFragment.class);
        // The fragment is started directly with fid "1", as the film's row would start it.
        main.startFragment(ProjectNewsFragment.newInstance("1"), null);
        View screen = await(main, ProjectNewsFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.filmproject_news_item_rv);
        // Comparing the whole list fails on extra, missing or reordered rows.
        TestBackend.await(() -> column(list, R.id.item_poject_newslist_title).equals(titles));

        list.requestLayout();
        idle();
        Screens.touch(list.getChildAt(1).findViewById(R.id.item_poject_news_rl));
        await(main, HomeWebFragment.class);
    }
}
