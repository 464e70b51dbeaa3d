/*
 * Opens the studio video home in a Robolectric-built MainActivity by the same route a tap on the
 * home menu takes, so every fantasy_video test starts from one screen with the backend running and
 * storage mounted.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import static com.zalvizo.dianysmvoerf.Screens.idle;

import android.os.Environment;
import android.widget.LinearLayout;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** Reaching the studio video screens as the app does. */
final class FantasyScreens {

    private FantasyScreens() {
    }

    /** MainActivity with the server's tabs, then the home menu's "studio video" entry (id 5). */
    static MainActivity openVideoHome() {
        // Called before the activity is built, so the backend is in place for the activity's first
        // requests.
        TestBackend.get();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout bar = main.findViewById(R.id.main_rg);
        // The bar gains children only once the server's tabs have arrived, so the fragment is
        // started after that load and not alongside it.
        TestBackend.await(() -> bar.getChildCount() > 0);
        // What HomeMenuAdapter does on a tap of the menu item with id 5.
        main.startFragment(FantasyVideoFragment.newInstance(null), null);
        // Running the looper commits the fragment transaction, so callers get an activity whose
        // top fragment is already the video home.
        idle();
        return main;
    }
}
