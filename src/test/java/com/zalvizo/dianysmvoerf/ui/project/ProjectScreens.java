package com.zalvizo.dianysmvoerf.ui.project;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.ArrayList;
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
        idle();
        return main;
    }

    /** The first visible fragment of this type, child fragments searched too, or null. */
    public static <T extends Fragment> T visible(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (f.isVisible()) {
                if (type.isInstance(f)) {
                    return type.cast(f);
                }
                T child = visible(f.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** Waits for a visible fragment of this type in the activity. */
    public static <T extends Fragment> T await(MainActivity main, Class<T> type) {
        TestBackend.await(() -> visible(main.getSupportFragmentManager(), type) != null);
        return visible(main.getSupportFragmentManager(), type);
    }

    /** The text of the view with this id in each row that has one, all rows laid out. */
    public static List<String> column(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Whether a shown text view under this view holds exactly this text. */
    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
