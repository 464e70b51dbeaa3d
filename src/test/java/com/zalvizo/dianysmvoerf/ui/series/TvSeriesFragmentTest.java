/*
 * Robolectric tests for the film tab's "电视剧" page and for a series played from it. The series home
 * loads a daily pick, type rows and channels from the backend. Touching one of them either opens a
 * SeriesTypeListFragment or starts TvPlaySeriesActivity, and the test rebuilds that activity from
 * the started Intent. Playback is checked through the player's private mUrl against the stored
 * "info" arrays, and watch records are read back through FilmEndpoints, newest first. A guest gets
 * a login dialog whose button starts LoginVideoActivity.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.FilmEndpoints;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The film tab's "电视剧" page: the series home, a series played episode by episode. */
@RunWith(RobolectricTestRunner.class)
public class TvSeriesFragmentTest {

    @Test
    public void dailyPickPlaysItsEpisodesAndRecordsTheOneWatched() {
        // The endpoints give both the stored series data and the records the app writes while
        // episodes play.
        FilmEndpoints film = FilmEndpoints.of(TestBackend.get());
        LoginUser user = FilmTab.logIn();
        MainActivity main = FilmTab.open("电视剧");
        TextView daily = main.findViewById(R.id.tv_series_daily_tv_name_left);
        // The daily pick's name arrives from the backend, so the test waits for it before touching
        // the pick.
        TestBackend.await(() -> "长安小吏".contentEquals(daily.getText()));
        RecyclerView types = main.findViewById(R.id.tv_series_rv_type);
        // Waiting for both type rows means the home has finished loading before the pick is
        // touched.
        TestBackend.await(() -> types.getAdapter().getItemCount() == 2);

        Screens.touch(main.findViewById(R.id.tv_series_daily_ll_left));
        Intent play = FilmTab.nextStarted();
        assertEquals(TvPlaySeriesActivity.class.getName(), play.getComponent().getClassName());
        TvPlaySeriesActivity activity = Robolectric.buildActivity(TvPlaySeriesActivity.class, play).setup().get();
        RecyclerView episodes = activity.findViewById(R.id.tv_series_rv);
        // Series 201 has three episodes, one row each.
        TestBackend.await(() -> episodes.getAdapter().getItemCount() == 3);
        // info[0] holds the first source's episode URLs; playback starts at index 0.
        JSONArray urls = film.vod("201").getJSONArray("info").getJSONArray(0);
        Object player = activity.findViewById(R.id.tv_series_play_vp);
        assertEquals(urls.getString(0), ReflectionHelpers.getField(player, "mUrl"));

        // Row 1 plays the second URL, and the record stores the episode as "2", so vod_js counts
        // from 1.
        Screens.touchRow(episodes, 1);
        assertEquals(urls.getString(1), ReflectionHelpers.getField(player, "mUrl"));
        TestBackend.await(() -> !film.recordsOf(user.getUid()).isEmpty()
                && "2".equals(film.recordsOf(user.getUid()).get(0).getString("vod_js")));
        assertEquals("201", film.recordsOf(user.getUid()).get(0).getString("vod_id"));

        // the source picker plays the episode from the second source
        JSONArray second = film.vod("201").getJSONArray("info").getJSONArray(1);
        Screens.touch(activity.findViewById(R.id.tv_series_ll_source));
        Dialog sources = FilmTab.dialogWith(R.id.play_source_tv_b);
        Screens.touch(sources.findViewById(R.id.play_source_tv_b));
        // Switching to the second source keeps the current episode, so mUrl becomes the second
        // source's URL at index 1.
        assertEquals(second.getString(1), ReflectionHelpers.getField(player, "mUrl"));
        assertEquals("播放源2", ((TextView) activity.findViewById(R.id.tv_series_tv_source)).getText().toString());

        // all episodes: the first one picked in the dialog plays and is recorded
        Screens.touch(activity.findViewById(R.id.tv_series_ll_all));
        // The view id dialog_epsiode_rv is used as spelled; finding it also locates the
        // all-episodes dialog.
        RecyclerView all = FilmTab.dialogWith(R.id.dialog_epsiode_rv).findViewById(R.id.dialog_epsiode_rv);
        assertEquals(3, all.getAdapter().getItemCount());
        // Picking episode 0 in the dialog plays it from the second source, which is still
        // selected, and records vod_js "1".
        Screens.touchRow(all, 0);
        assertEquals(second.getString(0), ReflectionHelpers.getField(player, "mUrl"));
        TestBackend.await(() -> "1".equals(film.recordsOf(user.getUid()).get(0).getString("vod_js")));

        // the error report is sent from its dialog
        FilmTab.reportPlayError(activity.findViewById(R.id.tv_series_ll_error), "《长安小吏》无法播放");
    }

    @Test
    public void aChannelListsItsSeriesAsRowsAndASeriesItsEpisodes() {
        FilmTab.logIn();
        MainActivity main = FilmTab.open("电视剧");
        // On the series page the tab strip file_tv_tab is shown while file_tv_copy_tab stays
        // hidden.
        assertTrue(main.findViewById(R.id.file_tv_tab).isShown());
        assertFalse(main.findViewById(R.id.file_tv_copy_tab).isShown());
        RecyclerView types = main.findViewById(R.id.tv_series_rv_type);
        TestBackend.await(() -> types.getAdapter().getItemCount() == 2);
        RecyclerView channels = main.findViewById(R.id.tv_series_rv_channel);
        TestBackend.await(() -> channels.getAdapter().getItemCount() == 2);

        // the page is pulled down to reload its channels (the home comes from the app's cache),
        // and scrolled to its end, the channels
        ViewGroup refresh = main.findViewById(R.id.tv_series_srl);
        // Only the channels are requested on a reload, so the test waits for IndexTvList.
        Screens.pullFor(refresh, true, "v1/vod/IndexTvList");
        NestedScrollView page = main.findViewById(R.id.tv_series_nsw);
        Screens.pull(refresh, false);
        // After the pull-up the page can scroll no further down, so its end, the channels, is in
        // view.
        assertFalse(page.canScrollVertically(1));

        // the last channel's title row opens the channel's series
        TestBackend.await(() -> Screens.column(channels, R.id.text_item_series).equals(Arrays.asList("古装剧", "都市剧")));
        // requestLayout comes before findViewHolderForAdapterPosition so that the holder at
        // position 1 is laid out; a missing holder would throw a NullPointerException.
        channels.requestLayout();
        // The title row of the second channel, "都市剧", opens its series list, which holds one
        // series.
        Screens.touch(channels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.liner_item_series));
        SeriesTypeListFragment channel = Screens.await(main, SeriesTypeListFragment.class);
        RecyclerView channelFilms = channel.getView().findViewById(R.id.series_type_series_rv);
        TestBackend.await(() -> Screens.column(channelFilms, R.id.tv_story_small_item_name).equals(Arrays.asList("写字楼的灯")));
        Screens.touch(channel.getView().findViewById(R.id.common_back_ll));
        // Touching common_back_ll must pop the channel list, so no visible SeriesTypeListFragment
        // remains.
        TestBackend.await(() -> Screens.visible(main.getSupportFragmentManager(), SeriesTypeListFragment.class) == null);

        // Type row 0 opens the same fragment class listing "长安小吏" and "江湖夜雨".
        Screens.touchRow(types, 0);
        RecyclerView films = Screens.await(main, SeriesTypeListFragment.class).getView().findViewById(R.id.series_type_series_rv);
        TestBackend.await(() -> Screens.column(films, R.id.tv_story_small_item_name).equals(Arrays.asList("长安小吏", "江湖夜雨")));
        // The score column of a series row shows its update count, "更新至3集".
        assertEquals("更新至3集", Screens.column(films, R.id.tv_story_small_item_score).get(0));

        Screens.touchRow(films, 0);
        TvPlaySeriesActivity activity = Robolectric.buildActivity(TvPlaySeriesActivity.class, FilmTab.nextStarted()).setup().get();
        RecyclerView episodes = activity.findViewById(R.id.tv_series_rv);
        TestBackend.await(() -> episodes.getAdapter().getItemCount() == 3);
        // The first episode row shows only the episode number "1".
        assertEquals(Arrays.asList("1"), Screens.texts(Screens.rows(episodes).get(0)));
    }

    @Test
    public void aGuestIsAskedToLogInAndTheDialogOpensTheLogIn() {
        // No logIn here, so touching the daily pick must ask the guest to log in instead of
        // playing.
        MainActivity main = FilmTab.open("电视剧");
        TextView daily = main.findViewById(R.id.tv_series_daily_tv_name_left);
        TestBackend.await(() -> "长安小吏".contentEquals(daily.getText()));
        Screens.touch(main.findViewById(R.id.tv_series_daily_ll_left));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您还没有登录，是否前往登录？", ((TextView) ask.findViewById(R.id.dialogContentTV)).getText().toString());
        assertEquals("取消", ((TextView) ask.findViewById(R.id.cancellBtn)).getText().toString());
        Button go = ask.findViewById(R.id.okBtn);
        assertEquals("去登录", go.getText().toString());
        Screens.touch(go);
        // The "去登录" button starts LoginVideoActivity, taken from the started Intents.
        assertEquals(LoginVideoActivity.class.getName(), FilmTab.nextStarted().getComponent().getClassName());
    }
}
