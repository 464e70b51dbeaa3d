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

/** My contracts (J51): the lists by state, signing through the e-sign H5, the paper-mail request. */
@RunWith(RobolectricTestRunner.class)
public class CusContractFragmentTest {

    private static MainActivity myContracts() {
        MainActivity main = ContractSteps.contractArea();
        main.findViewById(R.id.contract_area_relList).performClick();
        Screens.idle();
        assertTrue(Screens.top(main) instanceof CusContractFragment);
        return main;
    }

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
        FilmTab.clickRow((RecyclerView) page.findViewById(R.id.contract_doing_rv), 0);
        Intent started = FilmTab.nextStarted();
        String base = TestBackend.get().baseUrl();
        assertEquals(base + "esign/sign?contract=201", started.getStringExtra("url"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EsignActivity esign = Robolectric.buildActivity(EsignActivity.class, started).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) ((ViewGroup) esign.findViewById(R.id.webView)).getChildAt(0);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(base + "esign/sign?contract=201", shadow.getLastLoadedUrl());

        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "js://tsignRealBack?status=true");
        TestBackend.await(() -> (base + "esign/sign").equals(shadow.getLastLoadedUrl()));
        assertTrue(ContractSteps.server().realName(ContractSteps.UID));
    }

    @Test
    public void aSignedContractsPaperCopyIsAppliedForAndAMailRefusalIsClosed() {
        MainActivity main = myContracts();
        View page = Screens.top(main).getView();
        ContractSteps.awaitText(page, "已完成");
        ((ViewGroup) page.findViewById(R.id.cus_contract_ctl)).getChildAt(0).performClick();
        Screens.idle();
        ContractSteps.awaitText(page, "HT-2019-0203");
        RecyclerView finished = page.findViewById(R.id.contract_finish_rv);
        FilmTab.clickRow(finished, 0);
        View detail = Screens.top(main).getView();
        assertEquals("山那边", ContractSteps.texts(detail).get(1));
        detail.findViewById(R.id.contact_suc_tv_submit).performClick();
        TestBackend.await(() -> detail.findViewById(R.id.contact_suc_ll_wait).getVisibility() == View.VISIBLE);
        assertEquals("40", contract("203").getString("status"));

        main.onBackPressed();
        Screens.idle();
        FilmTab.clickRow(finished, 1);
        View refused = Screens.top(main).getView();
        assertTrue(ContractSteps.texts(refused).contains("地址不完整，请重新申请"));
        refused.findViewById(R.id.contact_suc_tv_re_mail).performClick();
        TestBackend.await(() -> refused.findViewById(R.id.contact_suc_tv_submit).getVisibility() == View.VISIBLE);
        assertEquals("1", contract("204").getString("is_closed"));
        refused.findViewById(R.id.contact_suc_tv_re_mail).performClick();
        TestBackend.await(() -> "该合同没有驳回提醒".equals(ShadowToast.getTextOfLatestToast()));
    }
}
