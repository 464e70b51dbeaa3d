package com.zalvizo.dianysmvoerf.ui.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

/** The film tab's "电视剧" page (J36): the series home, a series played episode by episode. */
@RunWith(RobolectricTestRunner.class)
public class TvSeriesFragmentTest {

    @Test
    public void dailyPickPlaysItsEpisodesAndRecordsTheOneWatched() {
        FilmEndpoints film = FilmEndpoints.of(TestBackend.get());
        LoginUser user = FilmTab.logIn();
        MainActivity main = FilmTab.open("电视剧");
        TextView daily = main.findViewById(R.id.tv_series_daily_tv_name_left);
        TestBackend.await(() -> "长安小吏".contentEquals(daily.getText()));
        RecyclerView types = main.findViewById(R.id.tv_series_rv_type);
        TestBackend.await(() -> types.getAdapter().getItemCount() == 2);

        main.findViewById(R.id.tv_series_daily_ll_left).performClick();
        Intent play = FilmTab.nextStarted();
        assertEquals(TvPlaySeriesActivity.class.getName(), play.getComponent().getClassName());
        TvPlaySeriesActivity activity = Robolectric.buildActivity(TvPlaySeriesActivity.class, play).setup().get();
        RecyclerView episodes = activity.findViewById(R.id.tv_series_rv);
        TestBackend.await(() -> episodes.getAdapter().getItemCount() == 3);
        JSONArray urls = film.vod("201").getJSONArray("info").getJSONArray(0);
        Object player = activity.findViewById(R.id.tv_series_play_vp);
        assertEquals(urls.getString(0), ReflectionHelpers.getField(player, "mUrl"));

        FilmTab.clickRow(episodes, 1);
        assertEquals(urls.getString(1), ReflectionHelpers.getField(player, "mUrl"));
        TestBackend.await(() -> !film.recordsOf(user.getUid()).isEmpty()
                && "2".equals(film.recordsOf(user.getUid()).get(0).getString("vod_js")));
        assertEquals("201", film.recordsOf(user.getUid()).get(0).getString("vod_id"));
    }

    @Test
    public void aChannelListsItsSeriesAsRowsAndASeriesItsEpisodes() {
        FilmTab.logIn();
        MainActivity main = FilmTab.open("电视剧");
        assertTrue(main.findViewById(R.id.file_tv_tab).isShown());
        assertFalse(main.findViewById(R.id.file_tv_copy_tab).isShown());
        RecyclerView types = main.findViewById(R.id.tv_series_rv_type);
        TestBackend.await(() -> types.getAdapter().getItemCount() == 2);
        FilmTab.clickRow(types, 0);
        RecyclerView films = Screens.await(main, SeriesTypeListFragment.class).getView().findViewById(R.id.series_type_series_rv);
        TestBackend.await(() -> Screens.column(films, R.id.tv_story_small_item_name).equals(Arrays.asList("长安小吏", "江湖夜雨")));
        assertEquals("更新至3集", Screens.column(films, R.id.tv_story_small_item_score).get(0));

        FilmTab.clickRow(films, 0);
        TvPlaySeriesActivity activity = Robolectric.buildActivity(TvPlaySeriesActivity.class, FilmTab.nextStarted()).setup().get();
        RecyclerView episodes = activity.findViewById(R.id.tv_series_rv);
        TestBackend.await(() -> episodes.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("1"), Screens.texts(Screens.rows(episodes).get(0)));
    }

    @Test
    public void aGuestIsAskedToLogInAndTheDialogOpensTheLogIn() {
        MainActivity main = FilmTab.open("电视剧");
        TextView daily = main.findViewById(R.id.tv_series_daily_tv_name_left);
        TestBackend.await(() -> "长安小吏".contentEquals(daily.getText()));
        main.findViewById(R.id.tv_series_daily_ll_left).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您还没有登录，是否前往登录？", ((TextView) ask.findViewById(R.id.dialogContentTV)).getText().toString());
        assertEquals("取消", ((TextView) ask.findViewById(R.id.cancellBtn)).getText().toString());
        Button go = ask.findViewById(R.id.okBtn);
        assertEquals("去登录", go.getText().toString());
        go.performClick();
        assertEquals(LoginVideoActivity.class.getName(), FilmTab.nextStarted().getComponent().getClassName());
    }
}
