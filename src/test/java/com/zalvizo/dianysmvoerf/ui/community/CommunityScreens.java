package com.zalvizo.dianysmvoerf.ui.community;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityArticleDetailFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.ArrayList;
import java.util.List;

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
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        LinearLayout bar = main.findViewById(R.id.main_rg);
        TestBackend.await(() -> bar.getChildCount() == 5);
        bar.getChildAt(3).performClick();
        idle();
        return controller;
    }

    /** Logs in with the seeded user 13800000001 as the login screen does (the account is saved). */
    static LoginUser logIn() {
        TestBackend.get();
        LoginUser user = TestBackend.logIn("13800000001", "abc12345");
        ((MyApp) RuntimeEnvironment.getApplication()).saveUsrInfo(user);
        return user;
    }

    /** The community centre's row of the post with this title, clicked: the post's page. */
    static CommunityArticleDetailFragment openPost(MainActivity main, String title) {
        RecyclerView posts = main.findViewById(R.id.community_center_rv_article);
        TestBackend.await(() -> column(posts, R.id.item_community_article_title).contains(title));
        for (View row : rows(posts)) {
            if (title.equals(((TextView) row.findViewById(R.id.item_community_article_title)).getText().toString())) {
                row.performClick();
            }
        }
        idle();
        CommunityArticleDetailFragment post = (CommunityArticleDetailFragment) main.getTopFragment();
        // Reply and share wait for the post itself, whose class names the title bar.
        TextView bar = post.getView().findViewById(R.id.common_back_tv_title);
        TestBackend.await(() -> bar.getText().length() > 0);
        return post;
    }

    /** The row of the list whose view with this id shows the text. */
    static View rowWith(RecyclerView list, int id, String text) {
        for (View row : rows(list)) {
            TextView view = row.findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Lays the list out (the test window has no real size) and returns its rows' views. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of the view with this id in each row that has one. */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            TextView text = row.findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** Starts the activity the app asked for last, as Android would. */
    static <T extends android.app.Activity> T startNext(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + next);
        }
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /** The texts of the visible text views under the view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
