/*
 * Robolectric tests for the film-project home, reached from the Mine tab's layout_mine_top_ll_e
 * entry. ProjectHomeFragment shows one tab per category from the backend, and each tab is a child
 * fragment whose RecyclerView lists that category's projects. pages and list look these children
 * up through the child fragment manager, waiting until the page at the given index exists and has
 * a view. The tests cover tab contents and opening a project, paging up to the last page and back
 * to the first, and a refused refresh, which clears the failing mode in finally.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import static org.junit.Assert.assertEquals;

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
        Screens.touch(main.findViewById(R.id.layout_mine_top_ll_e));
        // Screens.await waits for a fragment of that class to appear, since the home is shown only
        // after the touch is processed.
        ProjectHomeFragment home = Screens.await(main, ProjectHomeFragment.class);
        SlidingTabLayout tabs = home.getView().findViewById(R.id.project_home_stl);
        // Two categories give two tabs; child 1 of the tab strip is the second category's title.
        TestBackend.await(() -> tabs.getTabCount() == 2);
        assertEquals("网络电影", ((TextView) tabs.getChildAt(1)).getText().toString());

        RecyclerView first = list(home, 0);
        // The first category fills its first page with four projects, in the order asserted next.
        TestBackend.await(() -> Screens.column(first, R.id.tv_niqi_project_item_name).size() == 4);
        assertEquals(Arrays.asList("长城之上", "星河旅人", "小城之春", "追风少年"),
                Screens.column(first, R.id.tv_niqi_project_item_name));
        assertEquals("导演：李明", Screens.column(first, R.id.tv_niqi_project_item_director).get(0));

        Screens.touch(tabs.getChildAt(1));
        // The tab touch is settled before list(home, 1) so the second page can be created; list
        // still waits until that page has a view.
        Screens.settle(home.getView());
        RecyclerView second = list(home, 1);
        TestBackend.await(() -> Screens.column(second, R.id.tv_niqi_project_item_name).size() == 1);
        assertEquals("深山客栈", Screens.column(second, R.id.tv_niqi_project_item_name).get(0));

        Screens.touchRow(second, 0);
        Screens.await(main, HomeWebFragment.class);
    }

    @Test
    public void loadingMoreAppendsTheNextPageUntilTheLastAndARefreshShowsTheFirstAgain() {
        MainActivity main = ProjectScreens.openMine();
        Screens.touch(main.findViewById(R.id.layout_mine_top_ll_e));
        ProjectHomeFragment home = Screens.await(main, ProjectHomeFragment.class);
        RecyclerView first = list(home, 0);
        TestBackend.await(() -> Screens.column(first, R.id.tv_niqi_project_item_name).size() == 4);
        SmartRefreshLayout refresh = pages(home).get(0).getView().findViewById(R.id.project_child_srl);

        // Pulling up loads the next page, which adds a single fifth project, "长夜将明", and is the
        // last page.
        Screens.pullFor(refresh, false, "v1/film/getproject");
        TestBackend.await(() -> Screens.column(first, R.id.tv_niqi_project_item_name).size() == 5);
        assertEquals("长夜将明", Screens.column(first, R.id.tv_niqi_project_item_name).get(4));
        // The last page is in: pulling up again asks for nothing more.
        int asked = Screens.requests("v1/film/getproject");
        Screens.pull(refresh, false);
        // A fixed half-second wait is used because a request that never happens cannot be awaited;
        // the count is compared only afterwards.
        long settled = System.currentTimeMillis() + 500;
        TestBackend.await(() -> System.currentTimeMillis() > settled);
        assertEquals(asked, Screens.requests("v1/film/getproject"));
        assertEquals(5, Screens.column(first, R.id.tv_niqi_project_item_name).size());

        // The list is scrolled back to its top before the pull-down, and after the refresh only
        // the first page's four projects remain.
        first.scrollToPosition(0);
        Screens.pullFor(refresh, true, "v1/film/getproject");
        TestBackend.await(() -> Screens.column(first, R.id.tv_niqi_project_item_name).size() == 4);
    }

    @Test
    public void aRefusedProjectListShowsTheServersNote() {
        MainActivity main = ProjectScreens.openMine();
        // ProjectEndpoints is built over the backend's store, so its failing mode affects what the
        // app's requests get back.
        ProjectEndpoints projects = ProjectEndpoints.of(TestBackend.get().store());
        Screens.touch(main.findViewById(R.id.layout_mine_top_ll_e));
        ProjectHomeFragment home = Screens.await(main, ProjectHomeFragment.class);
        RecyclerView first = list(home, 0);
        // Waits for the first load to finish, so the failing mode affects only the refresh, not
        // the initial list.
        TestBackend.await(() -> !Screens.column(first, R.id.tv_niqi_project_item_name).isEmpty());
        projects.fail("项目维护中");
        try {
            Screens.pull(pages(home).get(0).getView().findViewById(R.id.project_child_srl), true);
            TestBackend.await(() -> "项目维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            projects.fail(null);
        }
    }

    /** The project list of the category page at this index. */
    private static RecyclerView list(ProjectHomeFragment home, int index) {
        // A tab's page may not exist yet, or may not have its view yet, so both are awaited before
        // the view is searched.
        TestBackend.await(() -> pages(home).size() > index && pages(home).get(index).getView() != null);
        return pages(home).get(index).getView().findViewById(R.id.project_child_rv);
    }

    private static List<Fragment> pages(ProjectHomeFragment home) {
        // list uses positions in this list as tab indexes, so it depends on the order in which the
        // pages were added.
        return home.getChildFragmentManager().getFragments();
    }
}
