/*
 * Checks the trailers screen, which the test starts directly over the home tab. A shared open()
 * waits until the list has at least one trailer. The first test checks the title bar, the two
 * trailers in server order, the hidden empty picture, and that pulling up at the end makes no
 * further request. The second makes the trailer endpoint refuse with a note, then checks the toast
 * and that the empty picture shows; it restores the endpoint in a finally block.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.FantasyEndpoints;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Trailers ("精彩预告"). Nothing in the app opens FilmPreviewFragment (no tab type, click or
 * navigator names it), so the test starts it as its own newInstance and the activity's
 * startFragment do, over the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmPreviewFragmentTest {

    /**
     * Returns the fragment's root view once the trailer list has items. Calling TestBackend.get()
     * first has the backend ready before the activity's first requests go out.
     */
    private static View open() {
        TestBackend.get();
        HomeTab home = HomeTab.open();
        home.main.startFragment(FilmPreviewFragment.newInstance(), null);
        // Lets the fragment transaction commit before the test waits for the fragment.
        Screens.idle();
        View page = home.await(FilmPreviewFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.filmpreview_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        return page;
    }

    @Test
    public void theTrailersShowAPageAtATime() {
        View page = open();
        assertEquals("精彩预告", ((TextView) page.findViewById(R.id.common_back_tv_title)).getText().toString());
        RecyclerView list = page.findViewById(R.id.filmpreview_list);
        assertEquals(Arrays.asList("长安夜行 终极预告", "海上来信 先导预告"), Screens.column(list, R.id.tv_preview_title));
        assertEquals("发布时间:2019-07-20", Screens.column(list, R.id.tv_preview_time).get(0));
        // The empty picture stays hidden while the list has trailers.
        assertEquals(View.GONE, page.findViewById(R.id.kong_img).getVisibility());
        // The server's page holds ten; two trailers are all there are.
        HomeTab.pullUpLoadsNothing(page.findViewById(R.id.refreshLayout), "v1/film/gettrailerlist");
        // The list must be unchanged after the pull up: the same two titles in the same order.
        assertEquals(Arrays.asList("长安夜行 终极预告", "海上来信 先导预告"), Screens.column(list, R.id.tv_preview_title));
    }

    @Test
    public void aRefusedListShowsTheServersNoteAndTheEmptyPicture() {
        View page = open();
        FantasyEndpoints trailers = FantasyEndpoints.of(TestBackend.get());
        // The refusal is set after open(), so the first load succeeded and only the refresh is
        // refused.
        trailers.refuseTrailers("预告片维护中");
        try {
            Screens.pull(page.findViewById(R.id.refreshLayout), true);
            TestBackend.await(() -> "预告片维护中".equals(ShadowToast.getTextOfLatestToast()));
            // After the refused refresh, the empty picture must be visible again.
            assertEquals(View.VISIBLE, page.findViewById(R.id.kong_img).getVisibility());
        } finally {
            trailers.refuseTrailers(null);
        }
    }
}
