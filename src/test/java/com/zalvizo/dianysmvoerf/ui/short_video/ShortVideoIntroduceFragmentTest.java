/*
 * Drives the film tab's short-video pager through the main screen. The tests wait until three
 * videos plus a trailing load-more row are bound. Which video plays is judged two ways: by the
 * mUrl field of the player GSYVideoManager reports as current, read reflectively, and by the
 * identity of that player's view. Paging means scrolling one pager height and then idling the main
 * looper, so the page change has run before the asserts. The second test checks that paired taps
 * toggle the tab bars.
 */
package com.zalvizo.dianysmvoerf.ui.short_video;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The film tab's short videos: a full-screen pager that plays the video on its page. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoIntroduceFragmentTest {

    @Test
    public void shortVideoTabPlaysTheFirstVideoPagesOnAndEndsWithTheBottomRow() {
        MainActivity main = FilmTab.open("短视频");
        RecyclerView pager = main.findViewById(R.id.id_617);
        // three videos and the load-more row
        TestBackend.await(() -> pager.getAdapter().getItemCount() == 4);
        FilmTab.clickRow(pager, 0);
        View first = pager.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("海边日落", ((TextView) first.findViewById(R.id.id_935)).getText().toString());
        assertEquals("http://127.0.0.1/media/short-1.mp4",
                ReflectionHelpers.getField(GSYVideoManager.getCurrentPlayer(), "mUrl"));
        // Comparing views by identity shows that the manager's current player is the one inside
        // the first page's item, not some other player instance.
        assertEquals(first.findViewById(R.id.id_138), GSYVideoManager.getCurrentPlayer());

        // paging on plays the next video and hides the tab bars
        pager.smoothScrollBy(0, pager.getHeight());
        // The URL check below depends on this idle, since smoothScrollBy only posts its scroll
        // frames to the paused main looper; three simulated seconds let the scroll settle and the
        // next page start playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("http://127.0.0.1/media/short-2.mp4",
                ReflectionHelpers.getField(GSYVideoManager.getCurrentPlayer(), "mUrl"));
        assertEquals(View.GONE, main.findViewById(R.id.main_rg).getVisibility());

        // three videos are fewer than a page of 20: the last row says the end is reached
        FilmTab.clickRow(pager, 3);
        // Row 3 is the load-more row, one past the three videos counted when the adapter reached 4
        // items.
        TextView bottom = pager.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.loading_text);
        assertEquals("已经到底啦", bottom.getText().toString());
    }

    @Test
    public void aDoubleTapOnAVideoHidesTheTabBarsAndTheNextShowsThem() {
        MainActivity main = FilmTab.open("短视频");
        RecyclerView pager = main.findViewById(R.id.id_617);
        TestBackend.await(() -> pager.getAdapter().getItemCount() == 4);
        FilmTab.clickRow(pager, 0);
        View tap = pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_934);
        // Two clicks in a row count as one double tap. The first pair hides main_rg and shows
        // file_ll_copy_tab; the second pair brings main_rg and file_ll_tab back.
        tap.performClick();
        tap.performClick();
        assertEquals(View.GONE, main.findViewById(R.id.main_rg).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.file_ll_copy_tab).getVisibility());
        tap.performClick();
        tap.performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_rg).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.file_ll_tab).getVisibility());
    }
}
