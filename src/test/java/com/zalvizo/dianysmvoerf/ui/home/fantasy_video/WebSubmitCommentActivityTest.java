/*
 * Tests WebSubmitCommentActivity as a film's web page opens it through the bridge message
 * HomeWebFragment receives. openEditor goes from the home to the first film's page, then hands
 * StartingSwitch the JSON the page would send and takes the activity that starts next. Results are
 * checked on the backend through FantasyEndpoints and on the video's HTML page. The guest case
 * relies on the backend refusing a request that has no valid token.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import static com.zalvizo.dianysmvoerf.Screens.idle;
import static com.zalvizo.dianysmvoerf.Screens.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.BackendStore;
import com.zalvizo.dianysmvoerf.server.FantasyEndpoints;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityNavigator;

/** Commenting on a video from its web page (the page's AppGoTalkpage call). */
@RunWith(RobolectricTestRunner.class)
public class WebSubmitCommentActivityTest {

    /** Home -> a film's page -> the page asks for the comment editor of video 101. */
    private static WebSubmitCommentActivity openEditor() {
        MainActivity main = FantasyScreens.openVideoHome();
        RecyclerView films = main.getTopFragment().getView().findViewById(R.id.fantasy_video_rv_film);
        // Film rows appear only after the home's reply; a touch before that would find no child.
        TestBackend.await(() -> films.getChildCount() > 0);
        Screens.touch(films.getChildAt(0));
        HomeWebFragment page = (HomeWebFragment) main.getTopFragment();
        // The outer JSON holds a type and a data field that is itself a JSON string, hence the
        // double escaping. fid 101 is the video the comment goes to, and respondid 10002 is the
        // value later stored as to_uid.
        page.StartingSwitch("{\"type\":\"AppGoTalkpage\",\"data\":\"{\\\"fid\\\":\\\"101\\\",\\\"respondid\\\":\\\"10002\\\",\\\"responname\\\":\\\"投资人老李\\\"}\"}");
        // StartingSwitch requests the editor's start, and idle lets that start be recorded before
        // startNext looks for it.
        idle();
        return startNext(WebSubmitCommentActivity.class);
    }

    private static void type(WebSubmitCommentActivity editor, String text) {
        EditText content = editor.findViewById(R.id.submit_reply_et_content);
        // The field is touched before the text is set, matching the order of real input.
        Screens.touch(content);
        content.setText(text);
        idle();
    }

    private static String videoPage() throws IOException {
        // Fetches the video's page from the backend so the test sees the comment as the web page
        // would show it.
        return new OkHttpClient().newCall(new Request.Builder()
                .url(TestBackend.get().baseUrl() + "page/fantasy/video-101.html").build()).execute().body().string();
    }

    @Test
    public void aPostedCommentShowsOnTheVideosPage() throws IOException {
        LoginUser user = TestBackend.logIn("13800000001", "abc12345");
        // The login is saved so the request carries this user; the guest test below skips this
        // step and is refused.
        MyApp.getMyAppInstance().saveUsrInfo(user);
        WebSubmitCommentActivity editor = openEditor();
        assertEquals("评论", ((TextView) editor.findViewById(R.id.common_back_tv_title)).getText().toString());
        assertEquals("回复 投资人老李:", ((EditText) editor.findViewById(R.id.submit_reply_et_content)).getHint().toString());
        type(editor, "  夜戏拍得真好  ");
        // The counter counts the trimmed text: six characters with two spaces on each side give 6,
        // not 10.
        assertEquals("6", ((TextView) editor.findViewById(R.id.submit_reply_tv_num)).getText().toString());

        Screens.touch(editor.findViewById(R.id.submit_reply_tv_sure));
        // The editor finishes after the reply is accepted, so waiting on isFinishing waits for the
        // server.
        TestBackend.await(editor::isFinishing);
        // The editor reports back with REQUEST_SUBMIT_COMMENT as its result code.
        assertEquals(ActivityNavigator.REQUEST_SUBMIT_COMMENT, shadowOf(editor).getResultCode());
        FantasyEndpoints area = FantasyEndpoints.of(TestBackend.get());
        // The latest stored comment holds the trimmed text, and its to_uid is the respondid the
        // page sent.
        assertEquals("夜戏拍得真好", area.comments("101").get(area.comments("101").size() - 1).getString("content"));
        assertEquals("10002", area.comments("101").get(area.comments("101").size() - 1).getString("to_uid"));
        // The served video page must now list the comment as an li item.
        assertTrue(videoPage().contains("<li>夜戏拍得真好</li>"));
    }

    @Test
    public void blankTextSendsNothing() {
        WebSubmitCommentActivity editor = openEditor();
        // Counted before typing, so the check holds whatever comments already exist.
        int before = FantasyEndpoints.of(TestBackend.get()).comments("101").size();
        type(editor, "   ");
        View sure = editor.findViewById(R.id.submit_reply_tv_sure);
        Screens.touch(sure);
        // Blank text is stopped before anything is sent: the editor stays open and the stored
        // count is unchanged.
        assertFalse(editor.isFinishing());
        assertEquals(before, FantasyEndpoints.of(TestBackend.get()).comments("101").size());
    }

    @Test
    public void aGuestsCommentIsRefusedWithTheServersNote() {
        WebSubmitCommentActivity editor = openEditor();
        // No login is saved, so the request goes without a valid token and the backend answers
        // with NOTE_BAD_TOKEN.
        type(editor, "想看");
        Screens.touch(editor.findViewById(R.id.submit_reply_tv_sure));
        TestBackend.await(() -> BackendStore.NOTE_BAD_TOKEN.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());
    }
}
