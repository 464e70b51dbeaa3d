package com.zalvizo.dianysmvoerf.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.zalvizo.dianysmvoerf.server.ProjectEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Projects by stage: the "project" tab of the server's bar (项目) -> ongoing, coming and succeeded projects in three tabs. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListFragmentTest {

    private static ProjectListFragment open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout bar = main.findViewById(R.id.main_rg);
        TestBackend.await(() -> bar.getChildCount() == 6);
        assertEquals("项目", ((TextView) ((LinearLayout) bar.getChildAt(5)).getChildAt(1)).getText().toString());
        bar.getChildAt(5).performClick();
        Screens.idle();
        return Screens.await(main, ProjectListFragment.class);
    }

    @Test
    public void eachStageTabListsTheProjectsAtThatStage() {
        ProjectListFragment list = open();
        TabLayout tabs = list.getView().findViewById(R.id.project_list_tab);
        assertEquals("即将开始", tabs.getTabAt(1).getText().toString());

        View doing = page(list, 0);
        TestBackend.await(() -> Screens.column(doing.findViewById(R.id.project_doing_rv), R.id.tv_name).size() == 2);
        assertEquals("长城之上", ((TextView) doing.findViewById(R.id.head_project_doing_tv_title)).getText().toString());
        assertEquals(Arrays.asList("星河旅人", "深山客栈"), Screens.column(doing.findViewById(R.id.project_doing_rv), R.id.tv_name));

        View coming = page(list, 1);
        TestBackend.await(() -> Screens.column(coming.findViewById(R.id.project_doing_rv), R.id.tv_name).size() == 1);
        assertEquals("小城之春", ((TextView) coming.findViewById(R.id.head_project_doing_tv_title)).getText().toString());

        tabs.getTabAt(2).select();
        Screens.idle();
        View succeed = page(list, 2);
        TestBackend.await(() -> Screens.column(succeed.findViewById(R.id.project_succeed_rv), R.id.tvName).size() == 2);
        assertEquals(Arrays.asList("去年的喜剧", "海边的夏天"), Screens.column(succeed.findViewById(R.id.project_succeed_rv), R.id.tvName));
    }

    @Test
    public void aRefusedStageListShowsTheServersNote() {
        ProjectEndpoints projects = ProjectEndpoints.of(TestBackend.get().store());
        ProjectListFragment list = open();
        View doing = page(list, 0);
        TestBackend.await(() -> !Screens.column(doing.findViewById(R.id.project_doing_rv), R.id.tv_name).isEmpty());
        projects.fail("项目维护中");
        try {
            ((SmartRefreshLayout) doing.findViewById(R.id.project_doing_srl)).autoRefresh();
            TestBackend.await(() -> "项目维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            projects.fail(null);
        }
    }

    /** The view of the stage page at this index, once the pager has made it. */
    private static View page(ProjectListFragment list, int index) {
        TestBackend.await(() -> pages(list).size() > index && pages(list).get(index).getView() != null);
        return pages(list).get(index).getView();
    }

    private static List<Fragment> pages(ProjectListFragment list) {
        return list.getChildFragmentManager().getFragments();
    }
}
