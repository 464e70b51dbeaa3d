/*
 * Checks the project list reached from the server-built bottom bar. open() builds MainActivity,
 * waits for the bar's six items, checks that the sixth is labelled "项目" and taps it. The first
 * test walks the three stage pages: ongoing and coming are read straight from the pager, succeeded
 * is reached by its tab. It checks their names and headers and that rows open a HomeWebFragment.
 * The second test makes the project endpoints fail with a note, expects the toast on refresh, and
 * clears the failure in a finally block. page() finds a stage page by the pager's fragment tag.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.ProjectEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Projects by stage: the "project" tab of the server's bar (项目) -> ongoing, coming and succeeded projects in three tabs. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListFragmentTest {

    /**
     * Returns the fragment once it is shown. TestBackend.get() runs first so the backend is ready
     * before the activity asks for its bar.
     */
    private static ProjectListFragment open() {
        TestBackend.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout bar = main.findViewById(R.id.main_rg);
        // The bar is built from the server's answer, so its six items appear asynchronously.
        TestBackend.await(() -> bar.getChildCount() == 6);
        // Each bar item is a LinearLayout whose second child holds its label.
        assertEquals("项目", ((TextView) ((LinearLayout) bar.getChildAt(5)).getChildAt(1)).getText().toString());
        Screens.touch(bar.getChildAt(5));
        return Screens.await(main, ProjectListFragment.class);
    }

    @Test
    public void eachStageTabListsTheProjectsAtThatStage() {
        ProjectListFragment list = open();
        TabLayout tabs = list.getView().findViewById(R.id.project_list_tab);
        assertEquals("即将开始", tabs.getTabAt(1).getText().toString());

        View doing = page(list, 0);
        // The ongoing stage has two projects below its header.
        TestBackend.await(() -> Screens.column(doing.findViewById(R.id.project_doing_rv), R.id.tv_name).size() == 2);
        assertEquals("长城之上", ((TextView) doing.findViewById(R.id.head_project_doing_tv_title)).getText().toString());
        assertEquals(Arrays.asList("星河旅人", "深山客栈"), Screens.column(doing.findViewById(R.id.project_doing_rv), R.id.tv_name));
        // The last row (below the stage's header) opens its project's page.
        Screens.touchRow(doing.findViewById(R.id.project_doing_rv), 2);
        // The row opens its project's page as a HomeWebFragment on top of the stack.
        TestBackend.await(() -> ((MainActivity) list.getActivity()).getTopFragment() instanceof HomeWebFragment);
        list.getActivity().onBackPressed();
        // Goes back and lets the pop finish before the next page is read.
        Screens.idle();

        // The coming stage is read without switching tabs: by default ViewPager keeps one page on
        // each side of the current one.
        View coming = page(list, 1);
        TestBackend.await(() -> Screens.column(coming.findViewById(R.id.project_doing_rv), R.id.tv_name).size() == 1);
        assertEquals("小城之春", ((TextView) coming.findViewById(R.id.head_project_doing_tv_title)).getText().toString());

        // The third page is out of that range, so its tab is touched and the pager's scroll
        // settles before the page is read.
        Screens.touch(tabs.getTabAt(2).view);
        Screens.settle(list.getView());
        View succeed = page(list, 2);
        TestBackend.await(() -> Screens.column(succeed.findViewById(R.id.project_succeed_rv), R.id.tvName).size() == 2);
        assertEquals(Arrays.asList("去年的喜剧", "海边的夏天"), Screens.column(succeed.findViewById(R.id.project_succeed_rv), R.id.tvName));
        RecyclerView succeeded = succeed.findViewById(R.id.project_succeed_rv);
        // Scrolling to the second row and laying it out makes its view holder exist;
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        succeeded.scrollToPosition(1);
        succeeded.requestLayout();
        Screens.idle();
        Screens.touch(succeeded.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llItemView));
        TestBackend.await(() -> ((MainActivity) list.getActivity()).getTopFragment() instanceof HomeWebFragment);
    }

    @Test
    public void aRefusedStageListShowsTheServersNote() {
        ProjectEndpoints projects = ProjectEndpoints.of(TestBackend.get().store());
        ProjectListFragment list = open();
        View doing = page(list, 0);
        TestBackend.await(() -> !Screens.column(doing.findViewById(R.id.project_doing_rv), R.id.tv_name).isEmpty());
        // The failure is set after the ongoing list has loaded, so only the refresh is refused.
        projects.fail("项目维护中");
        try {
            Screens.pull(doing.findViewById(R.id.project_doing_srl), true);
            TestBackend.await(() -> "项目维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Runs even if the wait fails, so later tests get working project endpoints.
            projects.fail(null);
        }
    }

    /** The view of the stage page at this index, once the pager has made it (its pages are tagged by position). */
    private static View page(ProjectListFragment list, int index) {
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager's id and the
        // position, so for index 1 the tag ends in ":1".
        String tag = "android:switcher:" + R.id.project_list_vp + ":" + index;
        // The page's fragment may exist before its view does, so the test waits for both.
        TestBackend.await(() -> list.getChildFragmentManager().findFragmentByTag(tag) != null
                && list.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return list.getChildFragmentManager().findFragmentByTag(tag).getView();
    }
}
