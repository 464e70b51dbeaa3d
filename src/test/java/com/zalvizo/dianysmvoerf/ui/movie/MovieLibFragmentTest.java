/*
 * Robolectric tests for the movie library, opened from a category label on the movie home.
 * openCategory waits for the label to load its text from the backend before touching it, and list
 * waits for a RecyclerView in the library to reach an exact row count. The first test checks the
 * tag and area filters, as they reach the getvodlist request, and the movie count they produce.
 * The second test shows that a filter with no matches empties the list and shows the empty
 * picture.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The movie library: a category of the movie home opens it; area, tag and year filter it. */
@RunWith(RobolectricTestRunner.class)
public class MovieLibFragmentTest {

    /** Clicks the movie home's category of that text and returns the library it opens. */
    private static MovieLibFragment openCategory(MainActivity main, int id, String text) {
        // The category labels are filled from the backend, so touching one before its text arrives
        // could open the wrong category.
        TextView category = main.findViewById(id);
        TestBackend.await(() -> text.contentEquals(category.getText()));
        Screens.touch(category);
        return (MovieLibFragment) Screens.top(main);
    }

    private static RecyclerView list(MovieLibFragment lib, int id, int count) {
        RecyclerView list = lib.getView().findViewById(id);
        // Waits for an exact count; a count that is never reached makes the await fail instead of
        // passing early.
        TestBackend.await(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void tagShowsItsMoviesAndAnAreaNarrowsThemDown() {
        BackendStandIn server = TestBackend.get();
        FilmTab.logIn();
        MainActivity main = FilmTab.open("电影");
        MovieLibFragment lib = openCategory(main, R.id.movie_category_tv_d, "喜剧");
        RecyclerView movies = list(lib, R.id.movie_lib_rv_movie, 2);
        // lastRequest exposes the parameters of the latest getvodlist call, so the tag the label
        // sent can be checked.
        assertEquals("喜剧", server.lastRequest("v1/vod/getvodlist").params.get("tag"));

        // The area list has four entries; touching index 3 sends area "3" and narrows the two
        // comedies down to one.
        Screens.touchRow(list(lib, R.id.movie_lib_rv_area, 4), 3);
        // The returned list is ignored: the call serves only to wait for the movie count to drop
        // to one.
        list(lib, R.id.movie_lib_rv_movie, 1);
        assertEquals("3", server.lastRequest("v1/vod/getvodlist").params.get("area"));

        // pulled down, the library reloads the filtered list
        Screens.pullFor(lib.getView().findViewById(R.id.movie_lib_srl), true, "v1/vod/getvodlist");
        // The refresh must keep the chosen area in its request, not reset the filter.
        assertEquals("3", server.lastRequest("v1/vod/getvodlist").params.get("area"));
        list(lib, R.id.movie_lib_rv_movie, 1);
        // movies was taken before filtering; the same RecyclerView now holds the single remaining
        // movie, id 104.
        Screens.touchRow(movies, 0);
        Intent play = FilmTab.nextStarted();
        assertEquals(MoviePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(104, play.getIntExtra("id", 0));
    }

    @Test
    public void filterWithoutMoviesShowsTheEmptyPicture() {
        MainActivity main = FilmTab.open("电影");
        // The last category label reads "全部"; the test is run as a guest, so the library opens
        // without logging in.
        assertEquals("全部", ((TextView) main.findViewById(R.id.movie_category_tv_h)).getText().toString());
        // The "2019" year category opens with two movies.
        MovieLibFragment lib = openCategory(main, R.id.movie_category_tv_f, "2019");
        list(lib, R.id.movie_lib_rv_movie, 2);
        // Picking tag index 3 of six matches nothing, so the empty picture must show and the
        // adapter must hold no rows.
        Screens.touchRow(list(lib, R.id.movie_lib_rv_tag, 6), 3);
        TestBackend.await(() -> lib.getView().findViewById(R.id.movie_lib_iv_none).getVisibility() == View.VISIBLE);
        assertEquals(0, lib.getView().<RecyclerView>findViewById(R.id.movie_lib_rv_movie).getAdapter().getItemCount());
    }
}
