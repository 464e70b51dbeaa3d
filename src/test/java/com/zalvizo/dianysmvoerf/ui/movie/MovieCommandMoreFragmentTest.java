/*
 * Robolectric tests for the movie home's three "more" links, each reached through MainActivity's
 * "电影" page. Each test opens the page, touches a link, takes the fragment now on top, waits for
 * its list to fill from the test backend, and then touches a row to check the Intent that starts
 * playback. openMore and list must run in that order: the fragment must be on top before its view
 * is searched, and its list must hold five rows before any assertion reads it. The refusal test
 * switches the film endpoints into failing mode and always switches them back in finally.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.FilmEndpoints;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The movie page's "more" screens: recommended movies, topics and the weekly list; a movie opens. */
@RunWith(RobolectricTestRunner.class)
public class MovieCommandMoreFragmentTest {

    /**
     * Touching the command-more link pushes the fragment, and Screens.top returns whatever is
     * topmost, so the cast throws ClassCastException if the touch opened something else.
     */
    private static MovieCommandMoreFragment openMore(MainActivity main) {
        Screens.touch(main.findViewById(R.id.movie_introduce_tv_command_more));
        return (MovieCommandMoreFragment) Screens.top(main);
    }

    private static RecyclerView list(MovieCommandMoreFragment more) {
        RecyclerView list = more.getView().findViewById(R.id.id_599);
        // Waits for exactly five rows, the size of the recommended list; both tests that use this
        // helper compare later counts against the same five.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 5);
        return list;
    }

    @Test
    public void moreListsTheRecommendedMoviesOnOnePageAndOneOpens() {
        FilmTab.logIn();
        MovieCommandMoreFragment more = openMore(FilmTab.open("电影"));
        RecyclerView list = list(more);
        assertEquals("热门推荐", ((TextView) more.getView().findViewById(R.id.common_back_tv_title)).getText().toString());
        // five recommendations are fewer than a page of 12: pulled up, there is nothing more to load
        int loads = Screens.requests("v1/vod/vodtjlist");
        Screens.pull(more.getView().findViewById(R.id.id_598), false);
        assertEquals(loads, Screens.requests("v1/vod/vodtjlist"));
        assertEquals(5, list.getAdapter().getItemCount());

        // Row 2 is the third recommendation, and its Intent must carry id 103; getIntExtra falls
        // back to 0 when the extra is missing, which would fail the check.
        Screens.touchRow(list, 2);
        Intent play = FilmTab.nextStarted();
        assertEquals(MoviePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(103, play.getIntExtra("id", 0));
    }

    @Test
    public void topicMoreShowsTheFirstTopicWhoseMovieOpensAndTheNextTopic() {
        FilmTab.logIn();
        MainActivity main = FilmTab.open("电影");
        Screens.touch(main.findViewById(R.id.movie_introduce_tv_topic_more));
        MovieTopicMoreFragment topics = (MovieTopicMoreFragment) Screens.top(main);
        TextView first = topics.getView().findViewById(R.id.movie_topic_tv_name);
        // contentEquals compares against a CharSequence, since getText need not return a String.
        TestBackend.await(() -> "暑期喜剧".contentEquals(first.getText()));
        assertEquals("共2部影片", ((TextView) topics.getView().findViewById(R.id.movie_topic_tv_counts)).getText().toString());
        // A single topic row is expected, and its name and "共2部影片" count were read above.
        assertEquals(1, topics.getView().<RecyclerView>findViewById(R.id.movie_topic_rv_topic).getAdapter().getItemCount());

        Screens.touch(topics.getView().findViewById(R.id.movie_topic_iv_pic));
        MovieTopicDetailFragment detail = (MovieTopicDetailFragment) Screens.top(main);
        RecyclerView movies = detail.getView().findViewById(R.id.movie_topic_detail_rv_topic);
        // The detail shows two movies, matching the count on the topic page; the next topic's name
        // is read only after they have loaded.
        TestBackend.await(() -> movies.getAdapter().getItemCount() == 2);
        assertEquals("动作大片", ((TextView) detail.getView().findViewById(R.id.movie_topic_detail_next_tv_name)).getText().toString());
        // Row 1, the second movie in the topic, starts playback with id 104.
        Screens.touchRow(movies, 1);
        assertEquals(104, FilmTab.nextStarted().getIntExtra("id", 0));
    }

    @Test
    public void weekendMoreListsTheWeeklyPicksNewestFirst() {
        FilmTab.logIn();
        MainActivity main = FilmTab.open("电影");
        Screens.touch(main.findViewById(R.id.movie_introduce_tv_weekend_more));
        MovieWeekendListFragment weekend = (MovieWeekendListFragment) Screens.top(main);
        RecyclerView list = weekend.getView().findViewById(R.id.movie_weekend_more_rv);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        // The row is touched first and its holder is read afterwards; position 0 must show the
        // newest issue, "第12期", and start id 103.
        Screens.touchRow(list, 0);
        assertEquals("第12期", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.itemWeekend_tv_date)).getText().toString());
        assertEquals(103, FilmTab.nextStarted().getIntExtra("id", 0));
    }

    @Test
    public void aRefusedRefreshIsToldAndKeepsTheList() {
        // There is no logIn here, so the list is reached and refreshed as a guest.
        MovieCommandMoreFragment more = openMore(FilmTab.open("电影"));
        RecyclerView list = list(more);
        FilmEndpoints film = FilmEndpoints.of(TestBackend.get());
        // With a message set, the film endpoints refuse requests with that note; the finally block
        // clears it even when the await times out, so later tests get a working backend.
        film.fail("服务器维护中");
        try {
            Screens.pull(more.getView().findViewById(R.id.id_598), true);
            TestBackend.await(() -> "服务器维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            film.fail(null);
        }
        // The refused refresh must leave the five rows loaded before it untouched.
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
