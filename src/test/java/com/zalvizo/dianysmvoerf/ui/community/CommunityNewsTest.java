package com.zalvizo.dianysmvoerf.ui.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.server.HomeMoreEndpoints;
import com.zalvizo.dianysmvoerf.ui.home.FilmNewsListFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Film news by category: the community tab's "资讯" page, one list per news type. */
@RunWith(RobolectricTestRunner.class)
public class CommunityNewsTest {

    private MainActivity openNews() {
        TestBackend.get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout bar = main.findViewById(R.id.main_rg);
        TestBackend.await(() -> bar.getChildCount() == 5);
        bar.getChildAt(3).performClick();
        idle();
        main.findViewById(R.id.community_tv_news).performClick();
        idle();
        return main;
    }

    @Test
    public void newsTabShowsTheFirstCategorysNewsNewestFirst() {
        HomeMoreEndpoints more = HomeMoreEndpoints.of(TestBackend.get().store());
        MainActivity main = openNews();
        TestBackend.await(() -> list(main) != null && titles(list(main)).size() == 3);
        assertEquals(more.list(HomeMoreEndpoints.NEWS).getJSONObject(0).getString("title"), titles(list(main)).get(0));
        assertEquals("暑期档票房回顾", titles(list(main)).get(2));
    }

    @Test
    public void aRefusedCategoryListIsToldInAToast() throws ReflectiveOperationException {
        // The categories stay cached in the app-wide repository for 3 minutes, and every test that
        // opens the community tab fetches them (its pager builds the news page too): expire them,
        // as a fresh start of the app would find them.
        Field fetched = FilmTVRepository.class.getDeclaredField("mFilmNewTypesTime");
        fetched.setAccessible(true);
        fetched.setLong(RepositoryFactory.getFlimTVRepository(), 0L);
        HomeMoreEndpoints.of(TestBackend.get().store()).fail("服务器维护中");
        try {
            openNews();
            TestBackend.await(() -> "服务器维护中".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            HomeMoreEndpoints.of(TestBackend.get().store()).fail(null);
        }
    }

    private static RecyclerView list(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                for (Fragment news : page.getChildFragmentManager().getFragments()) {
                    if (news instanceof FilmNewsListFragment && news.getView() != null) {
                        return news.getView().findViewById(R.id.command_article_rv);
                    }
                }
            }
        }
        return null;
    }

    private static List<String> titles(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.id_7dd)).getText().toString());
        }
        return texts;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
