/*
 * Shows keyword suggestions for typed text and passes a chosen suggestion back to its host. search
 * records the keyword and asks the presenter, which answers through showKeywords or showError. A
 * tap packs a Bundle with type "key" and the item's vod_name under "value", then hands it to the
 * StateRestorable given to newInstance, which decides what happens next.
 */
package com.zalvizo.dianysmvoerf.ui.film;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.SearchKey;
import com.zalvizo.dianysmvoerf.ui.film.adapter.SearchKeyAdapter;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FilmSearchContract;
import unnamed.KeywordPresenterImpl;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class SearchKeywordFragment extends BaseFragment implements FilmSearchContract.KeywordView {

    @BindView(R.id.search_keyword_rv)
    RecyclerView searchKeywordRv;
    @BindView(R.id.search_film_none)
    LinearLayout searchFilmNone;
    private List<SearchKey> keywords = new ArrayList<>();
    private SearchKeyAdapter adapter;
    private FilmSearchContract.KeywordPresenter presenter;
    private String keyword;
    /**
     * Receives the Bundle on each suggestion tap; it is set only in newInstance, so a fragment
     * built any other way has no listener.
     */
    private StateRestorable itemListener;

    Unbinder unbinder;

    public static SearchKeywordFragment newInstance(StateRestorable listener) {
        Bundle args = new Bundle();
        SearchKeywordFragment fragment = new SearchKeywordFragment();
        // The listener is held in a field, not in the arguments Bundle, so it is not among the
        // saved arguments.
        fragment.itemListener = listener;
        fragment.setPresenter(new KeywordPresenterImpl(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing while no presenter is set; the keyword is stored first so showKeywords can give
     * it to the adapter.
     */
    public void search(String keyword) {
        if (presenter != null) {
            this.keyword = keyword;
            presenter.searchKeywords(keyword);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_search_key;
    }


    @Override
    public void loadData() {
        adapter = new SearchKeyAdapter(activity, R.layout.item_new_search_key, keywords);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "key");
                // Reads the same keywords list the adapter displays, so the value matches the row
                // tapped at that position.
                bundle.putString("value", keywords.get(position).getVod_name());
                itemListener.restoreState(bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        searchKeywordRv.setLayoutManager(new LinearLayoutManager(activity));
        searchKeywordRv.setAdapter(adapter);
    }

    @Override
    public void showKeywords(List<SearchKey> keys) {
        // Refills the shared list in place before notifying. Hidden views use INVISIBLE rather
        // than GONE, so they keep their layout space.
        keywords.clear();
        keywords.addAll(keys);
        adapter.setKeyword(keyword);
        adapter.notifyDataSetChanged();
        if (keywords.size() > 0) {
            searchFilmNone.setVisibility(View.INVISIBLE);
            searchKeywordRv.setVisibility(View.VISIBLE);
        } else {
            searchFilmNone.setVisibility(View.VISIBLE);
            searchKeywordRv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull FilmSearchContract.KeywordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
