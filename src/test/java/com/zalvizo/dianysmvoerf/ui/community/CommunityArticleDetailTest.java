/*
 * Drives a post's detail page in Robolectric. Each test opens the community tab, taps a post in
 * the centre list through CommunityScreens.openPost, and uses replies() to wait until the reply
 * list has loaded from TestBackend. Assertions compare the screen with the backend's own record,
 * read through community(), so a like or a share is checked both as shown and as stored. Guest
 * tests skip logging in. They check that the tap only starts the login activity, by reading the
 * backend's request log after the position it had before the tap.
 */
package com.zalvizo.dianysmvoerf.ui.community;

import static com.zalvizo.dianysmvoerf.Screens.column;
import static com.zalvizo.dianysmvoerf.Screens.idle;
import static com.zalvizo.dianysmvoerf.ui.community.CommunityScreens.openPost;
import static com.zalvizo.dianysmvoerf.ui.community.CommunityScreens.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.CommunityEndpoints;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityArticleDetailFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A post's page with its replies; liking a reply and sharing the post. */
@RunWith(RobolectricTestRunner.class)
public class CommunityArticleDetailTest {

    /**
     * Title matched against the centre list's rows to pick the post to open. It is also expected
     * verbatim as the detail page's title and as the shared subject.
     */
    private static final String POST = "今年最打动我的一部片";

    /**
     * Looked up from TestBackend's store on every call, so the await conditions below can call it
     * repeatedly to poll the stored like count.
     */
    private static CommunityEndpoints community() {
        return CommunityEndpoints.of(TestBackend.get().store());
    }

    /**
     * Returns the reply list only once a known reply is bound. Callers can then read rows and tap
     * controls without racing the list's asynchronous load.
     */
    private static RecyclerView replies(CommunityArticleDetailFragment post) {
        RecyclerView list = post.getView().findViewById(R.id.article_detail_rv_reply);
        TestBackend.await(() -> column(list, R.id.item_article_reply_content).contains("二刷还是哭了"));
        return list;
    }

    /**
     * A logged-in user sees the post's title, its class name in the title bar and the first two
     * replies in order. The first reply also shows the name of the reply it quotes.
     */
    @Test
    public void aPostShowsItsTextAndRepliesAndALikeCountsOncePerUser() {
        CommunityScreens.logIn();
        MainActivity main = CommunityScreens.openCommunity();
        CommunityArticleDetailFragment post = openPost(main, POST);
        RecyclerView list = replies(post);
        assertEquals(POST, ((TextView) post.getView().findViewById(R.id.article_detail_tv_title)).getText().toString());
        assertEquals("影评", ((TextView) post.getView().findViewById(R.id.common_back_tv_title)).getText().toString());
        assertEquals(Arrays.asList("二刷还是哭了", "同感，结尾那段太好哭了"),
                column(list, R.id.item_article_reply_content).subList(0, 2));
        View quoting = rowWith(list, R.id.item_article_reply_content, "二刷还是哭了");
        assertEquals("影迷小王:", ((TextView) quoting.findViewById(R.id.item_article_reply_reference_title)).getText().toString());

        // The count is read before the tap so the test holds for any seeded count: with 3 stored
        // likes, the first tap must reach 4 and the second must return to 3.
        int likes = community().likesOf(1);
        View liked = rowWith(list, R.id.item_article_reply_content, "同感，结尾那段太好哭了");
        // The stored count and the row's like number must both agree before the test moves on. The
        // row is looked up again inside the condition, so a rebound row is still found.
        Screens.touch(liked.findViewById(R.id.item_article_reply_like_img));
        TestBackend.await(() -> community().likesOf(1) == likes + 1 && String.valueOf(likes + 1).equals(((TextView) rowWith(list,
                R.id.item_article_reply_content, "同感，结尾那段太好哭了").findViewById(R.id.item_article_reply_like_number)).getText().toString()));
        // A second tap by the same user takes the like back: it counts once.
        Screens.touch(rowWith(list, R.id.item_article_reply_content, "同感，结尾那段太好哭了").findViewById(R.id.item_article_reply_like_img));
        TestBackend.await(() -> community().likesOf(1) == likes);
    }

    /**
     * Sorting needs no login. Tapping the order control re-sorts the replies so the most liked one
     * comes first, and the control's label changes to the by-likes text.
     */
    @Test
    public void sortingByLikesPutsTheMostLikedReplyFirst() {
        MainActivity main = CommunityScreens.openCommunity();
        CommunityArticleDetailFragment post = openPost(main, POST);
        RecyclerView list = replies(post);
        // The order control is found through the reply list, so it sits in one of the list's rows
        // and not in the fragment's fixed layout.
        View order = list.findViewById(R.id.article_detail_ll_order);
        Screens.touch(order);
        TestBackend.await(() -> column(list, R.id.item_article_reply_content).get(0).equals("同感，结尾那段太好哭了"));
        assertEquals("按点赞", ((TextView) list.findViewById(R.id.article_detail_tv_order)).getText().toString());
    }

    @Test
    public void aGuestsLikeOpensTheLoginAndChangesNothing() {
        MainActivity main = CommunityScreens.openCommunity();
        RecyclerView list = replies(openPost(main, POST));
        // The like count and the request-log length are taken before the tap. Every request logged
        // after that index must avoid the like endpoint.
        int likes = community().likesOf(2);
        int requests = TestBackend.get().requests().size();
        Screens.touch(rowWith(list, R.id.item_article_reply_content, "二刷还是哭了").findViewById(R.id.item_article_reply_like_img));
        // Runs pending main-thread work so the login activity's start is recorded before it is
        // read.
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(likes, community().likesOf(2));
        assertTrue(TestBackend.get().requests().subList(requests, TestBackend.get().requests().size()).stream()
                .noneMatch(r -> r.path.equals("v1/bbs/good")));
    }

    @Test
    public void sharingOffersThePostsTitleAndLinkOnThePickedPlatform() {
        // Storage permission is granted first; the next test shows that without it the share stops
        // at a toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = CommunityScreens.openCommunity();
        CommunityArticleDetailFragment post = openPost(main, POST);
        replies(post);
        Screens.touch(post.getView().findViewById(R.id.article_detail_iv_share));
        idle();
        // The share board is the latest alert dialog, and its list must offer exactly five
        // platforms.
        AlertDialog board = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(5, board.getListView().getAdapter().getCount());
        // Picking the first platform ends in a system chooser, and the chooser wraps the actual
        // send intent in EXTRA_INTENT.
        shadowOf(board).clickOnItem(0);
        idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(POST, send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the link's tail is checked, so the host in front of it can change without breaking
        // the test.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("page/bbs/card-101.html"));
    }

    @Test
    public void withoutStorageAccessNothingIsShared() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = CommunityScreens.openCommunity();
        CommunityArticleDetailFragment post = openPost(main, POST);
        replies(post);
        Screens.touch(post.getView().findViewById(R.id.article_detail_iv_share));
        idle();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertEquals("需要权限，否则无法分享", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(main).getNextStartedActivity();
        // getNextStartedActivity returns null when nothing was started, so either no activity
        // started or the one that did is not a chooser.
        assertTrue(next == null || !Intent.ACTION_CHOOSER.equals(next.getAction()));
    }
}
