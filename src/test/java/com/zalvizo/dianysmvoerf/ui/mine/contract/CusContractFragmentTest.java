/*
 * Covers the user's contract lists, opened from the contract area's list row. The in-progress
 * list's rows start the e-sign H5 in EsignActivity. Rows of the finished and refused lists open a
 * detail screen, where a paper copy can be asked for or a mail refusal closed. Each action is
 * checked on screen and in the backend's contract records found by contract(). The second test
 * shows that a row carries the data loaded with its list, so server changes reach a detail screen
 * only after the list is pulled down again.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.esign.EsignActivity;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** My contracts: the lists by state, signing through the e-sign H5, the paper-mail request. */
@RunWith(RobolectricTestRunner.class)
public class CusContractFragmentTest {

    private static MainActivity myContracts() {
        MainActivity main = ContractSteps.contractArea();
        Screens.touch(main.findViewById(R.id.contract_area_relList));
        assertTrue(Screens.top(main) instanceof CusContractFragment);
        return main;
    }

    /**
     * Searches the user's stored contracts one by one by id and fails the test when none matches,
     * so callers never get null.
     */
    private static JSONObject contract(String id) {
        for (Object c : ContractSteps.server().list(ContractSteps.UID, "contracts")) {
            if (id.equals(((JSONObject) c).getString("id"))) {
                return (JSONObject) c;
            }
        }
        throw new AssertionError("no contract " + id);
    }

    @Test
    public void aContractBeingSignedOpensTheESignPagesAndTheRealNameCallbackRedirects() {
        MainActivity main = myContracts();
        View page = Screens.top(main).getView();
        ContractSteps.awaitText(page, "继续签署>");
        assertTrue(ContractSteps.texts(page).contains("请耐心等待审核结果..."));
        // Pulls the list and checks the same rows again, to show that a reload keeps them.
        Screens.pullFor(page.findViewById(R.id.contract_doing_srl), true, "v1/sign/usersigncontractlist");
        ContractSteps.awaitText(page, "继续签署>");
        assertTrue(ContractSteps.texts(page).contains("请耐心等待审核结果..."));
        Screens.touchRow((RecyclerView) page.findViewById(R.id.contract_doing_rv), 0);
        Intent started = FilmTab.nextStarted();
        String base = TestBackend.get().baseUrl();
        // The row's URL is the backend base plus the sign path and contract id 201; the web view
        // below must load it unchanged.
        assertEquals(base + "esign/sign?contract=201", started.getStringExtra("url"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EsignActivity esign = Robolectric.buildActivity(EsignActivity.class, started).setup().get();
        // The web view is the first child of the webView container, not the container itself.
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) esign.findViewById(R.id.webView)).getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(base + "esign/sign?contract=201", shadow.getLastLoadedUrl());

        // The callback URL is handed to the web view's client directly. It must reload the sign
        // page without its query and record the real-name result in the backend.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "js://tsignRealBack?status=true");
        TestBackend.await(() -> (base + "esign/sign").equals(shadow.getLastLoadedUrl()));
        assertTrue(ContractSteps.server().realName(ContractSteps.UID));
    }

    @Test
    public void aSignedContractsPaperCopyIsAppliedForAndAMailRefusalIsClosed() {
        MainActivity main = myContracts();
        View page = Screens.top(main).getView();
        ContractSteps.awaitText(page, "已完成");
        Screens.touch(((ViewGroup) page.findViewById(R.id.cus_contract_ctl)).getChildAt(0));
        Screens.settle(page);
        ContractSteps.awaitText(page, "HT-2019-0203");
        RecyclerView finished = page.findViewById(R.id.contract_finish_rv);
        Screens.touchRow(finished, 0);
        View detail = Screens.top(main).getView();
        // The second non-empty visible text on the detail screen, in tree order, must be this
        // value.
        assertEquals("山那边", ContractSteps.texts(detail).get(1));
        Screens.touch(detail.findViewById(R.id.contact_suc_tv_submit));
        TestBackend.await(() -> detail.findViewById(R.id.contact_suc_ll_wait).getVisibility() == View.VISIBLE);
        // Asking for the paper copy shows the waiting box and sets the stored status to "40".
        assertEquals("40", contract("203").getString("status"));

        Screens.touch(detail.findViewById(R.id.common_back_ll));
        Screens.touchRow(finished, 1);
        View refused = Screens.top(main).getView();
        assertTrue(ContractSteps.texts(refused).contains("地址不完整，请重新申请"));
        Screens.touch(refused.findViewById(R.id.contact_suc_tv_re_mail));
        TestBackend.await(() -> refused.findViewById(R.id.contact_suc_tv_submit).getVisibility() == View.VISIBLE);
        // Closing the refusal shows the submit button again and stores is_closed as "1".
        assertEquals("1", contract("204").getString("is_closed"));
        // The list still holds the contract as it was when loaded, so its page shows the refusal
        // again, and closing it again is refused by the server.
        Screens.touch(refused.findViewById(R.id.common_back_ll));
        Screens.touchRow(finished, 1);
        View stale = Screens.top(main).getView();
        Screens.touch(stale.findViewById(R.id.contact_suc_tv_re_mail));
        TestBackend.await(() -> "该合同没有驳回提醒".equals(ShadowToast.getTextOfLatestToast()));

        // Pulled down, the list reloads what the server now has: the paper copy is asked for and
        // the refusal closed.
        Screens.touch(stale.findViewById(R.id.common_back_ll));
        // After this pull the rows come from the server again: row 0 now shows the waiting box,
        // and row 1 shows submit without the refusal.
        Screens.pullFor(page.findViewById(R.id.contract_finish_srl), true, "v1/sign/usersigncontractlist");
        Screens.touchRow(finished, 0);
        View applied = Screens.top(main).getView();
        TestBackend.await(() -> applied.findViewById(R.id.contact_suc_ll_wait).getVisibility() == View.VISIBLE);
        Screens.touch(applied.findViewById(R.id.common_back_ll));
        Screens.touchRow(finished, 1);
        View closed = Screens.top(main).getView();
        assertEquals(View.VISIBLE, closed.findViewById(R.id.contact_suc_tv_submit).getVisibility());
        assertEquals(View.GONE, closed.findViewById(R.id.contact_suc_ll_re_mail).getVisibility());

        Screens.touch(closed.findViewById(R.id.common_back_ll));
        // The third tab is the refused list; its row is checked both before and after a pull.
        Screens.touch(((ViewGroup) page.findViewById(R.id.cus_contract_ctl)).getChildAt(2));
        Screens.settle(page);
        RecyclerView refusedList = page.findViewById(R.id.contract_refuse_rv);
        ContractSteps.awaitText(refusedList, "青春纪");
        Screens.pullFor(page.findViewById(R.id.contract_refuse_srl), true, "v1/sign/usersigncontractlist");
        ContractSteps.awaitText(refusedList, "青春纪");
    }
}
