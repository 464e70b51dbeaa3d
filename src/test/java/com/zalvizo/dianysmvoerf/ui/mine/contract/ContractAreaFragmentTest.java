package com.zalvizo.dianysmvoerf.ui.mine.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.esign.EsignActivity;
import com.zalvizo.dianysmvoerf.ui.film.FilmTab;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.mine.ContractExamine;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contract area (J50): coupons by status, contract review, the e-sign real-name auth. */
@RunWith(RobolectricTestRunner.class)
public class ContractAreaFragmentTest {

    @Test
    public void couponTabsCountTheUsersCouponsAndListThoseOfTheChosenStatus() {
        MainActivity main = ContractSteps.contractArea();
        assertTrue(Screens.top(main) instanceof ContractAreaFragment);
        View area = Screens.top(main).getView();
        ContractSteps.awaitText(area, "未使用(2)");
        assertTrue(ContractSteps.texts(area).contains("已过期(1)"));
        ContractSteps.awaitText(area, "新人券");
        assertTrue(ContractSteps.texts(area).contains("满1000元可用"));
        assertTrue(!ContractSteps.texts(area).contains("节日券"));
    }

    @Test
    public void reviewChecksTheInviteCodeAndMoneyStartsTheRealNameAuth() {
        MainActivity main = ContractSteps.contractArea();
        assertTrue(ContractSteps.texts(Screens.top(main).getView()).containsAll(Arrays.asList("合约审核", "电子签约")));
        main.findViewById(R.id.contract_area_ivCheck).performClick();
        Intent review = FilmTab.nextStarted();
        assertEquals(ContractExamine.class.getName(), review.getComponent().getClassName());
        ContractExamine examine = Robolectric.buildActivity(ContractExamine.class, review).setup().get();
        View screen = examine.getWindow().getDecorView();
        ContractSteps.awaitText(screen, "审核时请备好身份证，由客服视频核对合同信息。");
        ((EditText) examine.findViewById(R.id.contract_examine_et_code)).setText("XX0000");
        examine.findViewById(R.id.contract_examine_tv_submit).performClick();
        TestBackend.await(() -> "审核邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) examine.findViewById(R.id.contract_examine_et_code)).setText("SH2019");
        examine.findViewById(R.id.contract_examine_tv_submit).performClick();
        ContractSteps.awaitText(screen, "审核专员小林");

        main.findViewById(R.id.contract_area_ivMoney).performClick();
        TestBackend.await(() -> {
            Intent started = FilmTab.nextStarted();
            return started != null && EsignActivity.class.getName().equals(started.getComponent().getClassName())
                    && started.getStringExtra("url").equals(TestBackend.get().baseUrl() + "esign/auth?uid=" + ContractSteps.UID);
        });
    }
}
