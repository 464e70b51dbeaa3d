/*
 * Tests the news page inside the community tab. openNews builds MainActivity, picks tab 3 and taps
 * the news header. list() then searches three levels of fragment managers for the
 * FilmNewsListFragment's RecyclerView. The first test compares that list with the news stored in
 * HomeMoreEndpoints. The second resets the cached categories through reflection and makes the
 * endpoints fail, expecting the failure message as a toast.
 */
package com.zalvizo.dianysmvoerf.ui.community;

import static com.zalvizo.dianysmvoerf.Screens.column;
import static com.zalvizo.dianysmvoerf.Screens.idle;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.server.HomeMoreEndpoints;
import com.zalvizo.dianysmvoerf.ui.home.FilmNewsListFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Film news by category: the community tab's "资讯" page, one list per news type. */
@RunWith(RobolectricTestRunner.class)
public class CommunityNewsTest {

    private MainActivity openNews() {
        // The backend is obtained before the activity is built, so it exists when the activity
        // sends its first requests.
        TestBackend.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tab(main, 3);
        Screens.touch(main.findViewById(R.id.community_tv_news));
        idle();
        return main;
    }

    @Test
    public void newsTabShowsTheFirstCategorysNewsNewestFirst() {
        HomeMoreEndpoints more = HomeMoreEndpoints.of(TestBackend.get().store());
        MainActivity main = openNews();
        // list(main) stays null until a news fragment has a view, so the null check guards the
        // column read. Three rows are expected in the id_7dd column.
        TestBackend.await(() -> list(main) != null && column(list(main), R.id.id_7dd).size() == 3);
        // The first row must match the first stored news item's title, which is read from the
        // endpoints and not written into the test.
        assertEquals(more.list(HomeMoreEndpoints.NEWS).getJSONObject(0).getString("title"), column(list(main), R.id.id_7dd).get(0));
        assertEquals("暑期档票房回顾", column(list(main), R.id.id_7dd).get(2));
    }

    @Test
    public void aRefusedCategoryListIsToldInAToast() throws ReflectiveOperationException {
        // The categories stay cached in the app-wide repository for 3 minutes, and every test that
        // opens the community tab fetches them (its pager builds the news page too): expire them,
        // as a fresh start of the app would find them.
        Field fetched = FilmTVRepository.class.getDeclaredField("mFilmNewTypesTime");
        fetched.setAccessible(true);
        fetched.setLong(RepositoryFactory.getFlimTVRepository(), 0L);
        // The failure is set after the fetch time is zeroed and before the activity opens, so the
        // refetch on opening meets it. The finally block undoes it.
        HomeMoreEndpoints.of(TestBackend.get().store()).fail("服务器维护中");
        try {
            openNews();
            TestBackend.await(() -> "服务器维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            HomeMoreEndpoints.of(TestBackend.get().store()).fail(null);
        }
    }

    /**
     * Walks the activity's fragments, their children and those children's children. It returns the
     * list of the first FilmNewsListFragment that already has a view, or null when none has one
     * yet; the first test's await tolerates that null.
     */
    private static RecyclerView list(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                for (Fragment news : page.getChildFragmentManager().getFragments()) {
                    if (news instanceof FilmNewsListFragment && news.getView() != null) {
                        return news.getView().findViewById(R.id.command_article_rv);
                    }
                }
            }
        }
        return null;
    }
}
