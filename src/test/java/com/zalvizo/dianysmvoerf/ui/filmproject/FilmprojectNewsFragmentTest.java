package com.zalvizo.dianysmvoerf.ui.filmproject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.server.HomeEndpoints;
import com.zalvizo.dianysmvoerf.ui.home.HomeNewFragment;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Project news flashes from the home page's "more": the recommended story, five a page, an item opens its page. */
@RunWith(RobolectricTestRunner.class)
public class FilmprojectNewsFragmentTest {

    @Test
    public void projectNewsPageByFiveUnderTheRecommendedStoryAndAnItemOpensItsPage() {
        JSONArray all = HomeEndpoints.of(TestBackend.get().store()).newsList(HomeEndpoints.PROJECT_NEWS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.await(() -> top(main, HomeNewFragment.class) != null);
        main.findViewById(R.id.ly_home_project_news_ll_more).performClick();
        TestBackend.await(() -> top(main, FilmprojectNewsFragment.class) != null);
        View screen = top(main, FilmprojectNewsFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.filmproject_news_rv);
        TestBackend.await(() -> titles(list).size() == 5);
        assertEquals(all.getJSONObject(0).getString("title"), titles(list).get(0));
        assertEquals("《长空之翼》片场探班", ((TextView) screen.findViewById(R.id.titleText)).getText().toString());

        ((SmartRefreshLayout) screen.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        TestBackend.await(() -> titles(list).size() == all.size());
        assertEquals(all.getJSONObject(6).getString("title"), titles(list).get(6));

        list.getChildAt(1).findViewById(R.id.item_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.await(() -> top(main, HomeWebFragment.class) != null);
    }

    /** The titles of the news rows (the recommended story's header is not one), all rows laid out. */
    private static List<String> titles(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_title_tv);
            if (title != null) {
                texts.add(title.getText().toString());
            }
        }
        return texts;
    }

    private static <T extends Fragment> T top(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
        }
        return null;
    }
}
