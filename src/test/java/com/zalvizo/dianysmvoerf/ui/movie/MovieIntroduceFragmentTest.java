/*
 * Tests the film tab's movie home and the player it opens, using FilmEndpoints from TestBackend,
 * fetched afresh in setUp. commands waits until the recommendation list has rows and returns it.
 * The first test logs in and checks the home. It then refreshes and pulls to the end, opens the
 * first recommendation in MoviePlayActivity and checks the played URL, the prepared flag, the
 * watch record, a source switch and the error report. The second test swaps the home endpoint for
 * an empty week and puts the saved endpoint back in finally, refreshing again so the app's cache
 * matches. The third checks that a logged-out tap starts nothing.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.server.FilmEndpoints;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The film tab's "电影" page: the movie home, and a movie played from it. */
@RunWith(RobolectricTestRunner.class)
public class MovieIntroduceFragmentTest {

    private FilmEndpoints film;

    @Before
    public void setUp() {
        film = FilmEndpoints.of(TestBackend.get());
    }

    private static RecyclerView commands(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.movie_introduce_rv_command);
        // Rows arrive only after the home request completes; reading earlier would see an empty
        // adapter.
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void recommendedMovieOpensAndPlaysItsFirstSource() {
        LoginUser user = FilmTab.logIn();
        MainActivity main = FilmTab.open("电影");
        RecyclerView list = commands(main);
        // The served home holds five recommendations, and the weekend section is named "第12期".
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("第12期", ((TextView) main.findViewById(R.id.movie_introduce_tv_weekend_name)).getText().toString());

        // the page is pulled down to reload, and scrolls to its end, the weekly pick
        SmartRefreshLayout refresh = main.findViewById(R.id.movie_introduce_srl);
        // pullFor with true pulls down and waits for a request to this path, so the assertion
        // after it sees the reloaded list.
        Screens.pullFor(refresh, true, "v1/vod/indexnewfilm");
        assertEquals(5, commands(main).getAdapter().getItemCount());
        NestedScrollView page = main.findViewById(R.id.movie_introduce_nsw);
        // An upward pull on this page scrolls the NestedScrollView to its end:
        // canScrollVertically(1) false means nothing is left below, and the weekly pick is on
        // screen.
        Screens.pull(refresh, false);
        assertTrue(page.getScrollY() > 0);
        assertFalse(page.canScrollVertically(1));
        assertTrue(Screens.shows(page, "第12期"));

        Screens.touchRow(list, 0);
        Intent play = FilmTab.nextStarted();
        assertEquals(MoviePlayActivity.class.getName(), play.getComponent().getClassName());
        MoviePlayActivity activity = Robolectric.buildActivity(MoviePlayActivity.class, play).setup().get();
        TextView name = activity.findViewById(R.id.tvSeries_tvName);
        TestBackend.await(() -> "夏日来信".contentEquals(name.getText()));

        StandardGSYVideoPlayer player = activity.findViewById(R.id.tvSeries_play_vp);
        JSONObject movie = film.vod("101");
        // The info array lists the sources, and entry [i][0] is the URL of source i+1. The
        // player's private mUrl and the activity's isPrepared are read by reflection.
        assertEquals(movie.getJSONArray("info").getJSONArray(0).getString(0), ReflectionHelpers.getField(player, "mUrl"));
        assertTrue(ReflectionHelpers.<Boolean>getField(activity, "isPrepared"));
        // the newest record comes first; another test's record may already be there
        TestBackend.await(() -> !film.recordsOf(user.getUid()).isEmpty()
                && "101".equals(film.recordsOf(user.getUid()).get(0).getString("vod_id")));

        // the source picker plays the second source
        Screens.touch(activity.findViewById(R.id.tvSeries_ll_source));
        // dialogWith returns the showing dialog that contains this view.
        Dialog sources = FilmTab.dialogWith(R.id.play_source_tv_b);
        Screens.touch(sources.findViewById(R.id.play_source_tv_b));
        // Touching the second entry switches mUrl to info[1][0], and the label reads "播放源2".
        assertEquals(movie.getJSONArray("info").getJSONArray(1).getString(0), ReflectionHelpers.getField(player, "mUrl"));
        assertEquals("播放源2", ((TextView) activity.findViewById(R.id.tvSeries_tvSource)).getText().toString());

        // the error report is sent from its dialog
        FilmTab.reportPlayError(activity.findViewById(R.id.tvSeries_ll_error), "《夏日来信》无法播放");
    }

    /** A week the server sends empty keeps the page up: the tags show, the weekend picture opens nothing. */
    @Test
    public void anEmptyWeekStillShowsTheTagsAndTheWeekendPictureOpensNothing() {
        FilmTab.logIn();
        MainActivity main = FilmTab.open("电影");
        commands(main);
        // The backend's private "plain" map is read by reflection to keep the current home
        // endpoint, so finally can restore it.
        Map<String, BackendStandIn.Endpoint> endpoints = ReflectionHelpers.getField(TestBackend.get(), "plain");
        BackendStandIn.Endpoint home = endpoints.get("v1/vod/indexnewfilm");
        JSONArray tags = new JSONArray();
        for (int i = 1; i <= 7; i++) {
            tags.add(new JSONObject().fluentPut("tag_name", "类型" + i));
        }
        // The reply is one object with an empty week and seven tags, "类型1" to "类型7"; the first tag
        // fills movie_category_tv_a.
        TestBackend.get().serve("v1/vod/indexnewfilm", p -> new BackendStandIn.Reply(FilmEndpoints.CODE_OK, "ok",
                new JSONArray().fluentAdd(new JSONObject().fluentPut("week", new JSONArray()).fluentPut("tags", tags))));
        SmartRefreshLayout refresh = main.findViewById(R.id.movie_introduce_srl);
        try {
            Screens.pullFor(refresh, true, "v1/vod/indexnewfilm");
            assertEquals("类型1", ((TextView) main.findViewById(R.id.movie_category_tv_a)).getText().toString());
            Screens.touch(main.findViewById(R.id.movie_introduce_tv_weekend_pic));
            // With no week data, touching the weekend picture must start no activity.
            assertNull(FilmTab.nextStarted());
        } finally {
            // the whole home again, also in the app's cache, for the other tests
            TestBackend.get().serve("v1/vod/indexnewfilm", home);
            // The page is scrolled back to the top before the downward pull, so the pull reaches
            // the refresh.
            main.findViewById(R.id.movie_introduce_nsw).scrollTo(0, 0);
            Screens.pullFor(refresh, true, "v1/vod/indexnewfilm");
        }
    }

    @Test
    public void movieWithoutLogInAsksToLogIn() {
        // Without FilmTab.logIn the tap finds no user, so no activity starts and a dialog shows
        // instead.
        MainActivity main = FilmTab.open("电影");
        Screens.touchRow(commands(main), 0);
        assertNull(FilmTab.nextStarted());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }
}
