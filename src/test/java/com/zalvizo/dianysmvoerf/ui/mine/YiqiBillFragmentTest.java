/*
 * Tests the bill page, reached from the wallet's list entry and from the mine tab's menu, which
 * groups the cash flow into one row per month with a nested list of entries. A withdrawal made
 * through the wallet test's helper must appear first under the current month. Picking a month
 * filters the bill and sends that month in the request, and reopening the page from the menu shows
 * every month again.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.WalletEndpoints;
import com.zalvizo.dianysmvoerf.ui.wallet.Putforward;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My bill: the cash flow by month, from the wallet's "bill" and from the mine tab's menu. */
@RunWith(RobolectricTestRunner.class)
public class YiqiBillFragmentTest {

    /**
     * Read access to the store's wallet data, used here for the pay password that the withdrawal
     * needs.
     */
    private final WalletEndpoints wallet = WalletEndpoints.of(TestBackend.get().store());

    /** The texts of one column of the cash entries in the bill's row for this month. */
    private static List<String> entries(RecyclerView bill, int row, int id) {
        Screens.column(bill, R.id.month);
        // row is a child index of the outer list, matching the month column's indexes only while
        // those rows are attached as children.
        return Screens.column((RecyclerView) bill.getChildAt(row).findViewById(R.id.cash_recyclerView), id);
    }

    @Test
    public void aWithdrawalShowsAtTheTopOfTheBill() {
        MineTab tab = MineTab.openLoggedIn();
        tab.click(R.id.layout_mine_top_ll_a);
        tab.await(MineWalletFragment.class);
        Putforward put = MineWalletFragmentTest.withdraw(tab, "8.00", wallet.payPassword(MineTab.PHONE));
        TestBackend.await(put::isFinishing);

        tab.click(R.id.mine_wallet_tv_list);
        View view = tab.await(YiqiBillFragment.class).getView();
        // The pull reloads the bill, so it includes the withdrawal just made.
        Screens.pull(view.findViewById(R.id.bill_srl), true);
        RecyclerView bill = view.findViewById(R.id.bill_rv);
        // This matches the app's month header: "M" has no zero padding, so March 2019 shows as
        // 2019年3月 and December as 2019年12月.
        String month = new SimpleDateFormat("yyyy年M月").format(new Date());
        // The list may first show an earlier load, so all three conditions are awaited together: a
        // first month, the current one, and its top entry being this withdrawal.
        TestBackend.await(() -> Screens.column(bill, R.id.month).size() > 0
                && month.equals(Screens.column(bill, R.id.month).get(0))
                && entries(bill, 0, R.id.yq_cash_number_tv).get(0).equals("-8.00"));
        assertEquals("处理中", entries(bill, 0, R.id.yq_cash_state_tv).get(0));
        assertEquals("提现到支付宝 wang@mail.example", entries(bill, 0, R.id.yq_cash_detail_tv).get(0));
    }

    @Test
    public void aPickedTwoDigitMonthShowsOnlyThatMonthAndTheBillOpenedAgainShowsAll() {
        MineTab tab = MineTab.openLoggedIn();
        tab.click(R.id.layout_mine_top_ll_b);
        View view = tab.await(YiqiBillFragment.class).getView();
        RecyclerView bill = view.findViewById(R.id.bill_rv);
        TestBackend.await(() -> Screens.column(bill, R.id.month).contains("2019年12月"));
        assertEquals("我的账单", Screens.text(view, R.id.common_back_tv_title));

        int row = Screens.column(bill, R.id.month).indexOf("2019年12月");
        Screens.touch(bill.getChildAt(row).findViewById(R.id.month));
        // The dialog is confirmed without changing it, so the picked month is the one on the
        // tapped row.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contract_pick_tv_sure).performClick();
        TestBackend.await(() -> Screens.column(bill, R.id.month).equals(Arrays.asList("2019年12月")));
        // The request carries the month as yyyyMM: 2019年12月 becomes "201912".
        assertEquals("201912", TestBackend.get().lastRequest("v1/user/mycashflow").params.get("months"));
        // That month holds exactly one entry: a completed credit.
        assertEquals(Arrays.asList("+50.00"), entries(bill, 0, R.id.yq_cash_number_tv));
        assertEquals(Arrays.asList("已完成"), entries(bill, 0, R.id.yq_cash_state_tv));

        tab.main.onBackPressed();
        Screens.idle();
        tab.click(R.id.layout_mine_top_ll_b);
        RecyclerView again = tab.await(YiqiBillFragment.class).getView().findViewById(R.id.bill_rv);
        // Opening the bill again from the menu drops the filter, so months such as 2019年3月 return.
        TestBackend.await(() -> Screens.column(again, R.id.month).containsAll(Arrays.asList("2019年12月", "2019年3月")));
    }
}
