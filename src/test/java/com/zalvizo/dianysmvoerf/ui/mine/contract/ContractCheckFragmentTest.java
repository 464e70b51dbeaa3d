/*
 * Walks the contract transfer flow and its bill lists on a MainActivity logged in through
 * ContractSteps.mine. transferScreen pushes ContractCheckFragment with startFragment and idles,
 * and both tests need that before they read the top screen. The transfer test picks a project code
 * by search, accepts the city dialog, enters an amount and lets ContractPayActivityAct finish
 * unpaid. It then checks both the screen it returns to and the order stored in the backend. The
 * bills test moves to the pager's third page, reloads it and opens a bill's result screen from a
 * nested month list.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.wallet.ContractPayActivityAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Contract transfer and its bills. Nothing in the app opens the transfer screen, so it
 * is started as the app starts its screens, with startFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractCheckFragmentTest {

    static MainActivity transferScreen() {
        MainActivity main = ContractSteps.mine();
        main.startFragment(ContractCheckFragment.newInstance(), null);
        // Runs the posted work so the pushed fragment is the top screen when callers read
        // Screens.top.
        Screens.idle();
        return main;
    }

    @Test
    public void aTransferCreatesAnUnpaidOrderThatTheResultScreenShowsAfterThePaymentIsNotFinished() {
        MainActivity main = transferScreen();
        View check = Screens.top(main).getView();
        ContractSteps.awaitText(check, "项目编码见合同首页右上角。");

        Screens.touch(check.findViewById(R.id.contract_check_tv_choose_code));
        ((EditText) check.findViewById(R.id.contract_search_et_content)).setText("2019");
        ContractSteps.awaitText(check, "YQ2019002");
        Screens.touchRow((RecyclerView) check.findViewById(R.id.contract_search_rv_code), 0);
        ContractSteps.awaitText(check, "YQ2019001");
        Screens.touch(check.findViewById(R.id.contract_check_tv_choose_city));
        // Confirming the dialog without picking anything keeps its first choice, which the next
        // assert expects to be 北京.
        Screens.touch(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_contract_city_tv_sure));
        assertTrue(ContractSteps.texts(check).contains("北京"));
        Screens.touch(check.findViewById(R.id.contract_check_tv_next));
        ContractSteps.awaitText(check, "转账金额须与合同份额金额一致。");
        // toString joins every text into one string, so the contract number is found by its prefix
        // of HT-, the chosen code and a further segment, while its tail is left unchecked.
        assertTrue(ContractSteps.texts(check).toString().contains("HT-YQ2019001-110100-"));

        ((EditText) check.findViewById(R.id.contract_transfer_et_content)).setText("3000");
        Screens.touch(check.findViewById(R.id.contract_transfer_tv_next));
        Intent pay = FilmTab.nextStarted();
        assertEquals(ContractPayActivityAct.class.getName(), pay.getComponent().getClassName());
        ContractPayActivityAct payment = Robolectric.buildActivity(ContractPayActivityAct.class, pay).setup().get();
        ContractSteps.awaitText(payment.getWindow().getDecorView(), "合约转账券");
        Screens.touch(payment.findViewById(R.id.contract_pay_tv_submit));
        TestBackend.await(payment::isFinishing);
        // The payment screen finishes without paying, so the result screen below must show the
        // order as still unpaid.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());

        ContractSteps.awaitText(check, "待支付");
        // The shown amount is 50 less than the 3000 entered, and the stored order records coupon
        // c1, the coupon offered on the payment screen.
        assertTrue(ContractSteps.texts(check).contains("¥ 2950.0"));
        JSONObject order = ContractSteps.server().list(ContractSteps.UID, "transfers").getJSONObject(0);
        // Status "0" is the unpaid state in the backend. The flow id shown on screen ties the
        // result screen to this first stored transfer.
        assertEquals("0", order.getString("status"));
        assertEquals("c1", order.getString("couponId"));
        assertTrue(ContractSteps.texts(check).contains(order.getString("flow_id")));
    }

    @Test
    public void billsListTheTransfersByMonthAndABillOpensItsResult() {
        MainActivity main = transferScreen();
        Screens.touch(main.findViewById(R.id.contract_check_tv_bill));
        TestBackend.await(() -> Screens.top(main) instanceof ContractBillFragment);
        View bills = Screens.top(main).getView();
        ContractSteps.awaitText(bills, "T201903020002");
        // The first bills page holds the March bill together with a February month header, so
        // bills are grouped by month.
        ContractSteps.awaitText(bills, "2019年2月");

        Screens.touch(bills.findViewById(R.id.contract_bill_succeed));
        Screens.settle(bills);
        // The pager's third page (its fragments are tagged by position).
        View doneList = ((ContractBillChildFragment) Screens.top(main).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.contract_bill_vp_content + ":2")).getView();
        RecyclerView done = doneList.findViewById(R.id.contract_bill_rv);
        ContractSteps.awaitText(done, "T201902110003");
        // After the reload the completed bill is still there and the March bill is still missing,
        // so the pull keeps the completed filter.
        Screens.pullFor(doneList.findViewById(R.id.contract_bill_srl), true, "v1/user/ContractList");
        ContractSteps.awaitText(done, "T201902110003");
        assertTrue(!ContractSteps.texts(done).contains("T201903020002"));
        // Each row of the completed list holds its own month list, and a tap on that list's first
        // item opens the bill's result screen.
        RecyclerView month = (RecyclerView) done.getChildAt(0).findViewById(R.id.rv_child);
        Screens.touch(month.getChildAt(0).findViewById(R.id.cl_content));
        TestBackend.await(() -> Screens.top(main) instanceof ContractTransferResultFragment);
        View result = Screens.top(main).getView();
        ContractSteps.awaitText(result, "已完成");
        // The result screen shows the completed state and the contract number of the bill that was
        // opened.
        assertTrue(ContractSteps.texts(result).contains("HT-2019-0201"));
    }
}
