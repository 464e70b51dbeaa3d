/*
 * Drives the charity page through the real app against the shared server. open goes from
 * MainActivity's Mine tab to the about screen and picks the second page of its pager.
 * CharityFragmentView reads the type sections laid out in a LinearLayout, more follows a section's
 * more link into CommonwealMoreActivity, and pagedToItsEnd checks a first page of five projects
 * and a sixth added by a pull up. All tests share one server, so a refusal set in
 * HomeMoreEndpoints is reset in finally.
 */
package com.zalvizo.dianysmvoerf.ui.commonweal;

import static com.zalvizo.dianysmvoerf.Screens.column;
import static com.zalvizo.dianysmvoerf.Screens.idle;
import static com.zalvizo.dianysmvoerf.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.HomeMoreEndpoints;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.mine.MineAboutFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Charity: the "聚力公益" page of Mine -> About shows the projects by type; a type's "more" lists them all. */
@RunWith(RobolectricTestRunner.class)
public class CommonwealFragmentTest {

    /** Mine tab -> "关于我们" -> the "聚力公益" page. */
    private static CommonwealFragment open() {
        // Starts the server and sets the base URL before MainActivity loads any data.
        TestBackend.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 4 is the fifth of the six tabs, the one holding the about entry touched next.
        Screens.tab(main, 4);
        Screens.touch(main.findViewById(R.id.layout_mine_func_rel_about));
        // The about screen is opened as a fragment, so the test waits for it on top of the
        // fragment stack.
        TestBackend.await(() -> top(main) instanceof MineAboutFragment);
        Fragment about = top(main);
        ((ViewPager) about.getView().findViewById(R.id.mine_about_vp)).setCurrentItem(1);
        idle();
        // The page is a child fragment of the about fragment, not of the activity.
        for (Fragment page : about.getChildFragmentManager().getFragments()) {
            if (page instanceof CommonwealFragment) {
                return (CommonwealFragment) page;
            }
        }
        throw new AssertionError("no charity page");
    }

    @Test
    public void charityPageShowsEachTypeAndItsMoreListsThemAllByPage() throws InterruptedException {
        CharityFragmentView page = new CharityFragmentView(open());
        // Sections appear only after the reply, so the count of two is awaited.
        TestBackend.await(() -> page.types.getChildCount() == 2);
        assertEquals("助学", page.text(0, R.id.tv_type_title));
        assertEquals("助老", page.text(1, R.id.tv_type_title));
        assertEquals(Arrays.asList("乡村小学电影课", "流动电影放映车"), column(page.list(0), R.id.tv_title));
        assertEquals("326", column(page.list(0), R.id.tv_hits).get(0));

        CommonwealMoreActivity first = pagedToItsEnd(page);
        // The more link must ask for type 1, the first section's type.
        assertEquals("1", TestBackend.get().lastRequest("v1/gongyi/gettypelist").params.get("type"));
        // Index 5 is the sixth row, which only the second page brings.
        assertEquals("山区助学奖学金", column(first.findViewById(R.id.recycler), R.id.tv_title).get(5));

        // Back, and "more" again once the list's 3 s cache is over: its first page, then the rest.
        first.finish();
        // Real time passes here; the looper's clock is not what moves.
        Thread.sleep(3000);
        CommonwealMoreActivity more = pagedToItsEnd(page);
        RecyclerView all = more.findViewById(R.id.recycler);
        // Touching the first project's row must open a visible web fragment in the list activity.
        Screens.touch(all.getChildAt(0).findViewById(R.id.rl_lovecommonweal));
        TestBackend.await(() -> more.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeWebFragment && f.isVisible()));
    }

    @Test
    public void theNextTypesMoreListsItsOwnProjectsAtOnce() {
        CharityFragmentView page = new CharityFragmentView(open());
        TestBackend.await(() -> page.types.getChildCount() == 2);
        CommonwealMoreActivity first = more(page, 0);
        TestBackend.await(() -> column(first.findViewById(R.id.recycler), R.id.tv_title).size() == 5);
        first.finish();
        // The second section's list is opened right after the first one closes, with no cache
        // wait, and must hold only its own project.
        RecyclerView second = more(page, 1).findViewById(R.id.recycler);
        TestBackend.await(() -> column(second, R.id.tv_title).equals(Arrays.asList("敬老院观影日")));
    }

    /** A section's "more" opens the type's list. */
    private static CommonwealMoreActivity more(CharityFragmentView page, int section) {
        page.types.getChildAt(section).findViewById(R.id.tv_type_more).performClick();
        // The intent is taken off the queue and built by hand, because a started activity is only
        // recorded, not created.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonwealMoreActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(CommonwealMoreActivity.class, started).setup().get();
    }

    /** The first section's "more": five projects, and a pull up shows the sixth. */
    private static CommonwealMoreActivity pagedToItsEnd(CharityFragmentView page) {
        CommonwealMoreActivity more = more(page, 0);
        RecyclerView all = more.findViewById(R.id.recycler);
        // The first request gives five rows, and the pull up must add exactly one.
        TestBackend.await(() -> column(all, R.id.tv_title).size() == 5);
        Screens.pull(more.findViewById(R.id.refresh_layout), false);
        TestBackend.await(() -> column(all, R.id.tv_title).size() == 6);
        return more;
    }

    /** The charity page's sections, one a type. */
    private static final class CharityFragmentView {
        /**
         * One child view per project type, in the order the page laid them out.
         */
        final LinearLayout types;

        CharityFragmentView(CommonwealFragment fragment) {
            types = fragment.getView().findViewById(R.id.commonweal_ll_types);
        }

        String text(int section, int id) {
            return ((TextView) types.getChildAt(section).findViewById(id)).getText().toString();
        }

        RecyclerView list(int section) {
            return types.getChildAt(section).findViewById(R.id.rv_type_list);
        }
    }

    @Test
    public void aRefusedCharityPageIsToldInAToast() {
        // While fail holds a note, the charity requests are refused with it, and the page must
        // show that note as a toast.
        HomeMoreEndpoints.of(TestBackend.get().store()).fail("公益维护中");
        try {
            open();
            TestBackend.await(() -> "公益维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Reset in finally because the server outlives this test.
            HomeMoreEndpoints.of(TestBackend.get().store()).fail(null);
        }
    }
}
