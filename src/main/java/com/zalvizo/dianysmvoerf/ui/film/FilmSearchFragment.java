/*
 * Runs the film search screen: a keyword box above one container that holds either a suggestion
 * list or a film result list. Every non-empty edit swaps in the suggestion child and passes it the
 * text. An editor action, or a suggestion reported back through restoreState, swaps in the film
 * child and runs the search there. Both children are built in loadData and swapped by show(),
 * which tracks the displayed child in current. Because of that, anything that searches relies on
 * loadData having run first.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.StateRestorable;

/**
 * The film search that the search bars of the film and TV pages open: a keyword box over one
 * container, which shows the suggestions while a word is typed (SearchKeywordFragment) and the
 * films of a picked suggestion or of the word sent from the keyboard (SearchFilmFragment).
 */
public class FilmSearchFragment extends BaseFragment implements StateRestorable {

    private SearchKeywordFragment keywordFragment;
    private SearchFilmFragment filmFragment;
    /**
     * The child now in the container; it stays null until the first show(), so that first switch
     * has no fragment to replace.
     */
    private BaseFragment current;

    public static FilmSearchFragment newInstance() {
        FilmSearchFragment fragment = new FilmSearchFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_film_search;
    }

    @Override
    public void loadData() {
        // The suggestion child is given this fragment as its listener, which is how a picked
        // suggestion comes back through restoreState.
        keywordFragment = SearchKeywordFragment.newInstance(this);
        filmFragment = SearchFilmFragment.newInstance();
        final EditText keyword = getView().findViewById(R.id.film_search_et_keyword);
        keyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box does nothing, so whichever child was showing stays in place.
                if (!TextUtils.isEmpty(s)) {
                    show(keywordFragment);
                    keywordFragment.search(s.toString());
                }
            }
        });
        // The action id and event are ignored, so any editor action shows films, even for empty
        // text. Returning true consumes the action.
        keyword.setOnEditorActionListener((v, actionId, event) -> {
            showFilms(keyword.getText().toString());
            return true;
        });
    }

    private void show(BaseFragment fragment) {
        // The switch happens only when the target differs. Typing several characters therefore
        // replaces the container once and afterwards only re-runs the search.
        if (current != fragment) {
            switchChildFragment(R.id.film_search_fl_main, current, fragment, null);
            current = fragment;
        }
    }

    private void showFilms(String word) {
        show(filmFragment);
        filmFragment.search(word);
    }

    /** A picked suggestion ({type "key", value: the film's name}) shows its films. */
    @Override
    public void restoreState(Bundle state) {
        // Bundles of any other type are ignored.
        if ("key".equals(state.getString("type"))) {
            showFilms(state.getString("value"));
        }
    }
}
