/*
 * Robolectric tests that drive MainActivity from its hot-film tab into film 101's detail, then
 * through buying on a web page with a screenshot upload, a cancelled capture, posting a review
 * with two pictures, and a guest being sent to log in. Tests that need a user call logIn before
 * openFilm, because openFilm builds a fresh MainActivity that reads the saved user, and logIn also
 * fills uid for later checks. The server's data and request log outlive a single test, so each
 * check records a count before the action and waits for it to grow by exactly one or stay the
 * same.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import static com.zalvizo.dianysmvoerf.Screens.await;
import static com.zalvizo.dianysmvoerf.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageCacheFiles;

/** From a hot film's detail: buying on the partner page with a screenshot upload, and a review. */
@RunWith(RobolectricTestRunner.class)
public class HotFilmBuyAndReviewTest {

    /**
     * Taken from TestBackend.get() in each setUp; the orders, comments and request log read
     * through it carry over from earlier tests.
     */
    private BackendStandIn server;
    private MainActivity main;
    /**
     * Set only by logIn, so it stays null in the guest test, which never reads it.
     */
    private String uid;

    @Before
    public void setUp() {
        server = TestBackend.get();
        // Reports external storage as mounted, so code under test that checks the storage state
        // before writing pictures finds it available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private void logIn() {
        LoginUser user = TestBackend.logIn("13800000001", "abc12345");
        ((MyApp) RuntimeEnvironment.getApplication()).saveUsrInfo(user);
        uid = user.getUid();
    }

    /** MainActivity's "hotfilm" tab, its first film's "bet" button: the detail of film 101. */
    private HotFilmDetailFragment openFilm() {
        // setup() takes the activity through create, start and resume, so its views and tabs exist
        // before a tab is selected.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tab(main, 1);
        HotFilmFragment tab = await(main, HotFilmFragment.class);
        RecyclerView hot = tab.getView().findViewById(R.id.hot_film_rv_hot_film);
        // The list fills from the server asynchronously, so the tap waits until at least one row
        // is laid out.
        TestBackend.await(() -> hot.getChildCount() > 0);
        Screens.touch(hot.getChildAt(0).findViewById(R.id.btn_bet));
        HotFilmDetailFragment detail = await(main, HotFilmDetailFragment.class);
        // Waits for the film's name rather than only the fragment, so the detail's data has
        // arrived before the caller taps its buttons.
        TestBackend.await(() -> "流浪地球".equals(((TextView) detail.getView().findViewById(R.id.hot_film_detail_tv_name)).getText().toString()));
        return detail;
    }

    /** A picture file as a camera or the screen capture writes it. */
    private static File picture(String path) throws Exception {
        // A plain 400x400 blue image; only its bytes matter, because the upload test compares them
        // with what the server stores.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(path);
        // Creates the parent folders, which do not exist yet in a fresh test environment.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect and the file holds
            // exactly the encoded bitmap.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void screenshotOfThePartnerPageIsUploadedAsAnOrder() throws Exception {
        logIn();
        HotFilmDetailFragment detail = openFilm();
        Screens.touch(detail.getView().findViewById(R.id.hot_film_detail_tv_buy));
        HotFilmTicketWebFragment web = await(main, HotFilmTicketWebFragment.class);
        // The WebView is the first child inside the container view, not the container itself.
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) web.getView()
                .findViewById(R.id.hot_film_ticket_web_view)).getChildAt(0);
        // The partner page's address is the server base plus a path that carries the film id, 101.
        assertEquals(server.baseUrl() + "page/ticket.html?film=101", shadowOf(page).getLastLoadedUrl());

        // The first visit shows the tip over the capture button; a tap on it shows the button.
        Screens.touch(web.getView().findViewById(R.id.hot_film_ticket_iv_tip));
        View capture = web.getView().findViewById(R.id.hot_film_ticket_iv_screen);
        assertEquals(View.VISIBLE, capture.getVisibility());
        Screens.touch(capture);
        // Tapping capture starts an activity for a result; the test only checks that it names an
        // explicit component and does not run it.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(asked.getComponent() != null);

        // The system's capture is not run here: the picture it writes, then the dialog it opens.
        File shot = picture(ImageCacheFiles.FILM_DIR_PREFIX + "yqsh.png");
        // Order count before the upload, taken so the wait below can look for exactly one more.
        int orders = TicketEndpoints.of(server.store()).ordersOf(uid).size();
        // Opens the dialog directly with the written file's path and the web fragment, as the
        // capture's result would.
        ScreenShotUploadDialog.show(main, shot.getPath(), web);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The upload is asynchronous: first the new order appears in the store, then the success
        // toast appears.
        TestBackend.await(() -> TicketEndpoints.of(server.store()).ordersOf(uid).size() == orders + 1);
        TestBackend.await(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()));

        List<JSONObject> mine = TicketEndpoints.of(server.store()).ordersOf(uid);
        // New orders are appended, so the last one in the user's list is the upload just made.
        JSONObject order = mine.get(mine.size() - 1);
        assertEquals(101, order.getIntValue("film_id"));
        // These assertions pin the exact field values the upload must record for this film.
        assertEquals(2, order.getIntValue("film_type"));
        assertEquals(1, order.getIntValue("order_status"));
        // Downloading the stored image address and comparing bytes shows the file reached the
        // server unchanged.
        assertArrayEquals(Files.readAllBytes(shot.toPath()), fetch(order.getString("shot_img")));
    }

    @Test
    public void cancelledCaptureUploadsNothing() {
        logIn();
        HotFilmDetailFragment detail = openFilm();
        Screens.touch(detail.getView().findViewById(R.id.hot_film_detail_tv_buy));
        HotFilmTicketWebFragment web = await(main, HotFilmTicketWebFragment.class);
        // Counted before the cancel so the final assertion can show that the cancel sent no upload
        // request.
        long uploads = server.requests().stream().filter(r -> r.path.equals("v1/hotfilm/uploadphoneimg")).count();
        // Delivers a cancelled result with no data intent straight to the fragment, in place of
        // the system's capture screen.
        web.onActivityResult(HotFilmTicketWebFragment.REQUEST_CODE_SCREEN_CAPTURE, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("截图取消", ShadowToast.getTextOfLatestToast());
        // After a cancel the capture button is still shown.
        assertEquals(View.VISIBLE, web.getView().findViewById(R.id.hot_film_ticket_iv_screen).getVisibility());
        // Equal counts mean no upload request was sent.
        assertEquals(uploads, server.requests().stream().filter(r -> r.path.equals("v1/hotfilm/uploadphoneimg")).count());
    }

    @Test
    public void reviewWithTwoPicturesShowsBothInTheFilmsComments() throws Exception {
        logIn();
        HotFilmEndpoints films = HotFilmEndpoints.of(server.store());
        HotFilmDetailFragment detail = openFilm();
        Screens.touch(detail.getView().findViewById(R.id.hot_film_detail_iv_chat));
        HotFilmSubmitFragment submit = await(main, HotFilmSubmitFragment.class);

        // What the picker hands back for two picked pictures.
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<android.net.Uri> uris = new ArrayList<>();
        // Both pictures are written into the activity's cache directory; their file names reappear
        // in the stored image names checked below.
        for (String name : new String[]{"/still.png", "/poster.png"}) {
            File photo = picture(main.getCacheDir() + name);
            paths.add(photo.getPath());
            uris.add(android.net.Uri.fromFile(photo));
        }
        // The intent carries both the path list and the Uri list under the two keys that the
        // submit fragment reads.
        Intent picked = new Intent().putStringArrayListExtra("extra_result_selection_path", paths)
                .putParcelableArrayListExtra("extra_result_selection", uris);
        // Hands the picked pictures straight to the fragment, as the picker's result would.
        submit.onActivityResult(0x17, Activity.RESULT_OK, picked);
        RecyclerView pics = submit.getView().findViewById(R.id.submit_reply_rv_pic);
        assertEquals(2, pics.getAdapter().getItemCount());

        int before = films.commentsOf(101).size();
        ((EditText) submit.getView().findViewById(R.id.submit_reply_et_content)).setText("  太空电梯那段太震撼了  ");
        Screens.touch(submit.getView().findViewById(R.id.submit_reply_tv_sure));
        TestBackend.await(() -> films.commentsOf(101).size() == before + 1);
        // Comments are appended in the store, so the new one sits at the old count's index.
        JSONObject posted = films.commentsOf(101).get(before);
        // The leading and trailing spaces typed in are gone from the stored content.
        assertEquals("太空电梯那段太震撼了", posted.getString("content"));
        assertEquals(2, posted.getJSONArray("img").size());
        // Each stored image name ends in a hyphen plus the picked file's name, and the two keep
        // the order in which they were picked.
        assertTrue(posted.getJSONArray("img").getString(0).endsWith("-still.png"));
        assertTrue(posted.getJSONArray("img").getString(1).endsWith("-poster.png"));

        // Back on the detail, the new review heads its comment list.
        HotFilmDetailFragment back = await(main, HotFilmDetailFragment.class);
        RecyclerView chat = back.getView().findViewById(R.id.hot_film_detail_rv_chat);
        // The detail lists comments newest first, so the new review must be its top row once the
        // list reloads.
        TestBackend.await(() -> chat.getChildCount() > 0 && "太空电梯那段太震撼了".equals(
                ((TextView) chat.getChildAt(0).findViewById(R.id.tv_content)).getText().toString()));
        // The top row's picture grid has one child per uploaded picture, two here.
        assertEquals(2, ((ViewGroup) chat.getChildAt(0).findViewById(R.id.ninegridview)).getChildCount());
    }

    @Test
    public void buyingAndReviewingAskForALogInFirst() {
        HotFilmDetailFragment detail = openFilm();
        Screens.touch(detail.getView().findViewById(R.id.hot_film_detail_iv_chat));
        // With no saved user, tapping the review icon starts LoginVideoActivity for a result
        // instead of opening the review screen.
        assertEquals(LoginVideoActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        idle();
        Screens.touch(detail.getView().findViewById(R.id.hot_film_detail_tv_buy));
        // The buy button does the same for a guest.
        assertEquals(LoginVideoActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        idle();
        // Neither the review screen nor the purchase page was opened by either tap.
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof HotFilmSubmitFragment || f instanceof HotFilmTicketWebFragment));
    }

    /** The bytes the stand-in serves at this address. */
    private static byte[] fetch(String url) throws Exception {
        // Reads the whole response body from the server at this address.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies up to 8192 bytes per read until read returns -1; a 20,000-byte image arrives
            // as 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
