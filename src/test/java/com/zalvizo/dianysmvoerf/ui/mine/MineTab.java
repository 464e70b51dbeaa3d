/*
 * Builds MainActivity with Robolectric, switches it to the mine tab, and offers taps and text or
 * visibility reads by view id. Session state is set up with the static helpers before open():
 * logIn saves the user that TestBackend returns and clears the repository cache, so the tab then
 * loads fresh data for that user. Reads and taps always go through main.findViewById, so they
 * reach whichever fragment currently holds the id; an id missing from the current screen gives a
 * NullPointerException.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** MainActivity on its last tab (mine), as the user reaches it from the tab bar. */
final class MineTab {

    /**
     * Phone of the seeded account that openLoggedIn uses; the wallet tests also use it to look up
     * that account's expected values.
     */
    static final String PHONE = "13800000001";

    final ActivityController<MainActivity> controller;
    final MainActivity main;

    private MineTab(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.main = controller.get();
    }

    /** Logs in as the login screen does: the session is saved and cached data is dropped. */
    static void logIn(String phone, String password) {
        MyApp.getMyAppInstance().saveUsrInfo(TestBackend.logIn(phone, password));
        // Data cached for an earlier user is dropped, so screens opened afterwards load this
        // user's data.
        RepositoryFactory.getInstance().clearAll();
    }

    /** A new user with this phone and password, registered as the register screen does. */
    static void register(String phone, String password) {
        // A code issued by the store for this phone is passed straight in, so the SMS check passes
        // without going through the screen.
        TestBackend.get().store().register(phone, password, TestBackend.get().store().issueSmsCode(phone), "");
    }

    /** Logged in as PHONE, on the mine tab. */
    static MineTab openLoggedIn() {
        logIn(PHONE, "abc12345");
        return open();
    }

    static MineTab open() {
        // The result is discarded; the call only makes sure the backend exists before the activity
        // is built and set up.
        TestBackend.get();
        MineTab tab = new MineTab(Robolectric.buildActivity(MainActivity.class).setup());
        // Index 4 selects the mine tab, the last in the tab bar.
        Screens.tab(tab.main, 4);
        tab.await(MineNewFragment.class);
        return tab;
    }

    <T extends Fragment> T await(Class<T> type) {
        return Screens.await(main, type);
    }

    /** Taps the view with this id as a finger would (scrolled to first if its page scrolls). */
    void click(int id) {
        Screens.touch(main.findViewById(id));
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    boolean shown(int id) {
        // isShown is true only when the view and every ancestor are visible, so a hidden parent
        // block also counts as not shown.
        return main.findViewById(id).isShown();
    }
}
