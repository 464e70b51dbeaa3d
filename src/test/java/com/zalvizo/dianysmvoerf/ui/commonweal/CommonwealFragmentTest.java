package com.zalvizo.dianysmvoerf.ui.commonweal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.HomeMoreEndpoints;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.mine.MineAboutFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Charity: the "聚力公益" page of Mine -> About shows every charity project of the home data. */
@RunWith(RobolectricTestRunner.class)
public class CommonwealFragmentTest {

    /** Mine tab -> "关于我们" -> the "聚力公益" page. */
    private static CommonwealFragment open() {
        TestBackend.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout bar = main.findViewById(R.id.main_rg);
        TestBackend.await(() -> bar.getChildCount() == 5);
        bar.getChildAt(4).performClick();
        idle();
        main.findViewById(R.id.layout_mine_func_rel_about).performClick();
        idle();
        TestBackend.await(() -> top(main) instanceof MineAboutFragment);
        Fragment about = top(main);
        ((ViewPager) about.getView().findViewById(R.id.mine_about_vp)).setCurrentItem(1);
        idle();
        for (Fragment page : about.getChildFragmentManager().getFragments()) {
            if (page instanceof CommonwealFragment) {
                return (CommonwealFragment) page;
            }
        }
        throw new AssertionError("no charity page");
    }

    @Test
    public void menuOpensTheCharityProjectsOfEveryType() {
        CommonwealFragment charity = open();
        RecyclerView list = charity.getView().findViewById(R.id.commonweal_rv);
        TestBackend.await(() -> rows(list, R.id.tv_title).size() == 2);
        assertEquals("乡村小学电影课", rows(list, R.id.tv_title).get(0));
        assertEquals("敬老院观影日", rows(list, R.id.tv_title).get(1));
        assertEquals("326", rows(list, R.id.tv_hits).get(0));
    }

    @Test
    public void aRefusedCharityPageIsToldInAToast() {
        HomeMoreEndpoints.of(TestBackend.get().store()).fail("公益维护中");
        try {
            open();
            TestBackend.await(() -> "公益维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            HomeMoreEndpoints.of(TestBackend.get().store()).fail(null);
        }
    }

    private static Fragment top(MainActivity main) {
        List<Fragment> all = main.getSupportFragmentManager().getFragments();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private static List<String> rows(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
