package com.zalvizo.dianysmvoerf.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.ProjectEndpoints;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Film projects: Mine's "热映影片" -> one tab per category, four projects a page, a project opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ProjectHomeFragmentTest {

    @Test
    public void categoriesAreTabsEachListingItsOwnProjectsAndAProjectOpensItsPage() {
        MainActivity main = ProjectScreens.openMine();
        main.findViewById(R.id.layout_mine_top_ll_e).performClick();
        ProjectHomeFragment home = Screens.await(main, ProjectHomeFragment.class);
        SlidingTabLayout tabs = home.getView().findViewById(R.id.project_home_stl);
        TestBackend.await(() -> tabs.getTabCount() == 2);
        assertEquals("网络电影", ((TextView) tabs.getChildAt(1)).getText().toString());

        RecyclerView first = list(home, 0);
        TestBackend.await(() -> Screens.column(first, R.id.tv_niqi_project_item_name).size() == 4);
        assertEquals(Arrays.asList("长城之上", "星河旅人", "小城之春", "追风少年"),
                Screens.column(first, R.id.tv_niqi_project_item_name));
        assertEquals("导演：李明", Screens.column(first, R.id.tv_niqi_project_item_director).get(0));

        tabs.getChildAt(1).performClick();
        Screens.idle();
        RecyclerView second = list(home, 1);
        TestBackend.await(() -> Screens.column(second, R.id.tv_niqi_project_item_name).size() == 1);
        assertEquals("深山客栈", Screens.column(second, R.id.tv_niqi_project_item_name).get(0));

        second.getChildAt(0).performClick();
        Screens.idle();
        Screens.await(main, HomeWebFragment.class);
    }

    @Test
    public void loadingMoreAppendsTheNextPageUntilTheLastAndARefreshShowsTheFirstAgain() {
        MainActivity main = ProjectScreens.openMine();
        main.findViewById(R.id.layout_mine_top_ll_e).performClick();
        ProjectHomeFragment home = Screens.await(main, ProjectHomeFragment.class);
        RecyclerView first = list(home, 0);
        TestBackend.await(() -> Screens.column(first, R.id.tv_niqi_project_item_name).size() == 4);
        SmartRefreshLayout refresh = pages(home).get(0).getView().findViewById(R.id.project_child_srl);

        assertTrue(refresh.autoLoadMore());
        TestBackend.await(() -> Screens.column(first, R.id.tv_niqi_project_item_name).size() == 5);
        assertEquals("长夜将明", Screens.column(first, R.id.tv_niqi_project_item_name).get(4));
        assertFalse(refresh.autoLoadMore());

        assertTrue(refresh.autoRefresh());
        TestBackend.await(() -> Screens.column(first, R.id.tv_niqi_project_item_name).size() == 4);
    }

    @Test
    public void aRefusedProjectListShowsTheServersNote() {
        MainActivity main = ProjectScreens.openMine();
        ProjectEndpoints projects = ProjectEndpoints.of(TestBackend.get().store());
        main.findViewById(R.id.layout_mine_top_ll_e).performClick();
        ProjectHomeFragment home = Screens.await(main, ProjectHomeFragment.class);
        RecyclerView first = list(home, 0);
        TestBackend.await(() -> !Screens.column(first, R.id.tv_niqi_project_item_name).isEmpty());
        projects.fail("项目维护中");
        try {
            ((SmartRefreshLayout) pages(home).get(0).getView().findViewById(R.id.project_child_srl)).autoRefresh();
            TestBackend.await(() -> "项目维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            projects.fail(null);
        }
    }

    /** The project list of the category page at this index. */
    private static RecyclerView list(ProjectHomeFragment home, int index) {
        TestBackend.await(() -> pages(home).size() > index && pages(home).get(index).getView() != null);
        return pages(home).get(index).getView().findViewById(R.id.project_child_rv);
    }

    private static List<Fragment> pages(ProjectHomeFragment home) {
        return home.getChildFragmentManager().getFragments();
    }
}
