/*
 * Tests the film tab's live rooms against the test backend. One test opens the "直播" tab through
 * FilmTab and waits for three rooms, then checks that pulling up sends no further list request. It
 * touches the second room and follows the started intent into LiveRoomActivity, whose player must
 * become GSYVideoManager's current player with room 2's stream address. The other test builds
 * LiveRoomActivity directly for room "3" and expects the offline toast and the error background.
 */
package com.zalvizo.dianysmvoerf.ui.live;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.short_video.EmptyControlVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The film tab's live rooms: the room list, a room that plays its stream, one whose host is offline. */
@RunWith(RobolectricTestRunner.class)
public class LiveIntroduceFragmentTest {

    /**
     * Builds and sets up a LiveRoomActivity for the intent, so tests get the running instance.
     */
    private static LiveRoomActivity room(Intent intent) {
        return Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
    }

    @Test
    public void aRoomFromTheListPlaysItsStream() {
        MainActivity main = FilmTab.open("直播");
        RecyclerView rooms = main.findViewById(R.id.introduce_rv);
        TestBackend.await(() -> rooms.getAdapter().getItemCount() == 3);
        // three rooms are fewer than a page of 10: pulled up, there is nothing more to load
        int loads = Screens.requests("v1/vodlive/getvodlivelist");
        Screens.pull(main.findViewById(R.id.srl_live), false);
        assertEquals(loads, Screens.requests("v1/vodlive/getvodlivelist"));
        assertEquals(3, rooms.getAdapter().getItemCount());
        // Touching adapter position 1 must start LiveRoomActivity with roomId "2"; that row's
        // title reads "860".
        Screens.touchRow(rooms, 1);
        assertEquals("860", ((TextView) rooms.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_title)).getText().toString());
        Intent intent = FilmTab.nextStarted();
        assertEquals(LiveRoomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("roomId"));

        LiveRoomActivity activity = room(intent);
        EmptyControlVideo player = activity.findViewById(R.id.video_player);
        // The player must become the current GSYVideoManager player before its private mUrl is
        // read by reflection for the stream address.
        TestBackend.await(() -> GSYVideoManager.getCurrentPlayer() == player);
        assertEquals("http://127.0.0.1/live/2.m3u8", ReflectionHelpers.getField(player, "mUrl"));
    }

    @Test
    public void aRoomWithoutAStreamSaysTheHostIsOffline() {
        // Makes sure the backend is up, since this test opens no other screen first; room "3" is
        // the one the backend serves without a stream.
        TestBackend.get();
        LiveRoomActivity activity = room(new Intent().putExtra("roomId", "3"));
        TestBackend.await(() -> "当前主播不在线!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_bg_error).getVisibility());
    }
}
