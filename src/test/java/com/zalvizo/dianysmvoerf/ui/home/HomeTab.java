package com.zalvizo.dianysmvoerf.ui.home;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import org.robolectric.Robolectric;

/** MainActivity as the app opens it, on its first tab (home), and what the user does there. */
final class HomeTab {

    final MainActivity main;

    private HomeTab(MainActivity main) {
        this.main = main;
    }

    /** Logs the user in as the login screen does (the session is saved in the app's prefs). */
    static void logIn(String phone, String password) {
        MyApp.getMyAppInstance().saveUsrInfo(TestBackend.logIn(phone, password));
    }

    /** Opens the main screen and waits until the home tab has shown its page. */
    static HomeTab open() {
        HomeTab tab = new HomeTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        tab.await(HomeNewFragment.class);
        return tab;
    }

    /** Waits for the fragment of this type to show. */
    <T extends Fragment> T await(Class<T> type) {
        return Screens.await(main, type);
    }

    void click(int id) {
        main.findViewById(id).performClick();
        Screens.idle();
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
