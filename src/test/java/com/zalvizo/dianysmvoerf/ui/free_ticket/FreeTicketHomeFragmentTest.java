/*
 * Tests the free-ticket home hosted by HotFilmActivity against the backend's hot-film data. It
 * covers the two top cards, the free-screening films and their want button, pull-to-refresh,
 * restoring the page after recreation, and the discount and hot-film lists that the cards open.
 * setUp marks external storage as mounted before any page is built. open builds the activity,
 * waits until the fragment is attached and the first card's title has arrived, and returns the
 * fragment; it also stores the activity, which the card test uses for its later awaits.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket;

import static com.zalvizo.dianysmvoerf.Screens.await;
import static com.zalvizo.dianysmvoerf.Screens.idle;
import static com.zalvizo.dianysmvoerf.Screens.text;
import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.server.HotFilmEndpoints;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.ActivityNavigator;

/** The free-ticket home in HotFilmActivity (ActivityNavigator.openHotFilmPage) and its top cards. */
@RunWith(RobolectricTestRunner.class)
public class FreeTicketHomeFragmentTest {

    private BackendStandIn server;
    private HotFilmEndpoints films;
    private HotFilmActivity activity;

    @Before
    public void setUp() {
        server = TestBackend.get();
        films = HotFilmEndpoints.of(server.store());
        // Set before any activity is built, so everything the pages do already sees mounted
        // storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Logs in on the backend and saves the user in MyApp, so the page's requests carry this uid,
     * as checked later on the index request.
     */
    private static String logIn() {
        LoginUser user = TestBackend.logIn("13800000001", "abc12345");
        ((MyApp) RuntimeEnvironment.getApplication()).saveUsrInfo(user);
        return user.getUid();
    }

    /** Opens the page as ActivityNavigator.openHotFilmPage does and waits for the home data. */
    private FreeTicketHomeFragment open() {
        // The intent carries no extras.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), HotFilmActivity.class);
        activity = Robolectric.buildActivity(HotFilmActivity.class, intent).setup().get();
        idle();
        // Returns once the free-ticket home fragment is found in the activity.
        FreeTicketHomeFragment home = await(activity, FreeTicketHomeFragment.class);
        // The first card's title is filled only from the server reply, so its text shows that the
        // home data has arrived.
        TestBackend.await(() -> "特惠观影".equals(text(home.getView(), R.id.free_tic_home_tv_top_tl_a)));
        return home;
    }

    @Test
    public void freeTicketHomeShowsTheCardsAndFilmsAndWantsAFilm() {
        String uid = logIn();
        FreeTicketHomeFragment home = open();
        assertEquals("热映影片", text(home.getView(), R.id.free_tic_home_tv_top_tl_b));
        RecyclerView hot = home.getView().findViewById(R.id.free_tic_home_rv_hot_film);
        // The three free-screening films and the "see more" tile.
        assertEquals(4, hot.getAdapter().getItemCount());
        // Child 0 is the first free-screening film, which the seed data names 流浪地球; its id is 101,
        // as the want check below uses.
        assertEquals("流浪地球", text(hot.getChildAt(0), R.id.txt_hot_film_name));

        // The want state is read from the server before the tap, so the check holds whichever way
        // the seed data or an earlier test left it; the tap must flip it.
        boolean wanted = films.wants(uid, 101);
        Screens.touch(hot.getChildAt(0).findViewById(R.id.re_hot_like));
        TestBackend.await(() -> films.wants(uid, 101) != wanted);

        // Pulled down, the page asks for its data again; it scrolls to its last list.
        Screens.pullFor(home.getView().findViewById(R.id.free_tic_home_srl), true, "v1/hotfilm/index");
        // The refresh sends the logged-in uid.
        assertEquals(uid, server.lastRequest("v1/hotfilm/index").params.get("uid"));
        TestBackend.await(() -> "特惠观影".equals(text(home.getView(), R.id.free_tic_home_tv_top_tl_a)));
        RecyclerView topics = home.getView().findViewById(R.id.free_tic_home_rv_news_topic);
        TestBackend.await(() -> topics.getChildCount() > 0);
        // Touches the last topic row once the reloaded list has rows; the test asserts nothing
        // about what that tap opens.
        Screens.touch(topics.getChildAt(topics.getChildCount() - 1));
    }

    @Test
    public void theHomeTheSystemRestoresLoadsItsCardsAgain() {
        // Nobody logs in here; the activity is built from a bare intent.
        ActivityController<HotFilmActivity> page = Robolectric.buildActivity(HotFilmActivity.class).setup();
        // recreate destroys the activity and builds a new one; the restored home must load its
        // card titles again instead of keeping blank cards.
        page.recreate();
        FreeTicketHomeFragment home = await(page.get(), FreeTicketHomeFragment.class);
        TestBackend.await(() -> "特惠观影".equals(text(home.getView(), R.id.free_tic_home_tv_top_tl_a)));
    }

    @Test
    public void topCardsOpenTheDiscountAndTheHotFilmLists() {
        FreeTicketHomeFragment home = open();
        // Card a opens the discount-film list inside the same activity.
        Screens.touch(home.getView().findViewById(R.id.free_tic_home_rl_top_a));
        FreeTicCountFilmFragment count = await(activity, FreeTicCountFilmFragment.class);
        RecyclerView today = count.getView().findViewById(R.id.free_tic_count_film_rv_today);
        // The two discount films on sale today; the closed one in the history below.
        TestBackend.await(() -> today.getAdapter() != null && today.getAdapter().getItemCount() == 2);
        RecyclerView his = count.getView().findViewById(R.id.free_tic_count_film_rv_his);
        // The closed film is expected as the last row of the history list.
        TestBackend.await(() -> his.getChildCount() > 0
                && "少年的你".equals(text(his.getChildAt(his.getChildCount() - 1), R.id.item_recommend_fileroy_title)));
        // Pulled down, the page asks for the films on sale again.
        Screens.pullFor(count.getView().findViewById(R.id.free_tic_hotfilm_srl), true, "v1/hotfilm/filmpre");
        // After the refresh, today's list must again hold exactly the two films on sale, not four.
        TestBackend.await(() -> today.getAdapter().getItemCount() == 2);
        Screens.touch(count.getView().findViewById(R.id.common_back_ll));
        // Once the back control has popped the fragment, visible finds no shown instance and
        // returns null.
        TestBackend.await(() -> Screens.visible(activity.getSupportFragmentManager(), FreeTicCountFilmFragment.class) == null);

        // Card b opens the hot-film list.
        Screens.touch(home.getView().findViewById(R.id.free_tic_home_rl_top_b));
        FreeTicHotFilmFragment hot = await(activity, FreeTicHotFilmFragment.class);
        RecyclerView list = hot.getView().findViewById(R.id.free_tic_hot_film_rv);
        // The null check on the name view keeps the poll from failing while the first row lacks
        // that view.
        TestBackend.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.txt_film_name) != null
                && "流浪地球".equals(text(list.getChildAt(0), R.id.txt_film_name)));
        Screens.pullFor(hot.getView().findViewById(R.id.free_tic_hot_film_srl), true, "v1/hotfilm/filmlist");
        // A pull-down asks for page 1 again.
        assertEquals("1", server.lastRequest("v1/hotfilm/filmlist").params.get("page"));
        TestBackend.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.txt_film_name) != null
                && "流浪地球".equals(text(list.getChildAt(0), R.id.txt_film_name)));
    }
}
