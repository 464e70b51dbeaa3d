/*
 * Covers the logged-in user's investments. open logs in 13800000001 through the backend and saves
 * that user into MyApp, then opens Mine, touches the buy-by-project entry and waits for
 * InvestmentProjFragment. Its pager holds two child fragments, ongoing and succeeded. The other
 * tests empty user 10001's investments and reports, or make ProjectEndpoints refuse with a note,
 * and expect the recommendations list instead of the pager. They set TimeoutConfig.timeoutMs06 to
 * zero and restore it, along with the store data, in finally.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.config.MyApp;
import com.zalvizo.dianysmvoerf.server.ProjectEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.project.ProjectScreens;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.TimeoutConfig;

/** My investments: Mine's "根据项目购票" (logged in) -> the user's ongoing and succeeded investments, or recommendations. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentProjFragmentTest {

    private static InvestmentProjFragment open() {
        TestBackend.get();
        // The backend's login answer is saved as the app's user before the mine tab opens, so the
        // tab shows as logged in.
        MyApp.getMyAppInstance().saveUsrInfo(TestBackend.logIn("13800000001", "abc12345"));
        MainActivity main = ProjectScreens.openMine();
        Screens.touch(main.findViewById(R.id.layout_mine_top_ll_g));
        return Screens.await(main, InvestmentProjFragment.class);
    }

    @Test
    public void theUsersOngoingAndSucceededInvestmentsShowInTheirTabs() {
        InvestmentProjFragment screen = open();
        View root = screen.getView();
        // Waits until the pager is visible, both child fragments are added and the first has a
        // view, because its list can only be found after that.
        TestBackend.await(() -> root.findViewById(R.id.invest_pro_vp_content).getVisibility() == View.VISIBLE
                && screen.getChildFragmentManager().getFragments().size() == 2
                && screen.getChildFragmentManager().getFragments().get(0).getView() != null);
        RecyclerView doing = screen.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.invest_pro_doing_rv);
        TestBackend.await(() -> Screens.column(doing, R.id.investment_title).size() == 2);
        // Two ongoing investments in backend order; the first row's amount must be formatted with
        // two decimals as "5000.00".
        assertEquals(Arrays.asList("长城之上", "星河旅人"), Screens.column(doing, R.id.investment_title));
        assertEquals("5000.00", Screens.column(doing, R.id.money).get(0));
        TestBackend.await(() -> root.findViewById(R.id.invest_pro_spot).getVisibility() == View.VISIBLE);

        // Touching the succeeded tab creates the second child's view; its list must show one film
        // and, once loaded, its report entry.
        Screens.touch(root.findViewById(R.id.invest_pro_tv_succeed));
        TestBackend.await(() -> screen.getChildFragmentManager().getFragments().get(1).getView() != null);
        RecyclerView succeed = screen.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.invest_pro_succeed_rv);
        TestBackend.await(() -> Screens.column(succeed, R.id.film_title).size() == 1);
        assertEquals("去年的喜剧", Screens.column(succeed, R.id.film_title).get(0));
        TestBackend.await(() -> Screens.shows(succeed, "分账报告 第一期"));
    }

    @Test
    public void aUserWithoutInvestmentsIsShownTheRecommendedProjects() {
        ProjectEndpoints projects = ProjectEndpoints.of(TestBackend.get().store());
        // Keeps user 10001's lists so that finally can restore them for later tests; empty arrays
        // leave the user with no investments or reports.
        List<Object> investments = projects.ofUser(ProjectEndpoints.INVESTMENTS, "10001");
        List<Object> reports = projects.ofUser(ProjectEndpoints.REPORTS, "10001");
        projects.putOfUser(ProjectEndpoints.INVESTMENTS, "10001", new JSONArray());
        projects.putOfUser(ProjectEndpoints.REPORTS, "10001", new JSONArray());
        long fresh = TimeoutConfig.timeoutMs06;
        // the lists an earlier test loaded are not served from memory
        TimeoutConfig.timeoutMs06 = 0;
        try {
            // With nothing invested, the two recommended projects must be listed and the pager
            // must stay gone.
            InvestmentProjFragment screen = open();
            RecyclerView recommended = screen.getView().findViewById(R.id.invest_pro_command_rv);
            TestBackend.await(() -> Screens.column(recommended, R.id.ad_title).size() == 2);
            assertEquals(Arrays.asList("长城之上", "深山客栈"), Screens.column(recommended, R.id.ad_title));
            assertEquals(View.GONE, screen.getView().findViewById(R.id.invest_pro_vp_content).getVisibility());
        } finally {
            TimeoutConfig.timeoutMs06 = fresh;
            // Restores the saved lists as new arrays, so the store returns to its state before the
            // test.
            projects.putOfUser(ProjectEndpoints.INVESTMENTS, "10001", new JSONArray(investments));
            projects.putOfUser(ProjectEndpoints.REPORTS, "10001", new JSONArray(reports));
        }
    }

    @Test
    public void aRefusedInvestmentListShowsTheServersNoteAndTheRecommendationsPlace() {
        ProjectEndpoints projects = ProjectEndpoints.of(TestBackend.get().store());
        long fresh = TimeoutConfig.timeoutMs06;
        TimeoutConfig.timeoutMs06 = 0;
        // Makes the project endpoints answer with this note until finally resets it to null.
        projects.fail("投资服务维护中");
        try {
            InvestmentProjFragment screen = open();
            // The refusal must be toasted and the recommendations list shown, both awaited
            // together, while the pager stays gone.
            TestBackend.await(() -> "投资服务维护中".equals(ShadowToast.getTextOfLatestToast())
                    && screen.getView().findViewById(R.id.invest_pro_command_rv).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, screen.getView().findViewById(R.id.invest_pro_vp_content).getVisibility());
        } finally {
            TimeoutConfig.timeoutMs06 = fresh;
            projects.fail(null);
        }
    }
}
