package com.zalvizo.dianysmvoerf.ui.project;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.List;

import org.robolectric.Robolectric;

/** The main screen as the app opens it, on its Mine tab, and what the project tests look at. */
public final class ProjectScreens {

    private ProjectScreens() {
    }

    /** Opens MainActivity and selects the last tab of the server's bar (Mine). */
    public static MainActivity openMine() {
        TestBackend.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout bar = main.findViewById(R.id.main_rg);
        TestBackend.await(() -> bar.getChildCount() == 5);
        bar.getChildAt(4).performClick();
        Screens.idle();
        return main;
    }

    // ui/home/ProjectListFragmentTest calls these three; the rest of the tests call Screens itself.

    public static <T extends Fragment> T await(MainActivity main, Class<T> type) {
        return Screens.await(main, type);
    }

    public static List<String> column(RecyclerView list, int id) {
        return Screens.column(list, id);
    }

    public static void idle() {
        Screens.idle();
    }
}
