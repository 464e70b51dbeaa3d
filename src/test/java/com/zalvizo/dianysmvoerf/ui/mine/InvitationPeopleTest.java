/*
 * Covers the invitation page reached from a MineTab. openInvitations, which CustomerActivityTest
 * also uses, taps the invite entry and builds the started InvitationPeople. Tests compare the page
 * with the backend store for MineTab.PHONE: the share link with its "{base}" resolved, the invited
 * people from the wallet's "invites" list, and the request for the QR picture. They also start
 * both invitation-record fragments on the main activity, rename an invited person through a
 * dialog, and try invite codes: unknown, own, another user's, and the same code again after
 * binding.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.BackendStandIn;
import com.zalvizo.dianysmvoerf.server.BackendStore;
import com.zalvizo.dianysmvoerf.server.WalletEndpoints;
import com.zalvizo.dianysmvoerf.ui.mine.invitation.MineInvitationRecordCusFragment;
import com.zalvizo.dianysmvoerf.ui.mine.invitation.MineInvitationRecordFragment;

import mlnx.com.fangutils.base.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Invite friends: the mine tab's "invite" opens the invitation page. */
@RunWith(RobolectricTestRunner.class)
public class InvitationPeopleTest {

    /**
     * JUnit builds a new instance for each test, so these fields are set up again before every
     * test and the backend exists before any screen opens.
     */
    private final BackendStandIn server = TestBackend.get();
    private final WalletEndpoints wallet = WalletEndpoints.of(server.store());

    static InvitationPeople openInvitations(MineTab tab) {
        // Package-private and static so CustomerActivityTest can reach the page the same way; the
        // started target is asserted before it is built.
        tab.click(R.id.layout_mine_top_ll_d);
        Intent started = shadowOf(tab.main).getNextStartedActivity();
        assertEquals(InvitationPeople.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(InvitationPeople.class, started).setup().get();
    }

    private static String shown(InvitationPeople page, int id) {
        return Screens.text(page.getWindow().getDecorView(), id);
    }

    @Test
    public void pageShowsTheShareLinkTheCodePictureAndTheInvitedPeople() {
        MineTab tab = MineTab.openLoggedIn();
        InvitationPeople page = openInvitations(tab);
        // The stored share_url holds a "{base}" placeholder, and the page must show it resolved to
        // the backend's base URL.
        String link = server.store().user(MineTab.PHONE).getString("share_url").replace("{base}", server.baseUrl());
        TestBackend.await(() -> link.equals(shown(page, R.id.invitation_text)));
        RecyclerView invited = page.findViewById(R.id.invitation_people_rv);
        JSONArray people = wallet.list(MineTab.PHONE, "invites");
        TestBackend.await(() -> Screens.column(invited, R.id.tv_mobile).size() == people.size());
        assertEquals(String.valueOf(people.size()), shown(page, R.id.invitation_people_num));
        assertEquals(people.getJSONObject(0).getString("mobile"), Screens.column(invited, R.id.tv_mobile).get(0));
        // The QR picture is checked by waiting for the backend to receive its request for this
        // user's file, not by comparing pixels.
        TestBackend.await(() -> server.lastRequest("media/wallet/qr-" + MineTab.PHONE + ".png") != null);

        // The invitation records (no screen of the app opens them yet) list the same people, one
        // row each, and reload when pulled down.
        showsEachPersonAndReloads(tab, MineInvitationRecordFragment.newInstance(), R.id.tv_invitation_record_child_invitation_val, people);
        // Back pops the first records fragment, and idling lets that finish before the second one
        // is started.
        tab.main.onBackPressed();
        Screens.idle();
        showsEachPersonAndReloads(tab, MineInvitationRecordCusFragment.newInstance(), R.id.tv_invitation_record_child_cus_mobile, people);
    }

    /** One records screen: a row a person, the first with its mobile; a pull down reloads the same rows. */
    private static void showsEachPersonAndReloads(MineTab tab, BaseFragment screen, int mobile, JSONArray people) {
        // Starts the fragment with no arguments; tab.await waits until a fragment of that class is
        // shown and returns it.
        tab.main.startFragment(screen, null);
        View records = tab.await(screen.getClass()).getView();
        RecyclerView listed = records.findViewById(R.id.mine_invitation_record_rv);
        TestBackend.await(() -> Screens.column(listed, mobile).size() == people.size());
        assertEquals(people.getJSONObject(0).getString("mobile"), Screens.column(listed, mobile).get(0));
        // pullFor pulls down and waits for a request to v1/user/myinvitelist; afterwards the row
        // count must be unchanged.
        Screens.pullFor(records.findViewById(R.id.mine_invitation_record_srl), true, "v1/user/myinvitelist");
        assertEquals(people.size(), Screens.column(listed, mobile).size());
    }

    @Test
    public void aNewNameForAnInvitedPersonIsShownAndSaved() {
        InvitationPeople page = openInvitations(MineTab.openLoggedIn());
        RecyclerView invited = page.findViewById(R.id.invitation_people_rv);
        TestBackend.await(() -> Screens.column(invited, R.id.tv_nickname).size() > 0);
        // Touching the first row's head opens the name dialog; the confirmed name must reach the
        // store's first invite and then the row.
        Screens.touch(invited.getChildAt(0).findViewById(R.id.v_head));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.customer_name_et)).setText("小陈");
        Screens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        TestBackend.await(() -> "小陈".equals(wallet.list(MineTab.PHONE, "invites").getJSONObject(0).getString("customerName")));
        assertEquals("小陈", Screens.column(invited, R.id.tv_nickname).get(0));
    }

    @Test
    public void anInviteCodeBindsOnceAndOnlyToAnotherUser() {
        InvitationPeople page = openInvitations(MineTab.openLoggedIn());
        EditText code = page.findViewById(R.id.invitation_code_et);
        // "YQ99999" belongs to no user, so the backend answers NOTE_NO_INVITER; "YQ10001" is the
        // user's own code, which gives NOTE_OWN_CODE.
        code.setText("YQ99999");
        Screens.touch(page.findViewById(R.id.invitation_code_bt));
        TestBackend.await(() -> BackendStore.NOTE_NO_INVITER.equals(ShadowToast.getTextOfLatestToast()));
        code.setText("YQ10001");
        Screens.touch(page.findViewById(R.id.invitation_code_bt));
        TestBackend.await(() -> WalletEndpoints.NOTE_OWN_CODE.equals(ShadowToast.getTextOfLatestToast()));

        // "YQ10002" binds user 10002 as the inviter and adds MineTab.PHONE to the invites of
        // 13800000002.
        code.setText("YQ10002");
        Screens.touch(page.findViewById(R.id.invitation_code_bt));
        TestBackend.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10002", wallet.inviterOf(MineTab.PHONE));
        assertEquals(MineTab.PHONE, wallet.list("13800000002", "invites").getJSONObject(0).getString("mobile"));

        // A fresh page for the same user, trying the same code, must get NOTE_BOUND, and the
        // inviter's list must still hold a single entry.
        InvitationPeople again = openInvitations(MineTab.openLoggedIn());
        ((EditText) again.findViewById(R.id.invitation_code_et)).setText("YQ10002");
        Screens.touch(again.findViewById(R.id.invitation_code_bt));
        TestBackend.await(() -> WalletEndpoints.NOTE_BOUND.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(wallet.list("13800000002", "invites").size() == 1);
    }
}
