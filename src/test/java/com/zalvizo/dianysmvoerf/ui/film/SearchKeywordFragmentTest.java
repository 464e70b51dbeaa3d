package com.zalvizo.dianysmvoerf.ui.film;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.series.TvPlaySeriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Film search (J38). Nothing in the app opens its screens (the film tab's search bars have empty
 * click handlers and no screen hosts the fragments), so the test starts them as their own
 * newInstance and the activity's startFragment do, on the film tab's main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchKeywordFragmentTest {

    private static <T extends mlnx.com.fangutils.base.BaseFragment> T start(MainActivity main, T fragment) {
        main.startFragment(fragment, null);
        Screens.idle();
        return fragment;
    }

    @Test
    public void aSuggestionPickedFindsItsSeriesWhichOpens() {
        FilmTab.logIn();
        MainActivity main = FilmTab.open("电影");
        Bundle[] picked = new Bundle[1];
        SearchKeywordFragment keys = start(main, SearchKeywordFragment.newInstance(bundle -> picked[0] = bundle));
        keys.search("长安");
        RecyclerView suggestions = keys.getView().findViewById(R.id.search_keyword_rv);
        TestBackend.await(() -> suggestions.getAdapter().getItemCount() == 1);
        FilmTab.clickRow(suggestions, 0);
        View row = suggestions.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("电视剧2019", ((TextView) row.findViewById(R.id.flim_search_tv)).getText().toString());
        assertEquals("key", picked[0].getString("type"));
        assertEquals("长安小吏", picked[0].getString("value"));

        SearchFilmFragment films = start(main, SearchFilmFragment.newInstance());
        films.search(picked[0].getString("value"));
        RecyclerView results = films.getView().findViewById(R.id.search_film_rv);
        TestBackend.await(() -> results.getAdapter().getItemCount() == 1);
        FilmTab.clickRow(results, 0);
        assertEquals("导演：李成", ((TextView) results.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.film_dao_yan_tv)).getText().toString());
        Intent play = FilmTab.nextStarted();
        assertEquals(TvPlaySeriesActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(201, play.getIntExtra("id", 0));
    }

    @Test
    public void aWordNoFilmHasShowsTheNoResultView() {
        MainActivity main = FilmTab.open("电影");
        SearchKeywordFragment keys = start(main, SearchKeywordFragment.newInstance(bundle -> { }));
        keys.search("不存在的片名");
        View suggestions = keys.getView().findViewById(R.id.search_keyword_rv);
        TestBackend.await(() -> suggestions.getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, keys.getView().findViewById(R.id.search_film_none).getVisibility());

        SearchFilmFragment films = start(main, SearchFilmFragment.newInstance());
        films.search("不存在的片名");
        View results = films.getView().findViewById(R.id.search_film_rv);
        TestBackend.await(() -> results.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, films.getView().findViewById(R.id.search_film_none).getVisibility());
    }

}
