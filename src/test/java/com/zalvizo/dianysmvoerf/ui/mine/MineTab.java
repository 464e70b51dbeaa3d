package com.zalvizo.dianysmvoerf.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** MainActivity on its last tab (mine), as the user reaches it from the tab bar. */
final class MineTab {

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
        RepositoryFactory.getInstance().clearAll();
    }

    /** A new user with this phone and password, registered as the register screen does. */
    static void register(String phone, String password) {
        TestBackend.get().store().register(phone, password, TestBackend.get().store().issueSmsCode(phone), "");
    }

    /** Logged in as PHONE, on the mine tab. */
    static MineTab openLoggedIn() {
        logIn(PHONE, "abc12345");
        return open();
    }

    static MineTab open() {
        TestBackend.get();
        MineTab tab = new MineTab(Robolectric.buildActivity(MainActivity.class).setup());
        LinearLayout bar = tab.main.findViewById(R.id.main_rg);
        TestBackend.await(() -> bar.getChildCount() == 5);
        bar.getChildAt(4).performClick();
        tab.await(MineNewFragment.class);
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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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

    boolean shown(int id) {
        return main.findViewById(id).isShown();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
