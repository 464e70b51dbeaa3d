/*
 * Exercises replying from a post's page through SubmitActivity. Each test opens the post through
 * CommunityScreens, taps a reply control and takes the editor that started with Screens.startNext.
 * For picture replies, the test feeds the picker's result back by hand. Outcomes are read from the
 * backend store through replies(). The post's list is checked for the new reply after
 * MainActivity's controller pauses and resumes the activity. Guest and blank-text tests check that
 * nothing is sent.
 */
package com.zalvizo.dianysmvoerf.ui.community;

import static com.zalvizo.dianysmvoerf.Screens.column;
import static com.zalvizo.dianysmvoerf.Screens.idle;
import static com.zalvizo.dianysmvoerf.ui.community.CommunityScreens.openPost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.CommunityEndpoints;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityArticleDetailFragment;
import com.zalvizo.dianysmvoerf.ui.community.community_center.SubmitActivity;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Replying to a post with text and pictures picked in the picker. */
@RunWith(RobolectricTestRunner.class)
public class SubmitReplyTest {

    /**
     * Title of the post replied to. It is also awaited as the detail page's title before the reply
     * control is tapped.
     */
    private static final String POST = "第一次投电影项目的体会";

    /**
     * Called again after sending, so counts and the newest reply come from the store as it is at
     * that moment.
     */
    private static List<JSONObject> replies() {
        return CommunityEndpoints.of(TestBackend.get().store()).repliesOf(104);
    }

    /**
     * Writes a solid-colour 40×30 PNG into the app cache under the given name and returns its
     * path. The paths handed to the editor therefore point at image files that exist.
     */
    private static String picture(String name, int color) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void aReplyWithTwoPicturesIsUploadedAndShowsUnderThePost() throws IOException {
        CommunityScreens.logIn();
        // Camera permission is granted up front, before the picture control is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> main = CommunityScreens.openCommunityController();
        CommunityArticleDetailFragment post = openPost(main.get(), POST);
        RecyclerView list = post.getView().findViewById(R.id.article_detail_rv_reply);
        // Waits for an existing reply so the page has finished loading before the reply control is
        // tapped.
        TestBackend.await(() -> column(list, R.id.item_article_reply_content).contains("补充：留意回款周期"));
        Screens.touch(post.getView().findViewById(R.id.article_detail_rel_reply));
        SubmitActivity editor = Screens.startNext(SubmitActivity.class);

        ((EditText) editor.findViewById(R.id.submit_reply_et_content)).setText("谢谢分享，很实用");
        Screens.touch(editor.findViewById(R.id.submit_reply_ll_pic));
        idle();
        // The picture control must start the Matisse picker for a result, and the test answers
        // that request itself.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), pick.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(picture("set.png", Color.RED), picture("poster.png", Color.BLUE)));
        // The result carries an empty Uri selection next to the two file paths, so the editor can
        // only get the pictures from the path list.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, new ArrayList<>())
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, paths));
        RecyclerView pics = editor.findViewById(R.id.submit_reply_rv_pic);
        // Two rows in the picture list confirm that the editor took both paths.
        assertEquals(2, Screens.rows(pics).size());

        // The request-log position before sending, so the upload request is searched for only
        // among this send's requests.
        int before = TestBackend.get().requests().size();
        Screens.touch(editor.findViewById(R.id.submit_reply_tv_sure));
        // The editor finishing is taken as the sign that the send completed.
        TestBackend.await(editor::isFinishing);
        // The newest reply is taken as the last element of the stored list.
        JSONObject reply = replies().get(replies().size() - 1);
        assertEquals("谢谢分享，很实用", reply.getString("content"));
        assertEquals(2, reply.getJSONArray("c_pic").size());
        // Each stored picture name ends with the picked file's name after a dash, so the first
        // stored picture must come from the first picked file.
        assertTrue(reply.getJSONArray("c_pic").getString(0).endsWith("-set.png"));
        assertTrue(TestBackend.get().requests().subList(before, TestBackend.get().requests().size()).stream()
                .anyMatch(r -> r.path.equals("v1/bbs/uploadpic")));

        // The new reply is awaited in the same list view after the activity is paused and resumed.
        main.pause().resume();
        TestBackend.await(() -> column(list, R.id.item_article_reply_content).contains("谢谢分享，很实用"));
    }

    @Test
    public void aGuestsReplyOpensTheLogin() {
        MainActivity main = CommunityScreens.openCommunity();
        CommunityArticleDetailFragment post = openPost(main, POST);
        TestBackend.await(() -> ((android.widget.TextView) post.getView().findViewById(R.id.article_detail_tv_title))
                .getText().toString().equals(POST));
        Screens.touch(post.getView().findViewById(R.id.article_detail_rel_reply));
        assertEquals(LoginVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blankTextSendsNothing() {
        CommunityScreens.logIn();
        MainActivity main = CommunityScreens.openCommunity();
        CommunityArticleDetailFragment post = openPost(main, POST);
        TestBackend.await(() -> ((android.widget.TextView) post.getView().findViewById(R.id.article_detail_tv_title))
                .getText().toString().equals(POST));
        Screens.touch(post.getView().findViewById(R.id.article_detail_rel_reply));
        SubmitActivity editor = Screens.startNext(SubmitActivity.class);
        // The count is taken after the editor has opened and before anything is sent.
        int count = replies().size();
        ((EditText) editor.findViewById(R.id.submit_reply_et_content)).setText("   ");
        Screens.touch(editor.findViewById(R.id.submit_reply_tv_sure));
        idle();
        // The editor is still open and the store is unchanged, so nothing was sent.
        assertFalse(editor.isFinishing());
        assertEquals(count, replies().size());
    }

    @Test
    public void answeringAReplyQuotesIt() {
        CommunityScreens.logIn();
        ActivityController<MainActivity> main = CommunityScreens.openCommunityController();
        CommunityArticleDetailFragment post = openPost(main.get(), POST);
        RecyclerView list = post.getView().findViewById(R.id.article_detail_rv_reply);
        TestBackend.await(() -> column(list, R.id.item_article_reply_content).contains("补充：留意回款周期"));
        // Taps the reply button inside that reply's own row, not the post's reply control.
        Screens.touch(CommunityScreens.rowWith(list, R.id.item_article_reply_content, "补充：留意回款周期").findViewById(R.id.item_article_reply_reply));
        SubmitActivity editor = Screens.startNext(SubmitActivity.class);
        EditText content = editor.findViewById(R.id.submit_reply_et_content);
        // The hint names the author of the reply being answered.
        assertEquals("回复 投资人老李:", content.getHint().toString());
        content.setText("回款一般多久？");
        Screens.touch(editor.findViewById(R.id.submit_reply_tv_sure));
        TestBackend.await(editor::isFinishing);

        main.pause().resume();
        TestBackend.await(() -> column(list, R.id.item_article_reply_content).contains("回款一般多久？"));
        // The new reply's row shows the answered reply's text as its quote.
        assertEquals("补充：留意回款周期", ((android.widget.TextView) CommunityScreens.rowWith(list, R.id.item_article_reply_content,
                "回款一般多久？").findViewById(R.id.item_article_reply_reference_content)).getText().toString());
    }
}
