/*
 * Shared steps for the contract tests. Entry points build a logged-in MainActivity on the Mine tab
 * and open the contract area, and text helpers read every visible text in a view tree. awaitText
 * lays out the lists before each read: texts only finds rows a RecyclerView has bound, and a list
 * with no size binds none. The helpers keep no state of their own; they work through TestBackend,
 * FilmTab and Screens.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.ContractEndpoints;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Test steps of the contract area: Mine's "合约专区" as a logged-in user opens it. */
final class ContractSteps {

    /**
     * The backend key of the logged-in test user; every backend query and every expected URL in
     * the contract tests uses it.
     */
    static final String UID = "10001";

    private ContractSteps() {
    }

    /**
     * Wraps the current backend's store on each call, so it reads whatever the app has written so
     * far.
     */
    static ContractEndpoints server() {
        return ContractEndpoints.of(TestBackend.get().store());
    }

    /** MainActivity, logged in, with the Mine tab chosen. */
    static MainActivity mine() {
        // Called first so the backend exists before the login and before the activity that loads
        // from it.
        TestBackend.get();
        FilmTab.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tab(main, 4);
        return main;
    }

    /** The contract area, opened from Mine's "合约专区". */
    static MainActivity contractArea() {
        MainActivity main = mine();
        // The Mine header icon appears only after the tab has loaded, so it is awaited before it
        // is touched.
        TestBackend.await(() -> main.findViewById(R.id.layout_mine_top_iv_f) != null);
        Screens.touch(main.findViewById(R.id.layout_mine_top_iv_f));
        // Waits for both the fragment and its list row, because callers touch that row next.
        TestBackend.await(() -> Screens.top(main) instanceof ContractAreaFragment
                && main.findViewById(R.id.contract_area_relList) != null);
        return main;
    }

    /** The visible texts under a view, in tree order. */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        collect(view, found);
        return found;
    }

    /** Waits until the view tree shows the text. */
    static void awaitText(View root, String text) {
        try {
            TestBackend.await(() -> {
                // Lays out again on every poll, so rows that arrive after the first pass are bound
                // before their texts are read.
                layOut(root);
                return texts(root).contains(text);
            });
        } catch (AssertionError e) {
            // On timeout the failure lists every text shown at that moment and keeps the original
            // error as its cause.
            throw new AssertionError("\"" + text + "\" not shown: " + texts(root), e);
        }
    }

    /** Lays out every list under the view (the test window has no real size). */
    static void layOut(View view) {
        if (view instanceof RecyclerView) {
            // A fixed width of 1080 and a height of at most 4000 give each list a size. Rows that
            // would fall below 4000 pixels stay unbound, so their texts are never found.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
        }
        if (view instanceof ViewGroup) {
            // Recursion goes on into a RecyclerView's own children, so a nested list is laid out
            // after its parent has bound the row that holds it.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOut(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void collect(View view, List<String> into) {
        // Skips both invisible and gone views together with their whole subtrees, so hidden texts
        // never match.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so an index into the result, such as get(1), counts only views
        // that show text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
