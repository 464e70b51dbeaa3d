/*
 * Runs a film search again each time the keyword input changes, and shows either the result list
 * or an empty-state layout. The keyword given to newInstance is used only as the input's hint. The
 * presenter comes from newInstance, or from onCreateView if none was set, and it answers through
 * showSearchResult or showSearchError. The results list is changed in place and shared with the
 * adapter.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.HotFilmSearch;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.HotFilmSearchAdapter;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.PresenterContracts;
import unnamed.HotFilmSearchPresenter;
import unnamed.KeyboardUtil;
import unnamed.ToastUtil;
import unnamed.ItemTypeProvider;

/**
 * 功能描述：热映搜索
 */

public class HotFilmSearchFragment extends BaseFragment implements PresenterContracts.HotFilmSearchViewContract{

    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.film_search_iv_search)
    ImageView filmSearchIvSearch;
    @BindView(R.id.film_search_et_keyword)
    EditText filmSearchEtKeyword;
    @BindView(R.id.film_search_iv_clear)
    ImageView filmSearchIvClear;
    @BindView(R.id.film_search_tv_cancel)
    TextView filmSearchTvCancel;
    @BindView(R.id.film_search_res_rv)
    RecyclerView filmSearchResRv;
    @BindView(R.id.film_search_res_ll_none)
    LinearLayout filmSearchResLlNone;

    /**
     * Set by newInstance and used only as the hint text in loadData.
     */
    private String keyword;
    private List<HotFilmSearch> results = new ArrayList<>();
    private HotFilmSearchAdapter adapter;
    private PresenterContracts.HotFilmSearchPresenterContract presenter;

    public static HotFilmSearchFragment newInstance( String keyword ){

        Bundle args = new Bundle();

        HotFilmSearchFragment fragment = new HotFilmSearchFragment();
        fragment.keyword = keyword;
        fragment.setPresenter( new HotFilmSearchPresenter(
                fragment,
                RepositoryFactory.getInstance().getRecommendDataRepository()
        ) );
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView =  super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,contentView);
        // Covers a fragment created without newInstance, so text changes always have a presenter
        // to call.
        if ( presenter == null ){
            setPresenter( new HotFilmSearchPresenter(
                    this,
                    RepositoryFactory.getInstance().getRecommendDataRepository()
            ) );
        }
        return contentView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_film_search;
    }

    @Override
    public void loadData() {
        filmSearchEtKeyword.setHint( keyword );

        // The view type comes from each item's getVod_type, but every type is given the same item
        // layout.
        adapter = new HotFilmSearchAdapter( activity, results, new ItemTypeProvider<HotFilmSearch>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_hot_film_search_content;
            }

            @Override
            public int getItemViewType(int position, HotFilmSearch hotFilmSearch) {
                return hotFilmSearch.getVod_type();
            }
        } );
        filmSearchResRv.setLayoutManager( new LinearLayoutManager( activity ) );
        filmSearchResRv.setAdapter( adapter );
    }

    @OnTextChanged(value = R.id.film_search_et_keyword, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onKeyChange(Editable editable) {
        // The text is trimmed first. Input that is only spaces hides the clear icon and sends no
        // search, so the previous results stay on screen. For example, "  ab " searches for "ab".
        if (!TextUtils.isEmpty(editable.toString().trim())){
            filmSearchIvClear.setVisibility( View.VISIBLE );
            // Every non-empty change starts a new search; this method does no throttling of its
            // own.
            presenter.searchFilm( editable.toString().trim() );
        }else {
            filmSearchIvClear.setVisibility( View.GONE );
        }
    }

    @Override
    public void showSearchResult(List<HotFilmSearch> list) {
        // The shared list is refilled in place so the adapter keeps the same instance.
        results.clear();
        results.addAll( list );
        // When the list is empty, the result list is hidden and the empty-state layout is shown
        // instead.
        if ( results.size() > 0 ){
            filmSearchResRv.setVisibility( View.VISIBLE );
            filmSearchResLlNone.setVisibility( View.GONE );
            adapter.notifyDataSetChanged();
        }else {
            filmSearchResRv.setVisibility( View.GONE );
            filmSearchResLlNone.setVisibility( View.VISIBLE );
        }
    }

    @Override
    public void showSearchError(String message) {
        ToastUtil.showToast( message );
    }

    @Override
    public void setPresenter(@NonNull PresenterContracts.HotFilmSearchPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        // The soft keyboard is hidden before the base class's onDestroy runs.
        KeyboardUtil.hideSoftInput( activity );
        super.onDestroy();
    }

    @OnClick({R.id.film_search_iv_clear, R.id.film_search_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.film_search_iv_clear:
                // Clearing the text fires onKeyChange with empty input, which hides the clear icon
                // without starting a search.
                filmSearchEtKeyword.setText("");
                break;
            case R.id.film_search_tv_cancel:
                activity.onBackPressed();
                break;
        }
    }
}
