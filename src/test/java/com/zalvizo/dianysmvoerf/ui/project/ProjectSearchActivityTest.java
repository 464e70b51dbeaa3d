/*
 * Robolectric tests for project search, started from the project home's search icon. open()
 * touches the icon, checks the Intent that was fired and rebuilds it into a ProjectSearchActivity.
 * It keeps main and started in fields because the second test must deliver the search's result
 * back to main. Typing a keyword alone triggers the search, and results, details and history are
 * read through the activity's views and fragments. The refusal test switches the project endpoints
 * into failing mode and clears it in finally.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.ProjectEndpoints;
import com.zalvizo.dianysmvoerf.ui.community.CommunityFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityNavigator;

/** Project search: the project home's search icon -> hot words, then projects, news and posts matching what is typed. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSearchActivityTest {

    /**
     * Kept from open() so that the result can later be delivered to main with the same Intent.
     */
    private MainActivity main;
    private Intent started;

    private ProjectSearchActivity open() {
        main = ProjectScreens.openMine();
        Screens.touch(main.findViewById(R.id.layout_mine_top_ll_e));
        ProjectHomeFragment home = Screens.await(main, ProjectHomeFragment.class);
        Screens.touch(home.getView().findViewById(R.id.project_home_iv_search));
        // The Intent is taken from the application's record of started activities, because
        // Robolectric does not launch the search screen on its own.
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProjectSearchActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ProjectSearchActivity.class, started).setup().get();
    }

    @Test
    public void hotWordsShowAndTypingListsTheMatchingProjectsNewsAndPosts() {
        ProjectSearchActivity search = open();
        // Views are looked up from the decor view, which covers both the history area and the
        // result views that appear later.
        View root = search.getWindow().getDecorView();
        EditText keyword = root.findViewById(R.id.projectSearchEtKeyword);
        RecyclerView hot = root.findViewById(R.id.projectSearchHistoryRvHot);
        // Three hot words come from the backend, and the first one is shown in the keyword hint.
        TestBackend.await(() -> Screens.column(hot, R.id.itemProjectSearchKeywordTvName).size() == 3);
        assertEquals("大家都在搜：长城之上", keyword.getHint().toString());

        // Setting the text alone starts the search; nothing is submitted.
        keyword.setText("长城");
        // The results RecyclerView is checked for null before its count is read, because it may
        // not exist before the first search returns.
        TestBackend.await(() -> root.findViewById(R.id.projectSearchResRv) != null
                && ((RecyclerView) root.findViewById(R.id.projectSearchResRv)).getAdapter().getItemCount() == 3);
        RecyclerView results = root.findViewById(R.id.projectSearchResRv);
        // Each column picks rows by its own view id, so the three rows are one project, one news
        // item and one post.
        assertEquals(Arrays.asList("《长城之上》"), Screens.column(results, R.id.tv_itemSearchResTitle));
        assertEquals(Arrays.asList("《长城之上》发布首款海报"), Screens.column(results, R.id.tv_searchBbs_title));
        assertEquals(Arrays.asList("聊聊长城之上的投资回报"), Screens.column(results, R.id.tv_itemSearchBbs_title));

        // A keyword with no matches shows the empty layout and hides the results list.
        keyword.setText("无此项目");
        TestBackend.await(() -> root.findViewById(R.id.projectSearchResLlNone).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void aProjectResultOpensItsDetailItsNameGoesIntoTheHistoryAndItsPostsLeadToTheCommunityTab() {
        ProjectSearchActivity search = open();
        View root = search.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.projectSearchEtKeyword)).setText("星河");
        // Exactly one project title must match "星河" before that row is touched.
        TestBackend.await(() -> root.findViewById(R.id.projectSearchResRv) != null
                && Screens.column(root.findViewById(R.id.projectSearchResRv), R.id.tv_itemSearchResTitle).size() == 1);
        RecyclerView results = root.findViewById(R.id.projectSearchResRv);
        // Touching the project result shows ProjectSearchDetailFragment, which lists the project
        // with its posts and news.
        Screens.touchRow(results, 0);
        TestBackend.await(() -> Screens.visible(search.getSupportFragmentManager(), ProjectSearchDetailFragment.class) != null);
        View detail = Screens.visible(search.getSupportFragmentManager(), ProjectSearchDetailFragment.class).getView();
        RecyclerView projects = detail.findViewById(R.id.project_search_detail_pro_rv);
        TestBackend.await(() -> Screens.column(projects, R.id.tv_project_name).size() == 1);
        assertEquals("星河旅人", Screens.column(projects, R.id.tv_project_name).get(0));
        assertEquals("导演：陈光", Screens.column(projects, R.id.tv_project_director).get(0));
        RecyclerView posts = detail.findViewById(R.id.project_search_detail_loop_rv);
        assertEquals(Arrays.asList("星河旅人的特效怎么样"), Screens.column(posts, R.id.tv_card_title));
        assertEquals(Arrays.asList("《星河旅人》曝光概念海报"), Screens.column(posts, R.id.tv_news_content));

        // Back pops the detail, and Screens.idle lets the pending work finish before the clear
        // icon is touched.
        search.onBackPressed();
        Screens.idle();
        // Clearing the keyword brings the history back, and the history must now hold the project
        // name that was opened.
        Screens.touch(root.findViewById(R.id.projectSearchIvClear));
        RecyclerView history = root.findViewById(R.id.projectSearchHistoryRvHistory);
        TestBackend.await(() -> Screens.column(history, R.id.itemProjectSearchKeywordTvName).contains("星河旅人"));

        // The child at the name's index in the column is clicked, which relies on history rows
        // being laid out in adapter order.
        history.getChildAt(Screens.column(history, R.id.itemProjectSearchKeywordTvName).indexOf("星河旅人")).performClick();
        Screens.idle();
        // The wait ends only when the reopened detail shows its posts section, since the more link
        // is inside it.
        TestBackend.await(() -> Screens.visible(search.getSupportFragmentManager(), ProjectSearchDetailFragment.class) != null
                && Screens.visible(search.getSupportFragmentManager(), ProjectSearchDetailFragment.class).getView()
                .findViewById(R.id.project_search_detail_loop_ll).getVisibility() == View.VISIBLE);
        // The posts' more link finishes the search with the result code REQUEST_PROJECT_SEARCH.
        Screens.touch(search.findViewById(R.id.project_search_detail_loop_ll_more));
        assertEquals(ActivityNavigator.REQUEST_PROJECT_SEARCH, shadowOf(search).getResultCode());
        // Robolectric does not route results between activities, so the code is passed to main by
        // hand; main then switches to CommunityFragment.
        shadowOf(main).receiveResult(started, shadowOf(search).getResultCode(), null);
        Screens.idle();
        Screens.await(main, CommunityFragment.class);
    }

    @Test
    public void aRefusedSearchShowsTheServersNote() {
        ProjectSearchActivity search = open();
        ProjectEndpoints projects = ProjectEndpoints.of(TestBackend.get().store());
        // The note set here must come back as a toast for the next search; the finally block
        // clears it so later tests can search again.
        projects.fail("搜索维护中");
        try {
            ((EditText) search.findViewById(R.id.projectSearchEtKeyword)).setText("星河");
            TestBackend.await(() -> "搜索维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            projects.fail(null);
        }
    }
}
