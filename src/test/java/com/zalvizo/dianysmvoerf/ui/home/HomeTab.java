package com.zalvizo.dianysmvoerf.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.ArrayList;
import java.util.List;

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
        TestBackend.await(() -> tab.top(HomeNewFragment.class) != null);
        return tab;
    }

    /** The visible fragment of this type, or null. */
    <T extends Fragment> T top(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Waits for the fragment of this type to show. */
    <T extends Fragment> T await(Class<T> type) {
        TestBackend.await(() -> top(type) != null);
        return top(type);
    }

    void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The text of the view with this id in each row of a list, all rows laid out. */
    static List<String> column(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
