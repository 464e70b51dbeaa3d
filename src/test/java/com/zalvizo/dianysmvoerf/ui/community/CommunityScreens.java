/*
 * Shared helpers for the community tests. openCommunity and openCommunityController build
 * MainActivity against TestBackend with external storage mounted and select tab 3. logIn stores a
 * backend session in the app as the login screen would, and drops cached repository data. openPost
 * and rowWith find rows by the text they show. Tests that need a user call logIn before opening
 * the tab.
 */
package com.zalvizo.dianysmvoerf.ui.community;

import static com.zalvizo.dianysmvoerf.Screens.column;
import static com.zalvizo.dianysmvoerf.Screens.rows;
import static com.zalvizo.dianysmvoerf.Screens.text;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityArticleDetailFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** Reaching the community screens as the app does (main tab 3), and reading what they show. */
final class CommunityScreens {

    private CommunityScreens() {
    }

    /** MainActivity with the community tab clicked; its first page is the community centre. */
    static MainActivity openCommunity() {
        return openCommunityController().get();
    }

    /** The same, with the controller that pauses and resumes the activity. */
    static ActivityController<MainActivity> openCommunityController() {
        TestBackend.get();
        // Storage is reported as mounted before the activity is built, so whatever the activity
        // reads while it is created sees it available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // setup() takes the activity through create, start and resume, so callers get a resumed
        // activity that they can later pause and resume through the controller.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.tab(main, 3);
        return controller;
    }

    /** Logs in with the seeded user 13800000001 as the login screen does. */
    static LoginUser logIn() {
        return logIn("13800000001", "abc12345");
    }

    /** Logs in as the login screen does: the account is saved and cached data is dropped. */
    static LoginUser logIn(String phone, String password) {
        TestBackend.get();
        LoginUser user = TestBackend.logIn(phone, password);
        ((MyApp) RuntimeEnvironment.getApplication()).saveUsrInfo(user);
        // Clearing the repositories makes the next screen refetch as this user.
        // theNextUserToLogInSeesTheirOwnParticipation depends on this when it logs in twice in one
        // test.
        RepositoryFactory.getInstance().clearAll();
        return user;
    }

    /** The community centre's row of the post with this title, clicked: the post's page. */
    static CommunityArticleDetailFragment openPost(MainActivity main, String title) {
        RecyclerView posts = main.findViewById(R.id.community_center_rv_article);
        // Waits until the title appears in the loaded list, so the loop below finds a matching
        // row.
        TestBackend.await(() -> column(posts, R.id.item_community_article_title).contains(title));
        View found = null;
        // The loop keeps the last matching row, so if two rows share the title the later one is
        // tapped.
        for (View row : rows(posts)) {
            if (title.equals(text(row, R.id.item_community_article_title))) {
                found = row;
            }
        }
        posts.requestLayout();
        // The post's title, as a finger taps it (its text, with clickable topics, takes its own taps).
        Screens.touch(found.findViewById(R.id.item_community_article_title));
        // The top fragment after the tap is cast to the detail page, so a tap that opened any
        // other screen fails here with ClassCastException.
        CommunityArticleDetailFragment post = (CommunityArticleDetailFragment) main.getTopFragment();
        // Reply and share wait for the post itself, whose class names the title bar.
        TextView bar = post.getView().findViewById(R.id.common_back_tv_title);
        // Polls until the bar shows any text at all, not a particular class name.
        TestBackend.await(() -> bar.getText().length() > 0);
        return post;
    }

    /** The row of the list whose view with this id shows the text. */
    static View rowWith(RecyclerView list, int id, String text) {
        // Returns the first row whose view with this id shows exactly this text. Rows that lack
        // that view are skipped, and when nothing matches an AssertionError names the text.
        for (View row : rows(list)) {
            TextView view = row.findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
