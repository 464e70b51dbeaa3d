/*
 * Builds an adapter stack by hand, CountFilmHisAdapter inside HeaderAndFooterWrapper inside
 * LoadMoreWrapper, and shows it in a RecyclerView within a SmartRefreshLayout, with no backend
 * involved. The shared events list records which listener fired and in what order, so one string
 * comparison checks both. Rows are bound by an explicit measure and layout, since the test window
 * has no real size.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket.adapter;

import static com.zalvizo.dianysmvoerf.Screens.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.data.login.CountFilmHis;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.HeaderAndFooterWrapper;
import mlnx.com.fangutils.adapter.recycle_view.wrapper.LoadMoreWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;

/** A CommonAdapter list with a header and a load-more row, inside the refresh layout. */
@RunWith(RobolectricTestRunner.class)
public class CountFilmHisAdapterTest {

    /**
     * Filled by the listeners below; the test compares its toString, e.g. "[more]".
     */
    private final List<String> events = new ArrayList<>();

    private static CountFilmHis film(String title, String ver) {
        // Every film gets the same three data parts, so only title and ver differ between rows;
        // ver decides whether the ver label shows.
        CountFilmHis film = new CountFilmHis();
        film.setTitle(title);
        film.setVer(ver);
        film.setFilm_data_detail("box office ");
        film.setFilm_data_num("12");
        film.setFilm_data_unit("M");
        return film;
    }

    @Test
    public void listShowsHeaderRowsAndAsksForMore() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<CountFilmHis> films = new ArrayList<>();
        films.add(film("Alpha", "3D"));
        films.add(film("Beta", null));
        CountFilmHisAdapter adapter = new CountFilmHisAdapter(activity, R.layout.free_ticket_count_film_his_item, films);
        HeaderAndFooterWrapper<CountFilmHis> headers = new HeaderAndFooterWrapper<>(adapter);
        TextView header = new TextView(activity);
        header.setText("Counted films");
        headers.addHeaderView(header);
        LoadMoreWrapper loadMore = new LoadMoreWrapper(headers).b(R.layout.free_ticket_count_film_his_item);
        loadMore.a(new LoadMoreWrapper.a() {
            // Only a() records an event; the other three callbacks are empty and leave no trace in
            // events.
            public void a() { events.add("more"); }
            public void b() { }
            public void c() { }
            public void d() { }
        });

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(loadMore);
        SmartRefreshLayout refresh = new SmartRefreshLayout(activity);
        refresh.addView(list);
        refresh.setOnRefreshListener((OnRefreshListener) layout -> events.add("refresh"));
        refresh.setOnLoadMoreListener((OnLoadMoreListener) layout -> events.add("load"));
        activity.setContentView(refresh);
        // 480 by 2000, both exact, so the header, both films and the last row all fit and are
        // bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        // Four items: the header, the two films and the row LoadMoreWrapper adds.
        assertEquals(4, loadMore.getItemCount());
        assertEquals("Counted films", ((TextView) list.getChildAt(0)).getText().toString());
        View alpha = list.getChildAt(1);
        assertEquals("Alpha", text(alpha, R.id.item_recommend_fileroy_title));
        // The ver text joins detail, number and unit: "box office " + "12" + "M" gives "box office
        // 12M".
        assertEquals("box office 12M", text(alpha, R.id.item_recommend_fileroy_ver));
        // The label shows for Alpha's "3D" and is GONE for Beta's null ver.
        assertEquals(View.VISIBLE, alpha.findViewById(R.id.item_recommend_fileroy_ver_label).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.item_recommend_fileroy_ver_label).getVisibility());
        // "more" is already recorded after the first layout, before any pull.
        assertEquals("[more]", events.toString());

        // A pull down then a pull up must fire refresh and then load, once each, appended after
        // "more".
        Screens.pull(refresh, true);
        // finishRefresh ends the refresh the first pull started before the pull up begins.
        refresh.finishRefresh();
        Screens.pull(refresh, false);
        assertEquals("[more, refresh, load]", events.toString());
    }
}
