/*
 * Tests the order manager opened from the hot-film tab: applications, quick-buy orders that wait
 * for or hold a ticket-stub photo, and platform orders. setUp logs a user in. openOrders builds
 * MainActivity and waits for the free-ticket count, which shows the screen has loaded. Pages are
 * reached by touching a top tab and then a bottom tab strip; the resulting ViewPager index is
 * asserted before that page's fragment is taken from the adapter. Stub uploads go through pick,
 * which writes a PNG and calls onActivityResult directly, and outcomes are read from
 * TicketEndpoints and by downloading the stored image.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import static com.zalvizo.dianysmvoerf.Screens.await;
import static com.zalvizo.dianysmvoerf.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.server.HotFilmEndpoints;
import com.zalvizo.dianysmvoerf.server.TicketEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/** The hot-film tab's "orders" button: applications, off-platform purchases and their ticket stubs. */
@RunWith(RobolectricTestRunner.class)
public class FilmOrderManagerFragmentTest {

    /**
     * One backend serves the whole test; tickets reads its order store directly, so expected
     * counts come from current data rather than fixed numbers.
     */
    private BackendStandIn server;
    private TicketEndpoints tickets;
    /**
     * Built by openOrders, and pick uses it for a cache directory, so pick works only after
     * openOrders.
     */
    private MainActivity main;
    private String uid;

    @Before
    public void setUp() {
        server = TestBackend.get();
        tickets = TicketEndpoints.of(server.store());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The login happens before MainActivity is built, so the order screen's first requests
        // already carry this user.
        LoginUser user = TestBackend.logIn("13800000001", "abc12345");
        ((MyApp) RuntimeEnvironment.getApplication()).saveUsrInfo(user);
        // Kept for filtering the store's orders down to this user in the helpers below.
        uid = user.getUid();
    }

    /** The hot-film tab's orders button: the order screen, once its free-ticket count is in. */
    private FilmOrderManagerFragment openOrders() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tab(main, 1);
        // The tab at index 1 holds HotFilmFragment, whose orders button opens
        // FilmOrderManagerFragment inside the same activity.
        Screens.touch(await(main, HotFilmFragment.class).getView().findViewById(R.id.hot_film_iv_oreder));
        FilmOrderManagerFragment orders = await(main, FilmOrderManagerFragment.class);
        // The expected number is computed from the backend for this uid, so a different starting
        // value does not break the wait.
        String chances = String.valueOf(HotFilmEndpoints.of(server.store()).freeTickets(uid));
        TestBackend.await(() -> chances.equals(text(orders.getView(), R.id.film_order_manage_tv_free_ticket_num)));
        return orders;
    }

    /**
     * The quick-buy group's first page, the screenshots waiting for a stub, pulled down (the app
     * keeps a page for three minutes) until its rows are in.
     */
    private FilmOrderManageOffBuyFragment openScreenshots(FilmOrderManagerFragment orders, long count) {
        Screens.touch(orders.getView().findViewById(R.id.layout_film_order_top_tab_tv_1));
        ViewPager pager = orders.getView().findViewById(R.id.film_order_manage_vp);
        // The pager holds every group's pages in one index range: the quick-buy group's first page
        // is 3, its second is 4, and the platform page used below is 10.
        assertEquals(3, pager.getCurrentItem());
        // The fragment is taken from the adapter so that its own RecyclerView can be watched.
        FilmOrderManageOffBuyFragment waiting = (FilmOrderManageOffBuyFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        RecyclerView rows = waiting.getView().findViewById(R.id.fragment_film_order_manage_off_rv);
        // The pull issues the request, and the wait compares rows with the backend's count, so the
        // list must match the waiting orders exactly.
        Screens.pull(orders.getView().findViewById(R.id.film_order_manage_srl), true);
        TestBackend.await(() -> rows.getChildCount() == count);
        return waiting;
    }

    /** The newest of the user's screenshotted quick-buy orders, and how many there are. */
    private java.util.List<JSONObject> screenshots() {
        // Keeps this user's orders with film_type 1 and order_status 1, in the store's order; the
        // tests treat the last element as the newest, which is the first row on screen.
        return tickets.ordersOf(uid).stream().filter(o -> o.getIntValue("film_type") == 1 && o.getIntValue("order_status") == 1)
                .collect(java.util.stream.Collectors.toList());
    }

    /** Taps the first row's upload button and hands back a picked photo of the stub. */
    private File uploadStub(FilmOrderManageOffBuyFragment waiting) throws Exception {
        RecyclerView rows = waiting.getView().findViewById(R.id.fragment_film_order_manage_off_rv);
        // Not by touch: the order screen's layouts (not of this group) leave the row's upload button outside the window.
        rows.getChildAt(0).findViewById(R.id.item_film_order_off_tv_upload).performClick();
        // The picked file is returned so the caller can compare its bytes with what the backend
        // stores.
        return pick(waiting);
    }

    /** What the picker hands back for a photo of a stub. */
    private File pick(FilmOrderManageOffBuyFragment page) throws Exception {
        // The file is written to the activity's cache directory; the 400 x 600 bitmap is PNG,
        // which ignores the quality argument.
        File stub = new File(main.getCacheDir(), "stub.png");
        try (FileOutputStream out = new FileOutputStream(stub)) {
            Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(stub.getPath());
        // Calls the fragment's result handler directly with request code 23 and the path list
        // under "extra_result_selection_path", skipping the picker activity.
        page.onActivityResult(23, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
        return stub;
    }

    @Test
    public void ordersListApplicationsAndTakeATicketStub() throws Exception {
        FilmOrderManagerFragment orders = openOrders();

        // Applications, second tab: the judged ones.
        ViewPager pager = orders.getView().findViewById(R.id.film_order_manage_vp);
        // The bottom strip's second child selects the judged page, pager index 1.
        Screens.touch(((ViewGroup) orders.getView().findViewById(R.id.film_order_manage_bottom_stl_0)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        Fragment judged = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        RecyclerView applied = judged.getView().findViewById(R.id.fragment_film_order_manage_apply_rv);
        // Exactly one judged application exists for this user.
        TestBackend.await(() -> applied.getChildCount() == 1);
        assertEquals("哪吒之魔童降世", text(applied.getChildAt(0), R.id.item_film_apply_tv_title));
        assertEquals("万达影城", text(applied.getChildAt(0), R.id.item_film_apply_tv_cinema));

        // Quick buy, first tab: the screenshots still waiting for their ticket stub, newest first.
        long open = screenshots().size();
        // The last stored screenshot order is the one shown first, which is the row uploadStub
        // taps.
        JSONObject newest = screenshots().get((int) open - 1);
        FilmOrderManageOffBuyFragment waiting = openScreenshots(orders, open);
        RecyclerView rows = waiting.getView().findViewById(R.id.fragment_film_order_manage_off_rv);
        File stub = uploadStub(waiting);
        // The upload moves the order from status 1 to 2 on the backend, and the test polls the
        // store, not the UI.
        TestBackend.await(() -> order(tickets, uid, newest.getIntValue("order_id")).getIntValue("order_status") == 2);
        String img = order(tickets, uid, newest.getIntValue("order_id")).getString("ticket_img");
        // The stored ticket_img address must serve exactly the bytes that pick wrote.
        assertArrayEquals(Files.readAllBytes(stub.toPath()), fetch(img));
        // The list is asked again and no longer holds the order (the last one leaves the empty view).
        View none = waiting.getView().findViewById(R.id.fragment_film_order_manage_off_ll_none);
        // When open is 1, the only row is gone, so the empty view shows and the list is hidden;
        // otherwise one row fewer is expected, for example open = 3 waits for 2 rows.
        TestBackend.await(() -> open == 1 ? none.getVisibility() == View.VISIBLE && !rows.isShown()
                : rows.getChildCount() == open - 1);

        // Platform orders, third tab: the passed ones as a stamp card of their ticket type.
        Screens.touch(orders.getView().findViewById(R.id.layout_film_order_top_tab_tv_2));
        Screens.touch(((ViewGroup) orders.getView().findViewById(R.id.film_order_manage_bottom_stl_2)).getChildAt(2));
        // Top tab 2 followed by the strip's third child lands on pager page 10.
        assertEquals(10, pager.getCurrentItem());
        RecyclerView cards = ((FragmentPagerAdapter) pager.getAdapter()).getItem(10).getView()
                .findViewById(R.id.fragment_film_order_manage_plat_rv);
        TestBackend.await(() -> cards.getChildCount() == 1);
        RecyclerView stamped = cards.getChildAt(0).findViewById(R.id.recyclerView_2);
        // Each card nests its own list, and one stamped film is expected inside it.
        TestBackend.await(() -> stamped.getChildCount() == 1);
        assertEquals("你好，李焕英", text(stamped.getChildAt(0), R.id.tv_child_title));
    }

    @Test
    public void stubForAnOrderReviewedMeanwhileIsRefused() throws Exception {
        // Counted and chosen before the screen opens, so the row tapped later is this order.
        long open = screenshots().size();
        JSONObject newest = screenshots().get((int) open - 1);
        FilmOrderManageOffBuyFragment waiting = openScreenshots(openOrders(), open);
        // The order passes review while the list is on screen.
        tickets.setOrderStatus(newest.getIntValue("order_id"), 10);
        uploadStub(waiting);
        TestBackend.await(() -> TicketEndpoints.NOTE_NO_STUB_NEEDED.equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must leave the order untouched: the status stays 10 and no image is stored.
        assertEquals(10, order(tickets, uid, newest.getIntValue("order_id")).getIntValue("order_status"));
        assertEquals("", order(tickets, uid, newest.getIntValue("order_id")).getString("ticket_img"));
    }

    @Test
    public void stubUnderReviewIsReplacedOnlyWhenConfirmed() throws Exception {
        // Quick buy, second tab: the orders whose stub is under review, the seeded one (7) newest.
        long underReview = tickets.ordersOf(uid).stream().filter(o -> o.getIntValue("film_type") == 1
                && o.getIntValue("order_status") == 2).count();
        FilmOrderManagerFragment orders = openOrders();
        Screens.touch(orders.getView().findViewById(R.id.layout_film_order_top_tab_tv_1));
        Screens.touch(((ViewGroup) orders.getView().findViewById(R.id.film_order_manage_bottom_stl_1)).getChildAt(1));
        ViewPager pager = orders.getView().findViewById(R.id.film_order_manage_vp);
        // The quick-buy group's second page is pager index 4.
        assertEquals(4, pager.getCurrentItem());
        FilmOrderManageOffBuyFragment uploaded = (FilmOrderManageOffBuyFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(4);
        RecyclerView rows = uploaded.getView().findViewById(R.id.fragment_film_order_manage_off_rv);
        Screens.pull(orders.getView().findViewById(R.id.film_order_manage_srl), true);
        TestBackend.await(() -> rows.getChildCount() == underReview);
        // Taken before any action; the comparisons below rely on its ticket_img keeping the value
        // read here.
        JSONObject order = order(tickets, uid, 7);
        // Not by touch: the order screen's layouts (not of this group) leave the row's upload button outside the window.
        rows.getChildAt(0).findViewById(R.id.item_film_order_off_tv_upload).performClick();

        // The dialog shows the stub; "change" picks another, which goes up only on "sure".
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.touch(dialog.findViewById(R.id.dialog_film_off_reload_iv_change));
        File stub = pick(uploaded);
        // Drains the main looper, so any upload that the pick alone had started would have run
        // before the check.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Picking a new photo must not change the stored image by itself.
        assertEquals(order.getString("ticket_img"), order(tickets, uid, 7).getString("ticket_img"));
        Screens.touch(dialog.findViewById(R.id.dialog_film_off_reload_iv_sure));
        // The stored address changes only after sure is touched.
        TestBackend.await(() -> !order.getString("ticket_img").equals(order(tickets, uid, 7).getString("ticket_img")));
        assertArrayEquals(Files.readAllBytes(stub.toPath()), fetch(order(tickets, uid, 7).getString("ticket_img")));
    }

    private static JSONObject order(TicketEndpoints tickets, String uid, int id) {
        // Assumes the id exists for this uid; otherwise get() throws NoSuchElementException and
        // fails the test.
        return tickets.ordersOf(uid).stream().filter(o -> o.getIntValue("order_id") == id).findFirst().get();
    }

    /** The bytes the stand-in serves at this address. */
    private static byte[] fetch(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // read blocks until data arrives or the stream ends, returning -1 at the end, which
            // stops the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
