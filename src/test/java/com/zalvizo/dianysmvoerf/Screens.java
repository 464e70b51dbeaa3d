/*
 * Helpers the screen tests use to drive Robolectric, where the main looper runs only when told to.
 * Most actions idle it afterwards, and waits go through TestBackend.await, which keeps idling
 * until a condition holds or 30 s pass. Touches are real MotionEvents sent through the root view
 * via gesture, so a view must be shown and sized to get them. rows and column instead force a
 * layout on a 1080 px wide list. The text readers skip anything not VISIBLE, and the fragment
 * finders search support fragment managers.
 */
package com.zalvizo.dianysmvoerf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.server.BackendStandIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: running the main looper, reading views and lists, finding fragments. */
public final class Screens {

    private Screens() {
    }

    /** Runs what the main looper has queued. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for MainActivity's tab bar (the stand-in's six tabs) and taps the tab at this index. */
    public static void tab(Activity main, int index) {
        // Tabs are added after the app's data arrives, so the count is awaited before indexing.
        // Index 4, for example, is the fifth of the six.
        ViewGroup bar = main.findViewById(R.id.main_rg);
        TestBackend.await(() -> bar.getChildCount() == 6);
        bar.getChildAt(index).performClick();
        idle();
    }

    /**
     * Taps the view as a finger would on the phone-sized test screen: a scrolling parent first scrolls
     * it into the window, it must then be shown with a size there, and the touch goes through its
     * window at its centre, so a view that is 0 px, off the window or covered gets no click.
     */
    public static void touch(View view) {
        idle();
        // With immediate set to true, scrolling parents jump rather than animate, so the idle that
        // follows sees the final position.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect shown = new Rect();
        // An empty visible rect means the view is clipped away or has no size. Failing here names
        // the view by its resource id instead of letting a tap miss silently.
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError(view.getResources().getResourceEntryName(view.getId()) + " can't be touched: "
                    + view.getWidth() + "x" + view.getHeight() + " px, shown " + view.isShown());
        }
        // Passing the same from and to makes gesture send only down and up, a plain tap.
        gesture(view.getRootView(), shown.centerX(), shown.centerY(), shown.centerY());
    }

    /**
     * Pulls the refresh layout as a finger would: down from its top to refresh, or, with the list
     * first scrolled to its end, up to load the next page.
     */
    public static void pull(ViewGroup refresh, boolean down) {
        idle();
        // The last child is taken as the scrolling content; pullFor treats child 0 as the header,
        // whose height drops to 0 when released.
        View content = refresh.getChildAt(refresh.getChildCount() - 1);
        // Only when pulling up: scrolls by one content height at a time, at most 100 times, until
        // the list can go no further, so the pull starts at its end.
        for (int i = 0; !down && i < 100 && content.canScrollVertically(1); i++) {
            content.scrollBy(0, content.getHeight());
            idle();
        }
        Rect shown = new Rect();
        // At least 2 px must show, so that a start point one pixel inside the top or bottom edge
        // still lies within the layout.
        if (!refresh.getGlobalVisibleRect(shown) || shown.height() < 2) {
            throw new AssertionError("the refresh layout can't be pulled: " + refresh.getHeight() + " px tall");
        }
        // 200 dp converted to pixels: at density 2.0 the finger travels 400 px.
        float distance = 200 * refresh.getResources().getDisplayMetrics().density;
        // Down starts just inside the top edge and moves down; up starts just inside the bottom
        // edge and moves up. With a bottom of 1800 at density 2, for example, the finger moves
        // from 1799 to 1399.
        float from = down ? shown.top + 1 : shown.bottom - 1;
        gesture(refresh.getRootView(), shown.centerX(), from, from + (down ? distance : -distance));
    }

    /** Taps the row at this position as a finger would, the list first scrolled to it. */
    public static void touchRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition only takes effect on the next layout, which requestLayout and the idle
        // bring about; the holder may still arrive later, hence the wait.
        list.requestLayout();
        idle();
        TestBackend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        touch(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Pulls the refresh layout as a finger would (down to reload, up for the next page) and waits
     * until the app has asked the server for this path and the refresh layout has let go.
     */
    public static void pullFor(ViewGroup refresh, boolean down, String path) {
        // Requests recorded before the pull are skipped, so an earlier call to the same path
        // cannot end the wait.
        int before = TestBackend.get().requests().size();
        pull(refresh, down);
        try {
            TestBackend.await(() -> {
                List<BackendStandIn.Recorded> all = TestBackend.get().requests();
                for (int i = before; i < all.size(); i++) {
                    if (all.get(i).path.equalsIgnoreCase(path)) {
                        // The path alone is not enough: the header, child 0, must also be back at
                        // height 0, which means the layout has finished refreshing.
                        return refresh.getChildAt(0).getLayoutParams().height == 0;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            // Rethrown with the direction and path so a timeout says which pull failed, keeping
            // the original error as the cause.
            throw new AssertionError("pulling " + (down ? "down" : "up") + " asked nothing of " + path, e);
        }
    }

    /**
     * Lets the screen draw frames for a while (the test window does not draw by itself), so that a
     * pager switched by its tabs finishes its smooth scroll to the chosen page.
     */
    public static void settle(View root) {
        // 50 frames of 16 ms move the looper clock about 800 ms, with computeScroll called on
        // every view after each frame because no draw pass does it here.
        for (int frame = 0; frame < 50; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            computeScroll(root);
        }
        idle();
    }

    /**
     * Scrollers advance only inside computeScroll, so the whole tree is visited depth first.
     */
    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** How many requests the backend stand-in has had for this path. */
    public static int requests(String path) {
        int count = 0;
        for (BackendStandIn.Recorded request : TestBackend.get().requests()) {
            // Paths are matched ignoring case, as in pullFor.
            if (request.path.equalsIgnoreCase(path)) {
                count++;
            }
        }
        return count;
    }

    /** Puts a finger down at (x, from), moves it to (x, to) in two steps and lifts it. */
    private static void gesture(View root, float x, float from, float to) {
        // All events share the down time and are spaced 20 ms apart, so the gesture reads as one
        // 60 ms stroke.
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        if (from != to) {
            // Moving in two steps through the midpoint, for example 100 to 500 by way of 300,
            // gives the view a drag it can track.
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, x, to, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, to, 0));
        // Idles so that click and refresh handlers posted by the touch run before the caller
        // checks anything.
        idle();
    }

    /** The text of the text view with this id under the view. */
    public static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if no
        // view has the id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out (the test window has no real size) and returns its rows' views. */
    public static List<View> rows(RecyclerView list) {
        // Width is exactly 1080 px and height is at most 100000 px, so every row fits and is
        // bound. Ten rows of 200 px, for example, make the list 2000 px tall.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of the view with this id in each row that has one, all rows laid out. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            TextView text = row.findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }

    /** The texts of the visible text views under the view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView's own text is taken even when empty, and the walk stops there because
        // TextView is not a ViewGroup. EditText and Button count as TextViews.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Whether a shown text view under this view holds exactly this text. */
    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares characters, so styled text matches its plain string.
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

    /** Starts the activity the app asked for last, as Android would. */
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be claimed only once. A null intent or a different class fails with the intent shown.
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + next);
        }
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    /** The fragment on top of the activity's fragment stack (a screen opened with startFragment), or null. */
    public static Fragment top(FragmentActivity activity) {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the top one, and an empty list gives
        // null.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** The first visible fragment of this type, child fragments searched too, or null. */
    public static <T extends Fragment> T visible(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // Hidden fragments are skipped together with their children. A match is checked before
            // descending, so an outer fragment wins over a nested one.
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

    /** Waits for a visible fragment of this type in the activity and returns it. */
    public static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        // The search runs again after the wait because the lambda cannot hand its result out.
        TestBackend.await(() -> visible(activity.getSupportFragmentManager(), type) != null);
        return visible(activity.getSupportFragmentManager(), type);
    }
}
