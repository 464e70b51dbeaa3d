/*
 * Tests the wallet page reached from the mine tab against the backend store, read through
 * WalletEndpoints for the expected balances, pay passwords and cash-flow rows. The withdraw helper
 * drives the whole path: it taps withdraw, takes the for-result intent, builds Putforward from it,
 * fills the form and submits. The bill tests reuse it. Expected values are read from the store
 * before acting, so the tests follow whatever the seeded account holds rather than fixed numbers.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.WalletEndpoints;
import com.zalvizo.dianysmvoerf.ui.video_login.LoginVideoActivity;
import com.zalvizo.dianysmvoerf.ui.wallet.PayPDW;
import com.zalvizo.dianysmvoerf.ui.wallet.Putforward;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My wallet from the mine tab: balance, withdrawal, first and changed pay password. */
@RunWith(RobolectricTestRunner.class)
public class MineWalletFragmentTest {

    /**
     * Read-and-write access to the wallet data in the shared backend store; tests also change
     * state through it, as clearPayPassword does.
     */
    private final WalletEndpoints wallet = WalletEndpoints.of(TestBackend.get().store());

    private static MineWalletFragment openWallet(MineTab tab) {
        tab.click(R.id.layout_mine_top_ll_a);
        return tab.await(MineWalletFragment.class);
    }

    /** The wallet's "withdraw" opens the withdrawal screen for result; it is filled in and sent. */
    static Putforward withdraw(MineTab tab, String amount, String payPwd) {
        tab.click(R.id.mine_wallet_tv_crash);
        // The wallet starts the withdrawal screen for a result, so the intent is taken from the
        // activity's for-result queue, not the application's queue.
        ShadowActivity.IntentForResult started = shadowOf(tab.main).getNextStartedActivityForResult();
        assertEquals(Putforward.class.getName(), started.intent.getComponent().getClassName());
        // The screen is built from the captured intent so it receives the extras the wallet put
        // into it.
        Putforward put = Robolectric.buildActivity(Putforward.class, started.intent).setup().get();
        // The balance text filling in shows that the screen's first request has been answered, so
        // the form is not typed into while it is still loading.
        TestBackend.await(() -> Screens.text(put.getWindow().getDecorView(), R.id.put_forward_tv_balance).length() > 0);
        type(put.findViewById(R.id.put_forward_et_money), amount);
        type(put.findViewById(R.id.put_forward_et_name), "王小明");
        type(put.findViewById(R.id.put_forward_et_account), "wang@mail.example");
        type(put.findViewById(R.id.put_forward_et_pwd), payPwd);
        // The submit is asynchronous; callers wait for isFinishing or for a toast to see the
        // outcome.
        Screens.touch(put.findViewById(R.id.put_forward_tv_submit));
        return put;
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    @Test
    public void withdrawalTakesTheAmountOffTheBalance() {
        MineTab tab = MineTab.openLoggedIn();
        MineWalletFragment fragment = openWallet(tab);
        View view = fragment.getView();
        String before = wallet.cash(MineTab.PHONE);
        // The wallet must first show the store's balance exactly, as a string, before any
        // withdrawal.
        TestBackend.await(() -> before.equals(Screens.text(view, R.id.mine_wallet_tv_money)));
        assertEquals("我的钱包", Screens.text(view, R.id.common_back_tv_title));

        Putforward put = withdraw(tab, "12.50", wallet.payPassword(MineTab.PHONE));
        TestBackend.await(put::isFinishing);
        // BigDecimal keeps the scale, so a balance of "100.00" minus "12.50" gives "87.50".
        // toPlainString avoids exponent form, so the result compares as text with the store's
        // value.
        String after = new BigDecimal(before).subtract(new BigDecimal("12.50")).toPlainString();
        assertEquals(after, wallet.cash(MineTab.PHONE));
        // The newest cash flow sits first and records the withdrawal as a negative price.
        assertEquals("-12.50", wallet.list(MineTab.PHONE, "flows").getJSONObject(0).getString("price"));

        // Robolectric does not pass a finished activity's result back on its own. Handing it to
        // the wallet's activity is what triggers the refresh that the next wait expects.
        shadowOf(tab.main).receiveResult(put.getIntent(), shadowOf(put).getResultCode(), shadowOf(put).getResultIntent());
        TestBackend.await(() -> after.equals(Screens.text(view, R.id.mine_wallet_tv_money)));
    }

    @Test
    public void firstPayPasswordIsSetFromTheDialogWhenBothEntriesAgree() {
        // Clearing the pay password first means this test sees the unset state even if another
        // test set one.
        wallet.clearPayPassword(MineTab.PHONE);
        MineTab tab = MineTab.openLoggedIn();
        View view = openWallet(tab).getView();
        // With no pay password the status reads "未设置", and tapping it opens a dialog. Once a
        // password is set, the same tap starts PayPDW, as the next test shows.
        TestBackend.await(() -> "未设置".equals(Screens.text(view, R.id.mine_wallet_tv_status)));

        Screens.touch(view.findViewById(R.id.mine_wallet_ll_status));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.usercenter_pay_et_pwd), "135790");
        type(dialog.findViewById(R.id.usercenter_pay_et_pwd_2), "135791");
        Screens.touch(dialog.findViewById(R.id.usercenter_payforward_bt_next));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // On a mismatch the dialog stays open, so the second entry can be corrected in place.
        assertTrue(dialog.isShowing());

        type(dialog.findViewById(R.id.usercenter_pay_et_pwd_2), "135790");
        Screens.touch(dialog.findViewById(R.id.usercenter_payforward_bt_next));
        TestBackend.await(() -> "去修改".equals(Screens.text(view, R.id.mine_wallet_tv_status)));
        assertEquals("135790", wallet.payPassword(MineTab.PHONE));
    }

    @Test
    public void payPasswordChangesOnlyWithTheOldOne() {
        MineTab tab = MineTab.openLoggedIn();
        View view = openWallet(tab).getView();
        TestBackend.await(() -> "去修改".equals(Screens.text(view, R.id.mine_wallet_tv_status)));
        Screens.touch(view.findViewById(R.id.mine_wallet_ll_status));
        Intent started = shadowOf(tab.main).getNextStartedActivity();
        assertEquals(PayPDW.class.getName(), started.getComponent().getClassName());
        PayPDW change = Robolectric.buildActivity(PayPDW.class, started).setup().get();
        String old = wallet.payPassword(MineTab.PHONE);
        // The wrong password is chosen to differ from the real one, whatever the store holds.
        String wrong = old.equals("000000") ? "111111" : "000000";

        type(change.findViewById(R.id.pay_pwd_et_old), wrong);
        type(change.findViewById(R.id.pay_pwd_et_new), "864200");
        type(change.findViewById(R.id.pay_pwd_et_again), "864200");
        Screens.touch(change.findViewById(R.id.pay_pwd_tv_submit));
        TestBackend.await(() -> WalletEndpoints.NOTE_WRONG_PAY_PWD.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        // A refused change leaves the screen open and the stored password unchanged.
        assertEquals(old, wallet.payPassword(MineTab.PHONE));

        type(change.findViewById(R.id.pay_pwd_et_old), old);
        Screens.touch(change.findViewById(R.id.pay_pwd_tv_submit));
        TestBackend.await(change::isFinishing);
        assertEquals("864200", wallet.payPassword(MineTab.PHONE));
    }

    @Test
    public void withdrawalWithAWrongPayPasswordOrPastTheBalanceIsRefused() {
        MineTab tab = MineTab.openLoggedIn();
        View view = openWallet(tab).getView();
        String before = wallet.cash(MineTab.PHONE);
        TestBackend.await(() -> before.equals(Screens.text(view, R.id.mine_wallet_tv_money)));
        // This picks a password certain to differ from the real one.
        String wrong = wallet.payPassword(MineTab.PHONE).equals("000000") ? "111111" : "000000";

        Putforward put = withdraw(tab, "1.00", wrong);
        TestBackend.await(() -> WalletEndpoints.NOTE_WRONG_PAY_PWD.equals(ShadowToast.getTextOfLatestToast()));
        // The refused withdrawal keeps the screen open, so the same form is corrected and sent
        // again below.
        assertFalse(put.isFinishing());

        ((EditText) put.findViewById(R.id.put_forward_et_money)).setText("100000.00");
        ((EditText) put.findViewById(R.id.put_forward_et_pwd)).setText(wallet.payPassword(MineTab.PHONE));
        // With the right password but an amount beyond the balance, the refusal must now come from
        // the balance check.
        Screens.touch(put.findViewById(R.id.put_forward_tv_submit));
        TestBackend.await(() -> WalletEndpoints.NOTE_NO_MONEY.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(put.isFinishing());
        // Neither refused attempt moved any money.
        assertEquals(before, wallet.cash(MineTab.PHONE));
    }

    @Test
    public void aUserRegisteredAfterALogOutSeesTheirOwnEmptyWallet() {
        // External storage is reported as mounted before the settings page is driven to log out.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MineTab tab = MineTab.openLoggedIn();
        View first = openWallet(tab).getView();
        TestBackend.await(() -> wallet.cash(MineTab.PHONE).equals(Screens.text(first, R.id.mine_wallet_tv_money)));
        PrivateSettingActivity settings = Robolectric.buildActivity(PrivateSettingActivity.class,
                new Intent().putExtra("content", "设置")).setup().get();
        Screens.touch(settings.findViewById(R.id.private_setting_tv_logout));
        // After logout the next session is set up only through the register form below, not
        // through MineTab.logIn.
        TestBackend.await(settings::isFinishing);

        String phone = "13700009876";
        LoginVideoActivity login = Robolectric.buildActivity(LoginVideoActivity.class).setup().get();
        Screens.touch(login.findViewById(R.id.login_video_tv_register));
        type(login.findViewById(R.id.register_video_sure_et_phone), phone);
        Screens.touch(login.findViewById(R.id.register_normal_tv_get_captcha));
        // The code is issued after the tap; waiting until the store has one for this phone ensures
        // there is a code to type.
        TestBackend.await(() -> TestBackend.get().store().smsCodeFor(phone) != null);
        type(login.findViewById(R.id.register_video_sure_et_captcha), TestBackend.get().store().smsCodeFor(phone));
        type(login.findViewById(R.id.register_video_sure_et_pwd), "newpass1");
        type(login.findViewById(R.id.register_video_sure_et_repwd), "newpass1");
        Screens.touch(login.findViewById(R.id.register_video_tv_sure));
        // The finished registration is what leaves the new phone as the session user.
        TestBackend.await(login::isFinishing);

        // The tab is opened without logIn, so the wallet shown must belong to the user just
        // registered and not to PHONE.
        View mine = openWallet(MineTab.open()).getView();
        TestBackend.await(() -> wallet.cash(phone).equals(Screens.text(mine, R.id.mine_wallet_tv_money)));
        // A freshly registered user has no pay password.
        assertEquals("未设置", Screens.text(mine, R.id.mine_wallet_tv_status));
    }
}
