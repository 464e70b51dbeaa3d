/*
 * Drives the studio video home and a class's film page against TestBackend, and checks the
 * rendered text rather than adapter data. The first test goes from the home to the films "more"
 * link, then FantasyVideoFilmActivity, then inline play, then the film's web page. It reads play
 * counts from FantasyEndpoints before and after, so it holds for any starting count. The second
 * test builds the class page directly with an unknown class id and waits for the server's note to
 * appear as a toast.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import static com.zalvizo.dianysmvoerf.Screens.startNext;
import static com.zalvizo.dianysmvoerf.Screens.text;
import static com.zalvizo.dianysmvoerf.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.FantasyEndpoints;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The studio video home (trailers, films, stills, shorts) and a class's film page. */
@RunWith(RobolectricTestRunner.class)
public class FantasyVideoFragmentTest {

    @Test
    public void homeShowsTheSectionsAndFilmsMoreOpensTheClassPage() {
        MainActivity main = FantasyScreens.openVideoHome();
        View home = main.getTopFragment().getView();
        // The film section title is filled from the server reply, so once it matches, the whole
        // home payload is bound and the other titles can be read.
        TestBackend.await(() -> text(home, R.id.fantasy_video_tv_film_title).equals("影视作品"));
        assertEquals("影视工作室", text(home, R.id.common_back_tv_title));
        assertEquals("预告片", text(home, R.id.fantasy_video_tv_notice_title));
        assertEquals("剧照花絮", text(home, R.id.fantasy_video_tv_photo_title));
        assertEquals("短视频", text(home, R.id.fantasy_video_tv_short_title));
        // texts flattens every row in order, so each film contributes a number and then its title;
        // a change to row order or to the row layout breaks this list.
        assertEquals(Arrays.asList("1200", "长安夜行", "860", "海上来信", "455", "北方的雪"),
                texts(home.findViewById(R.id.fantasy_video_rv_film)));
        assertTrue(texts(home.findViewById(R.id.fantasy_video_rv_notice)).contains("长安夜行 终极预告"));

        Screens.touch(home.findViewById(R.id.fantasy_video_ll_film_more));
        FantasyVideoFilmActivity page = startNext(FantasyVideoFilmActivity.class);
        RecyclerView list = page.findViewById(R.id.fantasy_video_film_rv);
        TestBackend.await(() -> texts(list).contains("北方的雪"));
        // The films "more" link must request the class page with classId 1, the film section's
        // class.
        assertEquals("1", TestBackend.get().lastRequest("v1/video/videoclassindex").params.get("classId"));
        assertEquals("影视作品", text(page.getWindow().getDecorView(), R.id.common_back_tv_title));

        // A tap on the cover plays the film inline and counts a play on the server.
        int plays = FantasyEndpoints.of(TestBackend.get()).plays("101");
        CusGSYVideoPlayer player = list.getChildAt(0).findViewById(R.id.item_fantasy_video_film_list_video);
        // (the cover's centre is the start button, which Screens.touch would hit, so the cover is clicked)
        player.getChildAt(0).performClick();
        // The wait is on the server-side counter because the play is counted by a request, not by
        // anything the list shows.
        TestBackend.await(() -> FantasyEndpoints.of(TestBackend.get()).plays("101") == plays + 1);
        assertSame(player, GSYVideoManager.getCurrentPlayer());

        // The start button opens the film's page.
        Screens.touch(player.getStartButton());
        // The film's page is a HomeWebFragment pushed onto the class page itself, not a new
        // activity.
        assertTrue(page.getTopFragment() instanceof HomeWebFragment);
    }

    @Test
    public void anUnknownClassShowsTheServersNote() {
        Bundle bundle = new Bundle();
        // Class 99 is unknown to the backend, and that is what makes it answer with NOTE_NO_CLASS.
        bundle.putInt("classId", 99);
        // The class page reads classId from a Bundle stored under the extra "value", so the id is
        // nested one level down.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FantasyVideoFilmActivity.class)
                .putExtra("value", bundle);
        // The home is opened only for its setup of backend, storage and main activity; the
        // returned activity is not used.
        FantasyScreens.openVideoHome();
        Robolectric.buildActivity(FantasyVideoFilmActivity.class, intent).setup();
        TestBackend.await(() -> FantasyEndpoints.NOTE_NO_CLASS.equals(ShadowToast.getTextOfLatestToast()));
    }
}
