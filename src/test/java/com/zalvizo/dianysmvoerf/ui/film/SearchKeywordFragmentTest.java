/*
 * Robolectric tests for film search, reached from the search bar on the film tab's movie and TV
 * pages. Each test opens MainActivity through FilmTab.open. search() then touches the page's bar
 * and waits for FilmSearchFragment, and type() writes a word into its keyword box. A typed word
 * shows suggestions in SearchKeywordFragment; picking one, or sending the word with the keyboard's
 * search action, shows films in SearchFilmFragment. Lists fill from the test backend
 * asynchronously, so each check on them waits through TestBackend.await instead of asserting at
 * once.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.Screens;
import com.zalvizo.dianysmvoerf.TestBackend;
import com.zalvizo.dianysmvoerf.ui.index.MainActivity;
import com.zalvizo.dianysmvoerf.ui.movie.MovieIntroduceFragment;
import com.zalvizo.dianysmvoerf.ui.series.TvPlaySeriesActivity;
import com.zalvizo.dianysmvoerf.ui.series.TvSeriesFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Film search, opened from the search bar of the film and TV pages. */
@RunWith(RobolectricTestRunner.class)
public class SearchKeywordFragmentTest {

    /** Taps the search bar of the page shown (a fragment of this type) and types the word into the search box. */
    private static FilmSearchFragment search(MainActivity main, Class<? extends Fragment> page, String word) {
        // The bar is looked up inside the awaited page fragment's view rather than the activity's,
        // so the movie and TV pages each reach their own bar with the same id.
        View bar = Screens.await(main, page).getView().findViewById(R.id.tv_series_rel_search);
        assertEquals(Arrays.asList("搜索影片"), Screens.texts(bar));
        Screens.touch(bar);
        FilmSearchFragment search = Screens.await(main, FilmSearchFragment.class);
        // The suggestion list type returns is dropped here; callers look it up again from the
        // awaited SearchKeywordFragment.
        type(main, search, word);
        return search;
    }

    @Test
    public void aSuggestionPickedFindsItsSeriesWhichOpens() {
        // Only this test signs in; the other two search without a user.
        FilmTab.logIn();
        MainActivity main = FilmTab.open("电影");
        search(main, MovieIntroduceFragment.class, "长安");
        RecyclerView suggestions = Screens.await(main, SearchKeywordFragment.class).getView().findViewById(R.id.search_keyword_rv);
        // The word matches exactly one suggestion in the backend data, hence the count of 1.
        TestBackend.await(() -> suggestions.getAdapter().getItemCount() == 1);
        Screens.touchRow(suggestions, 0);
        View row = suggestions.findViewHolderForAdapterPosition(0).itemView;
        // The row's text is read from the same view holder after the touch, confirming which
        // suggestion was picked.
        assertEquals("电视剧2019", ((TextView) row.findViewById(R.id.flim_search_tv)).getText().toString());

        RecyclerView results = Screens.await(main, SearchFilmFragment.class).getView().findViewById(R.id.search_film_rv);
        TestBackend.await(() -> results.getAdapter().getItemCount() == 1);
        // Touching the only result row opens the series player; the director line read afterwards
        // identifies which film the row was.
        Screens.touchRow(results, 0);
        assertEquals("导演：李成", ((TextView) results.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.film_dao_yan_tv)).getText().toString());
        // The launch comes from the application's started-activity queue. 0 is only the default
        // for a missing "id" extra, so 201 shows the film id was passed.
        Intent play = FilmTab.nextStarted();
        assertEquals(TvPlaySeriesActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(201, play.getIntExtra("id", 0));
    }

    @Test
    public void aWordNoFilmHasShowsTheNoResultViewOnTheTvPageToo() {
        MainActivity main = FilmTab.open("电视剧");
        FilmSearchFragment search = search(main, TvSeriesFragment.class, "不存在的片名");
        View suggestions = Screens.await(main, SearchKeywordFragment.class).getView().findViewById(R.id.search_keyword_rv);
        // An unmatched word leaves the suggestion list INVISIBLE, so it keeps its space, while the
        // results list later goes GONE; both states are checked.
        TestBackend.await(() -> suggestions.getVisibility() == View.INVISIBLE);

        ((EditText) search.getView().findViewById(R.id.film_search_et_keyword)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The line above calls onEditorAction with IME_ACTION_SEARCH, as the keyboard's search key
        // would. idle lets the queued main-thread work run before the results fragment is awaited.
        Screens.idle();
        SearchFilmFragment films = Screens.await(main, SearchFilmFragment.class);
        View results = films.getView().findViewById(R.id.search_film_rv);
        TestBackend.await(() -> results.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, films.getView().findViewById(R.id.search_film_none).getVisibility());
    }

    /** Types a new word into the open search box and returns the suggestion list it shows. */
    private static RecyclerView type(MainActivity main, FilmSearchFragment search, String word) {
        ((EditText) search.getView().findViewById(R.id.film_search_et_keyword)).setText(word);
        // setText changes the keyword as typing would; idle runs the queued work before the
        // suggestion screen is awaited.
        Screens.idle();
        return Screens.await(main, SearchKeywordFragment.class).getView().findViewById(R.id.search_keyword_rv);
    }

    @Test
    public void eachNewWordInTheSameSearchShowsItsSuggestionsAndFilms() {
        MainActivity main = FilmTab.open("电影");
        FilmSearchFragment search = search(main, MovieIntroduceFragment.class, "长安");
        RecyclerView suggestions = Screens.await(main, SearchKeywordFragment.class).getView().findViewById(R.id.search_keyword_rv);
        // Screens.column gathers one text per row, so comparing with a one-element list checks
        // both the row count and the title.
        TestBackend.await(() -> Screens.column(suggestions, R.id.flim_name_tv).equals(Arrays.asList("长安小吏")));
        Screens.touchRow(suggestions, 0);
        RecyclerView films = Screens.await(main, SearchFilmFragment.class).getView().findViewById(R.id.search_film_rv);
        TestBackend.await(() -> Screens.column(films, R.id.film_title_tv).equals(Arrays.asList("长安小吏")));

        // A second word, sent from the keyboard: its suggestion, then its film.
        RecyclerView second = type(main, search, "写字楼");
        // The same FilmSearchFragment is reused: its box is overwritten, not reopened, so this
        // checks that a later word replaces the earlier suggestions and films.
        TestBackend.await(() -> Screens.column(second, R.id.flim_name_tv).equals(Arrays.asList("写字楼的灯")));
        ((EditText) search.getView().findViewById(R.id.film_search_et_keyword)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The preceding onEditorAction sends the second word from the keyboard rather than through
        // a suggestion, the other path to the film list.
        Screens.idle();
        // The results list is looked up again instead of reusing films, so the check holds whether
        // the app reuses or replaces the results fragment.
        RecyclerView sent = Screens.await(main, SearchFilmFragment.class).getView().findViewById(R.id.search_film_rv);
        TestBackend.await(() -> Screens.column(sent, R.id.film_title_tv).equals(Arrays.asList("写字楼的灯")));

        // A third word shows its suggestion; a word no film has, the none view.
        RecyclerView third = type(main, search, "江湖");
        TestBackend.await(() -> Screens.column(third, R.id.flim_name_tv).equals(Arrays.asList("江湖夜雨")));
        // Here type returns the suggestion list itself; its parent also holds the none view, which
        // is how the test reaches that view without a fragment reference.
        View none = type(main, search, "不存在的片名");
        TestBackend.await(() -> none.getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, ((View) none.getParent()).findViewById(R.id.search_film_none).getVisibility());
    }
}
