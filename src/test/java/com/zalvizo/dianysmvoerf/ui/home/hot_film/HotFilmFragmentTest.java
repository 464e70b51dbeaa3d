/*
 * Tests MainActivity's hot-film tab and the fragments it stacks in that activity: the home with
 * its free-screening films, the full film list, a film's detail with wants and comment likes,
 * search, and free-ticket applications. openTab starts a fresh MainActivity and waits until the
 * film count reads 3; openFirstFilm then opens film 101's detail. Server state is read through
 * HotFilmEndpoints, and requests through the backend's log; that log keeps earlier tests'
 * requests, so counts are taken before an action and compared after. Application tests wait for
 * the free-ticket count request and a short time for its reply before tapping apply, since the
 * outcome of that tap depends on the count.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import static com.zalvizo.dianysmvoerf.Screens.await;
import static com.zalvizo.dianysmvoerf.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.home.HotFilmApply;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.server.HotFilmEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityNavigator;

/** MainActivity's "hotfilm" tab: the hot-film home, its film list and a film's detail. */
@RunWith(RobolectricTestRunner.class)
public class HotFilmFragmentTest {

    private BackendStandIn server;
    private HotFilmEndpoints films;
    /**
     * Set by openTab and used by later awaits and checks on the activity's fragments.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestBackend.get();
        films = HotFilmEndpoints.of(server.store());
        // Set before any activity is built, so every page sees mounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Logs in as the login screen does: through the repository, then MyApp saves the user. */
    private static String logIn() {
        LoginUser user = TestBackend.logIn("13800000001", "abc12345");
        ((MyApp) RuntimeEnvironment.getApplication()).saveUsrInfo(user);
        return user.getUid();
    }

    /** Starts MainActivity and selects its "hotfilm" tab (the second of the server's list). */
    private HotFilmFragment openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tab(main, 1);
        HotFilmFragment tab = await(main, HotFilmFragment.class);
        // The film count is filled from the server reply, so reading "3" shows that the home data
        // has arrived.
        TestBackend.await(() -> "3".equals(text(tab.getView(), R.id.hot_film_tv_film_num)));
        return tab;
    }

    /** Taps the "bet" button of the first now-showing film and returns the detail it opens. */
    private HotFilmDetailFragment openFirstFilm(HotFilmFragment tab) {
        RecyclerView hot = tab.getView().findViewById(R.id.hot_film_rv_hot_film);
        TestBackend.await(() -> hot.getChildCount() > 0);
        // The bet button of row 0, the film with id 101, opens its detail.
        Screens.touch(hot.getChildAt(0).findViewById(R.id.btn_bet));
        HotFilmDetailFragment detail = await(main, HotFilmDetailFragment.class);
        TestBackend.await(() -> "流浪地球".equals(text(detail.getView(), R.id.hot_film_detail_tv_name)));
        return detail;
    }

    @Test
    public void hotFilmTabShowsTheHomeAndOpensAFilmDetail() {
        HotFilmFragment tab = openTab();
        assertEquals("流浪地球", text(tab.getView(), R.id.hot_film_tv_hot_tag));
        RecyclerView hot = tab.getView().findViewById(R.id.hot_film_rv_hot_film);
        // The three free-screening films and the "more" tile.
        assertEquals(4, hot.getAdapter().getItemCount());

        // "All films": the film list, pulled down to ask for its first page again.
        Screens.touch(tab.getView().findViewById(R.id.hot_film_ll_all_film));
        HotFilmScreenFragment all = await(main, HotFilmScreenFragment.class);
        RecyclerView screen = all.getView().findViewById(R.id.home_film_screen_rv);
        TestBackend.await(() -> screen.getAdapter() != null && screen.getAdapter().getItemCount() > 0);
        // The count before the pull is kept; the reload must end with the same count, so page 1
        // replaces the list instead of being added to it.
        int shown = screen.getAdapter().getItemCount();
        Screens.pullFor(all.getView().findViewById(R.id.home_activity_srl), true, "v1/hotfilm/filmlist");
        assertEquals("1", server.lastRequest("v1/hotfilm/filmlist").params.get("page"));
        TestBackend.await(() -> screen.getAdapter().getItemCount() == shown);
        // The back control pops the list, and the wait lasts until no visible instance is left.
        Screens.touch(all.getView().findViewById(R.id.common_back_ll));
        TestBackend.await(() -> Screens.visible(main.getSupportFragmentManager(), HotFilmScreenFragment.class) == null);

        HotFilmDetailFragment detail = openFirstFilm(tab);
        assertEquals("9.2分", text(detail.getView(), R.id.hot_film_detail_tv_data));
        RecyclerView chat = detail.getView().findViewById(R.id.hot_film_detail_rv_chat);
        // One row per comment stored on the server for film 101.
        TestBackend.await(() -> chat.getAdapter().getItemCount() == films.commentsOf(101).size());

        // Pulled down, the page asks for the film and its first comments again; then it scrolls to its last comment.
        long comments = requests("v1/hotfilm/filmcomment");
        Screens.pullFor(detail.getView().findViewById(R.id.hot_film_detail_srl), true, "v1/hotfilm/FilmDetail");
        // pullFor waits only for the detail request; the comment request follows it, hence this
        // second wait.
        TestBackend.await(() -> requests("v1/hotfilm/filmcomment") > comments);
        assertEquals("1", server.lastRequest("v1/hotfilm/filmcomment").params.get("page"));
        TestBackend.await(() -> "9.2分".equals(text(detail.getView(), R.id.hot_film_detail_tv_data)));
        TestBackend.await(() -> chat.getChildCount() == films.commentsOf(101).size());
        Screens.touch(chat.getChildAt(chat.getChildCount() - 1));
    }

    /** Requests to this path so far (the shared stand-in keeps earlier tests' ones). */
    private long requests(String path) {
        // Counts every logged request whose path equals the given one.
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void loggedInUserWantsToSeeTheFilmAndLikesAComment() {
        String uid = logIn();
        HotFilmDetailFragment detail = openFirstFilm(openTab());
        // Read before the tap, so the test holds whichever state earlier tests left.
        boolean wanted = films.wants(uid, 101);
        Screens.touch(detail.getView().findViewById(R.id.hot_film_detail_ll_zan));
        TestBackend.await(() -> films.wants(uid, 101) != wanted);
        // The label follows the new state: if the film was wanted, the tap clears it and 想看 shows;
        // if not, 已想看 shows.
        String label = wanted ? "想看" : "已想看";
        TestBackend.await(() -> label.equals(text(detail.getView(), R.id.hot_film_detail_tv_zan)));

        RecyclerView chat = detail.getView().findViewById(R.id.hot_film_detail_rv_chat);
        TestBackend.await(() -> chat.getChildCount() > 0);
        // Newest first: the top row is the last comment posted.
        JSONObject newest = films.commentsOf(101).get(films.commentsOf(101).size() - 1);
        boolean liked = newest.getJSONArray("likers").contains(uid);
        Screens.touch(chat.getChildAt(0).findViewById(R.id.ll_thumb_up));
        TestBackend.await(() -> commentLikedBy(newest.getString("comment_id"), uid) != liked);
        // Read after the flip, so the row must show the server's new liker count.
        String count = String.valueOf(likers(newest.getString("comment_id")));
        TestBackend.await(() -> count.equals(text(chat.getChildAt(0), R.id.tv_click)));
    }

    private boolean commentLikedBy(String commentId, String uid) {
        // findFirst().get() throws if no comment has this id, which fails the test.
        return films.commentsOf(101).stream().filter(c -> c.getString("comment_id").equals(commentId))
                .findFirst().get().getJSONArray("likers").contains(uid);
    }

    private int likers(String commentId) {
        // The count is the size of that comment's likers array on the server.
        return films.commentsOf(101).stream().filter(c -> c.getString("comment_id").equals(commentId))
                .findFirst().get().getJSONArray("likers").size();
    }

    private HotFilmSearchFragment openSearch(HotFilmFragment tab) {
        Screens.touch(tab.getView().findViewById(R.id.hot_film_rl_search));
        HotFilmSearchFragment search = await(main, HotFilmSearchFragment.class);
        // The hot keyword of the home is the hint.
        assertEquals("流浪地球", ((EditText) search.getView().findViewById(R.id.film_search_et_keyword)).getHint().toString());
        return search;
    }

    @Test
    public void searchFindsFilmsByPerformerAndOpensOne() {
        HotFilmSearchFragment search = openSearch(openTab());
        ((EditText) search.getView().findViewById(R.id.film_search_et_keyword)).setText("吴京");
        RecyclerView found = search.getView().findViewById(R.id.film_search_res_rv);
        // Two seeded films share this performer and arrive in the order asserted below.
        TestBackend.await(() -> found.getChildCount() == 2);
        assertEquals("流浪地球", text(found.getChildAt(0), R.id.hot_film_search_item_tv_title));
        assertEquals("长津湖", text(found.getChildAt(1), R.id.hot_film_search_item_tv_title));
        Screens.touch(found.getChildAt(1));
        HotFilmDetailFragment detail = await(main, HotFilmDetailFragment.class);
        TestBackend.await(() -> "长津湖".equals(text(detail.getView(), R.id.hot_film_detail_tv_name)));
    }

    @Test
    public void searchWithoutMatchShowsTheNoResultView() {
        HotFilmSearchFragment search = openSearch(openTab());
        ((EditText) search.getView().findViewById(R.id.film_search_et_keyword)).setText("没有这部片");
        // With no match the result list is hidden and the empty view shown.
        TestBackend.await(() -> search.getView().findViewById(R.id.film_search_res_rv).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.getView().findViewById(R.id.film_search_res_ll_none).getVisibility());
        // The keyword is sent exactly as typed.
        assertEquals("没有这部片", server.lastRequest("v1/hotfilm/searchfilm").params.get("keyword"));
    }

    /** Taps "apply" on the first film's detail and returns the dialog it shows, or null. */
    private Dialog tapApply(HotFilmDetailFragment detail) {
        // The latest dialog is compared by identity: if it is the same object as before the tap,
        // the tap showed none and null is returned.
        Dialog before = ShadowDialog.getLatestDialog();
        Screens.touch(detail.getView().findViewById(R.id.hot_film_detail_tv_apply));
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == before ? null : dialog;
    }

    /**
     * Fills one of the dialog's text fields.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void applicationForAFreeTicketUsesAChanceAndShowsTheResult() {
        String uid = logIn();
        // Two chances, so one remains after a single application.
        films.setFreeTickets(uid, 2);
        long asked = freeTicketRequests();
        HotFilmDetailFragment detail = openFirstFilm(openTab());
        // The page asks for the count when the detail opens; the test waits for that request, then
        // lets half a second pass so the reply can arrive before apply is tapped.
        TestBackend.await(() -> freeTicketRequests() > asked);
        long replied = System.currentTimeMillis() + 500;
        TestBackend.await(() -> System.currentTimeMillis() > replied);
        Dialog dialog = tapApply(detail);
        type(dialog, R.id.dialog_apply_hot_film_et_city, "上海");
        type(dialog, R.id.dialog_apply_hot_film_et_name, "万达影城");
        type(dialog, R.id.dialog_apply_hot_film_et_time, "2019-02-10 19:30");
        Screens.touch(dialog.findViewById(R.id.dialog_apply_hot_film_ll_sure));

        HotFilmApplyResultFragment result = await(main, HotFilmApplyResultFragment.class);
        assertEquals("流浪地球", text(result.getView(), R.id.hot_film_apply_result_tv_title));
        assertEquals("万达影城", text(result.getView(), R.id.hot_film_apply_result_tv_cinema));
        // Two chances minus the one used leaves 1.
        assertEquals(1, films.freeTickets(uid));
        // The newest application is the last in the server's list for this uid.
        JSONObject applied = films.applicationsOf(uid).get(films.applicationsOf(uid).size() - 1);
        assertEquals("上海", applied.getString("city"));
        assertEquals("2019-02-10 19:30", applied.getString("look_time"));
    }

    @Test
    public void anApplicationResultTheSystemRestoresInTheHotFilmPageStillShowsTheApplication() {
        // Here the page is HotFilmActivity, not MainActivity, and the fragment is given a bean
        // holding only a title and a cinema.
        ActivityController<HotFilmActivity> page = Robolectric.buildActivity(HotFilmActivity.class).setup();
        HotFilmApply apply = new HotFilmApply();
        apply.setTitle("流浪地球");
        apply.setCinema("万达影城");
        page.get().startFragment(HotFilmApplyResultFragment.newInstance(apply), null);
        await(page.get(), HotFilmApplyResultFragment.class);
        // After recreate the restored result fragment must still show the cinema it was given.
        page.recreate();
        HotFilmApplyResultFragment result = await(page.get(), HotFilmApplyResultFragment.class);
        assertEquals("万达影城", text(result.getView(), R.id.hot_film_apply_result_tv_cinema));
    }

    @Test
    public void applicationWithAnEmptyFieldIsNotSent() {
        String uid = logIn();
        // One chance, so an application sent by mistake would show as a count of 0.
        films.setFreeTickets(uid, 1);
        long asked = freeTicketRequests();
        HotFilmDetailFragment detail = openFirstFilm(openTab());
        TestBackend.await(() -> freeTicketRequests() > asked);
        long replied = System.currentTimeMillis() + 500;
        TestBackend.await(() -> System.currentTimeMillis() > replied);
        Dialog dialog = tapApply(detail);
        type(dialog, R.id.dialog_apply_hot_film_et_city, "上海");
        // The cinema field is left empty.
        type(dialog, R.id.dialog_apply_hot_film_et_time, "2019-02-10 19:30");
        int applications = films.applicationsOf(uid).size();
        Screens.touch(dialog.findViewById(R.id.dialog_apply_hot_film_ll_sure));
        // The dialog stays open and the server holds neither a new application nor a used chance.
        assertTrue(dialog.isShowing());
        assertEquals(applications, films.applicationsOf(uid).size());
        assertEquals(1, films.freeTickets(uid));

        // "Cancel" closes the dialog and sends nothing.
        Screens.touch(dialog.findViewById(R.id.dialog_apply_hot_film_ll_cancel));
        assertFalse(dialog.isShowing());
        assertEquals(applications, films.applicationsOf(uid).size());
        assertEquals(1, films.freeTickets(uid));
        // No result fragment was pushed.
        assertNull(Screens.visible(main.getSupportFragmentManager(), HotFilmApplyResultFragment.class));
    }

    @Test
    public void aGuestWhoLogsInFromTheFilmCanApplyAtOnce() {
        HotFilmDetailFragment detail = openFirstFilm(openTab());
        // As a guest, apply shows no dialog and starts the login screen for a result instead.
        assertNull(tapApply(detail));
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginVideoActivity.class.getName(), login.getComponent().getClassName());
        // The login is done here on the backend and in MyApp, with two chances, while the login
        // screen counts as open.
        films.setFreeTickets(logIn(), 2);
        long asked = freeTicketRequests();
        // Delivering the login result with REQUEST_LOGIN must make the detail ask for the count
        // again, which the next wait observes.
        shadowOf(main).receiveResult(login, ActivityNavigator.REQUEST_LOGIN, null);
        TestBackend.await(() -> freeTicketRequests() > asked);
        long replied = System.currentTimeMillis() + 500;
        TestBackend.await(() -> System.currentTimeMillis() > replied);
        assertNotNull(tapApply(detail));
    }

    @Test
    public void userWithoutAChanceIsToldSo() {
        String uid = logIn();
        // Zero chances: the tap must show no dialog, only a toast.
        films.setFreeTickets(uid, 0);
        long asked = freeTicketRequests();
        HotFilmDetailFragment detail = openFirstFilm(openTab());
        TestBackend.await(() -> freeTicketRequests() > asked);
        long replied = System.currentTimeMillis() + 500;
        TestBackend.await(() -> System.currentTimeMillis() > replied);
        assertNull(tapApply(detail));
        assertEquals("您暂时没有申请电影票的机会哦！", ShadowToast.getTextOfLatestToast());
    }

    /** Requests for the user's free-ticket count so far (the shared stand-in keeps earlier tests' ones). */
    private long freeTicketRequests() {
        // Counts the logged requests for the user's free-ticket count.
        return server.requests().stream().filter(r -> r.path.equals("v1/hotfilm/getfreeticketnumbers")).count();
    }
}
