/*
 * Drives the mine tab as a guest and as a logged-in user, checking which views show, the user data
 * it loads from the backend, and where each menu entry leads. Entries that start an activity are
 * checked by taking the next intent from Robolectric's started-activity queue. Entries that open a
 * fragment over the tab are awaited and then closed with the back key, so the next tap lands on
 * the tab again.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.BackendStore;
import com.zalvizo.dianysmvoerf.ui.home.HomeActivityFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.FilmOrderManagerFragment;
import com.zalvizo.dianysmvoerf.ui.mine.collect_word.CollectWordFragment;
import com.zalvizo.dianysmvoerf.ui.mine.contract.ContractAreaFragment;
import com.zalvizo.dianysmvoerf.ui.mine.msg_center.MsgCenterActivity;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountPrefs;

/** The mine tab: the login entry for a guest, the user's card from the server, the menu. */
@RunWith(RobolectricTestRunner.class)
public class MineNewFragmentTest {

    @Test
    public void aGuestSeesTheLoginEntryWhichOpensTheLoginScreen() {
        MineTab tab = MineTab.open();
        // The activity title arriving shows that the page's first load has finished, so the
        // guest-state views checked below are settled.
        TestBackend.await(() -> "观影团十月场报名中".equals(tab.text(R.id.layout_mine_func_tv_ac_title)));
        // A guest sees the login text, but not the user block or the ticket-buying section.
        assertTrue(tab.shown(R.id.layout_mine_top_tv_usr_login));
        assertFalse(tab.shown(R.id.layout_mine_top_ll_usr_login));
        assertFalse(tab.shown(R.id.layout_mine_buy_ll));

        tab.click(R.id.layout_mine_top_tv_usr_login);
        // nextStarted takes the intent off the queue, so each tap is followed by exactly one read;
        // an unread intent would be returned to the next read instead.
        assertEquals(LoginVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The wallet entry also sends a guest to the login screen.
        tab.click(R.id.layout_mine_top_ll_a);
        assertEquals(LoginVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aLoggedInUserSeesTheirCardAndTicketsFromTheServer() {
        // Logging in must come before open(), so the tab starts with the saved session and an
        // emptied cache.
        MineTab.logIn("13800000001", "abc12345");
        MineTab tab = MineTab.open();
        TestBackend.await(() -> "Hi,影迷小王".equals(tab.text(R.id.layout_mine_top_tv_usr_name)));
        // The phone shows masked: for 13800000001 the middle four digits become stars, giving
        // 138****0001.
        assertEquals("138****0001", tab.text(R.id.layout_mine_top_tv_usr_phone));
        assertEquals("影迷小王", tab.text(R.id.common_back_tv_title));
        assertFalse(tab.shown(R.id.layout_mine_top_tv_usr_login));
        // The buy section comes from a separate answer, so the test waits for it on its own rather
        // than assuming it came with the user card.
        TestBackend.await(() -> tab.shown(R.id.layout_mine_buy_ll));
        assertEquals("本期可购票点位 6 个，先到先得", tab.text(R.id.layout_mine_buy_tv_num));
        assertTrue(tab.shown(R.id.layout_mine_ticket_ll));
    }

    @Test
    public void theMenuOpensTheScreensOfTheOtherAreas() {
        MineTab.logIn("13800000001", "abc12345");
        MineTab tab = MineTab.open();
        // Waiting for the logged-in block ensures the menu taps below act on the user's state, not
        // the guest's.
        TestBackend.await(() -> tab.shown(R.id.layout_mine_top_ll_usr_login));
        tab.click(R.id.layout_mine_top_ll_d);
        assertEquals(InvitationPeople.class.getName(), nextStarted().getComponent().getClassName());
        tab.click(R.id.layout_mine_top_rel_msg);
        assertEquals(MsgCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
        tab.click(R.id.layout_mine_func_rel_set);
        Intent settings = nextStarted();
        assertEquals(PrivateSettingActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen receives the user's name as the extra "UserName".
        assertEquals("影迷小王", settings.getStringExtra("UserName"));
        tab.click(R.id.layout_mine_top_iv_f);
        tab.await(ContractAreaFragment.class);
        back(tab);
        tab.click(R.id.layout_mine_top_ll_c);
        tab.await(FilmOrderManagerFragment.class);
        back(tab);
        tab.click(R.id.layout_mine_top_ll_g);
        tab.await(InvestmentProjFragment.class);
        back(tab);
        tab.click(R.id.layout_mine_func_rel_ac);
        tab.await(HomeActivityFragment.class);
        back(tab);
        // A pull on the mine page's refresh layout is expected to open CollectWordFragment.
        Screens.pull(tab.main.findViewById(R.id.mine_srl), true);
        tab.await(CollectWordFragment.class);
    }

    @Test
    public void anEndedSessionShowsTheServersNote() {
        MineTab.logIn("13800000001", "abc12345");
        // The session is ended only on the backend's side, so the app still sends the old token;
        // the refusal note must then appear as the latest toast.
        TestBackend.get().store().logout(AccountPrefs.getToken());
        MineTab.open();
        TestBackend.await(() -> BackendStore.NOTE_BAD_TOKEN.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The back key, which closes the screen opened over the mine tab. */
    private static void back(MineTab tab) {
        // idle() runs the pending main-looper work, so the fragment pop finishes before the next
        // tap looks up a view.
        tab.main.onBackPressed();
        Screens.idle();
    }

    private static Intent nextStarted() {
        // Robolectric removes the intent it returns and gives null when nothing was started, so a
        // missing start fails the test at getComponent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
