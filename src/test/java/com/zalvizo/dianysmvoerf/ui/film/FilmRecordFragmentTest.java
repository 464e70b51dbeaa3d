/*
 * Drives the watch-history page reached from the TV-series tab's record button, using the
 * backend's film endpoints. Records are added for the logged-in user on the server before the page
 * opens, so both fall in today's single group. The first test opens a record's player, then enters
 * edit mode, selects all and deletes; the second deletes through the delete-all dialog; the third
 * checks that a guest is sent to log in. openHistory is shared by all three and returns whatever
 * fragment is on top of MainActivity after the tap.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.data.login.LoginUser;
import com.zalvizo.dianysmvoerf.server.FilmEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.series.TvPlaySeriesActivity;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

import mlnx.com.fangutils.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Watch history, opened from the film tab's record button: today's records, deleted. */
@RunWith(RobolectricTestRunner.class)
public class FilmRecordFragmentTest {

    private static FilmRecordFragment openHistory() {
        MainActivity main = FilmTab.open("电视剧");
        Screens.touch(main.findViewById(R.id.tv_series_ll_record));
        // The cast assumes the record button pushed the history fragment onto MainActivity's
        // stack.
        return (FilmRecordFragment) Screens.top(main);
    }

    @Test
    public void todaysRecordsShowAndSelectAllDeletesThem() {
        FilmEndpoints film = FilmEndpoints.of(TestBackend.get());
        LoginUser user = FilmTab.logIn();
        // Arguments are uid, video id and episode; both records are made now, so they share
        // today's group.
        film.addRecord(user.getUid(), "101", "1");
        film.addRecord(user.getUid(), "201", "2");
        FilmRecordFragment history = openHistory();
        RecyclerView groups = history.getView().findViewById(R.id.film_record_rv_list);
        // The outer list holds groups by day; it fills only after the server reply, hence the wait
        // for exactly one group.
        TestBackend.await(() -> groups.getAdapter().getItemCount() == 1);
        // Lets the layout pass run so the view holders exist before
        // findViewHolderForAdapterPosition is asked for them.
        Screens.idle();
        View today = groups.findViewHolderForAdapterPosition(0).itemView;
        // The day's records sit in a list nested inside the group's row.
        RecyclerView records = today.findViewById(R.id.record_recyclerView);
        assertEquals(2, records.getAdapter().getItemCount());

        // a record opens its player at the episode watched
        Screens.touch(records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.record_watch_item));
        Intent play = FilmTab.nextStarted();
        assertEquals(TvPlaySeriesActivity.class.getName(), play.getComponent().getClassName());
        // Position 0 is the record added last, video 201, so records are listed newest first.
        assertEquals(201, play.getIntExtra("id", 0));
        // The record was stored with episode "2" and the intent carries 1, one less than the
        // stored value.
        assertEquals(1, play.getIntExtra("episode", -1));

        // edit_view turns on edit mode before loopView selects all and setting_del deletes; the
        // three taps are done in this order.
        Screens.touch(today.findViewById(R.id.edit_view));
        Screens.touch(today.findViewById(R.id.loopView));
        Screens.touch(today.findViewById(R.id.setting_del));
        // The server is checked first, then the page must show its empty view with no groups left.
        TestBackend.await(() -> film.recordsOf(user.getUid()).isEmpty());
        View none = history.getView().findViewById(R.id.film_record_ll_none);
        TestBackend.await(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(0, groups.getAdapter().getItemCount());
    }

    @Test
    public void theDeleteAllDialogsConfirmDeletesTheSelectedRecords() {
        FilmEndpoints film = FilmEndpoints.of(TestBackend.get());
        LoginUser user = FilmTab.logIn();
        film.addRecord(user.getUid(), "101", "1");
        FilmRecordFragment history = openHistory();
        RecyclerView groups = history.getView().findViewById(R.id.film_record_rv_list);
        TestBackend.await(() -> groups.getAdapter().getItemCount() == 1);
        Screens.idle();
        View today = groups.findViewHolderForAdapterPosition(0).itemView;
        Screens.touch(today.findViewById(R.id.edit_view));
        Screens.touch(today.findViewById(R.id.loopView));
        // The dialog is shown directly, with the history fragment as its second argument, rather
        // than through a page control.
        DelAllDialog.showDialog((BaseActivity) history.getActivity(), history);
        Screens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delall_tv_sure));
        TestBackend.await(() -> film.recordsOf(user.getUid()).isEmpty());
    }

    @Test
    public void withoutLogInTheHistoryAsksToLogIn() {
        // Nobody is logged in here, so the page shows its login prompt and hides the refresh
        // layout with the list.
        FilmRecordFragment history = openHistory();
        assertEquals(View.VISIBLE, history.getView().findViewById(R.id.film_record_rel_login).getVisibility());
        assertEquals(View.GONE, history.getView().findViewById(R.id.film_record_srl_refresh).getVisibility());
        Screens.touch(history.getView().findViewById(R.id.film_record_tv_login));
        assertEquals(LoginVideoActivity.class.getName(), FilmTab.nextStarted().getComponent().getClassName());
    }
}
