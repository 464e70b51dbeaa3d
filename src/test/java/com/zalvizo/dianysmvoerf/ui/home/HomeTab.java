/*
 * Drives MainActivity from the home tab for the home tests. open() builds and sets up the activity
 * and returns once HomeNewFragment is shown. The rest of the class waits for fragments, taps
 * views, goes back and reads text through the Screens helpers on that activity. logIn saves the
 * session through the app instance, so it must run before open() for the home page's first
 * requests to carry it. pullUpLoadsNothing watches the request count of a path for a second after
 * a pull up.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import org.robolectric.Robolectric;

/** MainActivity as the app opens it, on its first tab (home), and what the user does there. */
final class HomeTab {

    /**
     * The activity every helper acts on; tests also use it directly to start fragments and read
     * views.
     */
    final MainActivity main;

    private HomeTab(MainActivity main) {
        this.main = main;
    }

    /** Logs the user in as the login screen does (the session is saved in the app's prefs). */
    static void logIn(String phone, String password) {
        // The user info returned by the backend's login is saved as the login screen would save
        // it.
        MyApp.getMyAppInstance().saveUsrInfo(TestBackend.logIn(phone, password));
    }

    /** Opens the main screen and waits until the home tab has shown its page. */
    static HomeTab open() {
        // setup() takes the activity through creation to resumed, so its first fragment
        // transaction and requests have started.
        HomeTab tab = new HomeTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        tab.await(HomeNewFragment.class);
        return tab;
    }

    /** Waits for the fragment of this type to show. */
    <T extends Fragment> T await(Class<T> type) {
        return Screens.await(main, type);
    }

    /** Taps the view with this id as a finger would (scrolled to it first, failing if it can't be touched). */
    void click(int id) {
        Screens.touch(main.findViewById(id));
    }

    /** Goes back from the screen on top, as the back key does. */
    void back() {
        main.onBackPressed();
        Screens.idle();
    }

    /**
     * Pulls the list up at its end, as for its next page, and checks for a second that no further
     * page is asked of this path (all pages are shown).
     */
    static void pullUpLoadsNothing(ViewGroup refresh, String path) {
        // Requests already made to the path are counted first, so only requests caused by this
        // pull fail the check.
        int before = Screens.requests(path);
        Screens.pull(refresh, false);
        // The check lasts one second: a pass shows only that no request was made within that
        // window.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            // Each round runs the tasks queued on the main looper, so a load queued by the pull
            // gets to send its request.
            Screens.idle();
            if (Screens.requests(path) != before) {
                throw new AssertionError("pulling up at the end asked " + path + " for another page");
            }
            try {
                // The sleep leaves time for work off the main thread between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted sleep ends the helper as a failed assertion.
                throw new AssertionError(e);
            }
        }
    }

    String text(int id) {
        // The id must belong to a TextView in the activity; any other view fails the cast.
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
