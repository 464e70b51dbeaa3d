/*
 * Static steps that the film-tab tests share, built on Robolectric and the shared test backend.
 * logIn stores a backend user in MyApp. open builds MainActivity, switches to the tab at index 2,
 * selects a sub-page by its title and lets the pager finish sliding. clickRow, dialogWith and
 * reportPlayError drive lists, dialogs and the player's error report, and nextStarted reads the
 * application's queue of launched activities. Tests that need a signed-in user call logIn before
 * open.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.FilmEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Test steps of the film tab: the main screen with the "影视" tab chosen, as a user gets there. */
public final class FilmTab {

    private FilmTab() {
    }

    /** Logs in with the seeded user as the login screen does (the account is saved) and returns it. */
    public static LoginUser logIn() {
        LoginUser user = TestBackend.logIn("13800000001", "abc12345");
        ((MyApp) RuntimeEnvironment.getApplication()).saveUsrInfo(user);
        return user;
    }

    /** MainActivity with its film tab clicked and the page of the given title ("电影", ...) chosen. */
    public static MainActivity open(String page) {
        TestBackend.get();
        // External storage is marked mounted before the activity is built, so any storage check
        // made during setup already sees it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // setup() runs create, start, post-create, resume and visible, so the views looked up
        // below already exist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index counts from zero, so 2 is the third tab.
        Screens.tab(main, 2);
        android.support.design.widget.TabLayout tabs = main.findViewById(R.id.file_tv_tab);
        // Tabs are matched by displayed text, and contentEquals compares with the CharSequence
        // directly. The loop never stops early, so with two equal titles the later tab ends up
        // selected; with no match nothing is selected and the pager keeps its current page.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (page.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        // the pager slides to the page chosen, one frame at a time (the test window draws no
        // frames, so each is run here): the page then lies in the window
        Screens.settle(main.findViewById(R.id.file_tv_vp));
        return main;
    }

    /** Lays the list out (the test window has no real size) and clicks its row at position. */
    public static void clickRow(RecyclerView list, int position) {
        // Scrolling first puts the target row among those bound once the list is laid out. Without
        // the measure and layout below, findViewHolderForAdapterPosition returns null and the
        // click throws.
        list.scrollToPosition(position);
        // Exactly 1080 wide and at most 4000 high, so many rows fit and the row scrolled to is
        // attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle();
    }

    /** The dialog shown last that holds a view with this id, or null. */
    public static Dialog dialogWith(int id) {
        Dialog found = null;
        // Dialogs are visited in the order they were shown and each later match overwrites the
        // earlier one. The most recent dialog still showing wins, and dismissed ones are passed
        // over.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                found = dialog;
            }
        }
        return found;
    }

    /**
     * Touches the player's error button and the report dialog's send: the server gets the report
     * with this content, the app thanks the user and the dialog closes.
     */
    public static void reportPlayError(View errorButton, String content) {
        FilmEndpoints film = FilmEndpoints.of(TestBackend.get());
        // The count taken before the touch is the index the new report will have: with 3 stored
        // reports the wait is for size 4, and the new one is read at get(3).
        int reports = film.errorReports().size();
        Screens.touch(errorButton);
        Dialog report = dialogWith(R.id.dialog_play_error_tv_sure);
        Screens.touch(report.findViewById(R.id.dialog_play_error_tv_sure));
        TestBackend.await(() -> film.errorReports().size() == reports + 1);
        assertEquals(content, film.errorReports().get(reports).getString("vod_content"));
        TestBackend.await(() -> "感谢您的反馈，我们将在第一时间修正！".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send the dialog must have closed itself.
        assertFalse(report.isShowing());
    }

    /** The activity the app asked to start last (consumed). */
    public static Intent nextStarted() {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // returns the following launch or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
