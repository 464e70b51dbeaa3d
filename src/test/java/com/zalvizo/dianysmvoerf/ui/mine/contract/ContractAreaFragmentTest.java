/*
 * Checks the contract area reached from Mine as the logged-in test user. It covers the coupon
 * tabs, whose titles carry counts and whose lists change with the chosen status, the pull-down
 * that reloads the whole page, and the two header buttons. One button leads to ContractExamine and
 * its invite-code check, the other starts EsignActivity for real-name auth. Each test builds its
 * own MainActivity through ContractSteps.contractArea. Activities the app starts are taken from
 * FilmTab.nextStarted and built by hand from that intent, because the test does not launch them
 * itself.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

/** Contract area: coupons by status, contract review, the e-sign real-name auth. */
@RunWith(RobolectricTestRunner.class)
public class ContractAreaFragmentTest {

    @Test
    public void couponTabsCountTheUsersCouponsAndListThoseOfTheChosenStatus() {
        MainActivity main = ContractSteps.contractArea();
        assertTrue(Screens.top(main) instanceof ContractAreaFragment);
        View area = Screens.top(main).getView();
        // The counts arrive after the page is shown, so the first count is awaited and only then
        // are the other texts checked with plain asserts.
        ContractSteps.awaitText(area, "未使用(2)");
        assertTrue(ContractSteps.texts(area).contains("已过期(1)"));
        ContractSteps.awaitText(area, "新人券");
        assertTrue(ContractSteps.texts(area).contains("满1000元可用"));
        // The default tab lists only unused coupons, so the expired coupon's title must be missing
        // until the third tab is chosen.
        assertTrue(!ContractSteps.texts(area).contains("节日券"));

        // The tab strip above the coupons, scrolled to with the page, shows the expired ones.
        Screens.touch(((ViewGroup) area.findViewById(R.id.contract_area_ctlBottom)).getChildAt(2));
        // Lets the tab switch and scroll finish before texts are read; otherwise the old list may
        // still be the visible one.
        Screens.settle(area);
        ContractSteps.awaitText(area, "节日券");

        // The page, header, tab strip and coupons, is pulled down as a whole.
        Screens.pull(area.findViewById(R.id.contract_area_srl), true);
        // Awaiting the count again after the pull shows that the reloaded header still carries the
        // coupon counts.
        ContractSteps.awaitText(area, "未使用(2)");
    }

    @Test
    public void reviewChecksTheInviteCodeAndMoneyStartsTheRealNameAuth() {
        MainActivity main = ContractSteps.contractArea();
        assertTrue(ContractSteps.texts(Screens.top(main).getView()).containsAll(Arrays.asList("合约审核", "电子签约")));
        Screens.touch(main.findViewById(R.id.contract_area_ivCheck));
        // The touch must have started exactly this screen; its intent is reused below to build
        // ContractExamine with the extras the app put in.
        Intent review = FilmTab.nextStarted();
        assertEquals(ContractExamine.class.getName(), review.getComponent().getClassName());
        ContractExamine examine = Robolectric.buildActivity(ContractExamine.class, review).setup().get();
        View screen = examine.getWindow().getDecorView();
        ContractSteps.awaitText(screen, "审核时请备好身份证，由客服视频核对合同信息。");
        ((EditText) examine.findViewById(R.id.contract_examine_et_code)).setText("XX0000");
        Screens.touch(examine.findViewById(R.id.contract_examine_tv_submit));
        TestBackend.await(() -> "审核邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) examine.findViewById(R.id.contract_examine_et_code)).setText("SH2019");
        Screens.touch(examine.findViewById(R.id.contract_examine_tv_submit));
        // Only the accepted code brings up the named examiner, which shows that the backend
        // checked the code and did not just take any input.
        ContractSteps.awaitText(screen, "审核专员小林");

        Screens.touch(main.findViewById(R.id.contract_area_ivMoney));
        // Each poll takes the next started intent, which may be null or a different screen. The
        // poll ends only on the EsignActivity intent whose url is the backend base plus
        // "esign/auth?uid=10001".
        TestBackend.await(() -> {
            Intent started = FilmTab.nextStarted();
            return started != null && EsignActivity.class.getName().equals(started.getComponent().getClassName())
                    && started.getStringExtra("url").equals(TestBackend.get().baseUrl() + "esign/auth?uid=" + ContractSteps.UID);
        });
    }
}
