/*
 * Builds MainActivity with Robolectric once the test backend exists, and switches it to tab index
 * 4 so that project tests start on Mine.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import org.robolectric.Robolectric;

/** The main screen as the app opens it, on its Mine tab, and what the project tests look at. */
public final class ProjectScreens {

    private ProjectScreens() {
    }

    /** Opens MainActivity and selects the last tab of the server's bar (Mine). */
    public static MainActivity openMine() {
        // The return value is unused; the call makes sure the backend exists before the activity's
        // first requests.
        TestBackend.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 4 is the fifth tab, the last one in the bar.
        Screens.tab(main, 4);
        return main;
    }
}
