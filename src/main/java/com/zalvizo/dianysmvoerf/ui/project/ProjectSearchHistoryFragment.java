/*
 * Shows two keyword lists for a search screen, hot keywords and past searches, each in a wrapping
 * flexbox grid. A tapped keyword is reported to the StateRestorable callback as a Bundle with
 * "type" and "value" entries. newInstance wires a SearchKeywordPresenterImpl whose view is this
 * fragment, and loadData builds both adapters before asking that presenter for both lists. The
 * presenter answers through the show and error methods, which refill the backing lists in place.
 * History is requested again each time the fragment is shown, and the clear icon asks the
 * presenter to wipe history, which it confirms through onHistoryCleared.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.FilmSearchKeyword;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.HomeF1Contract2;
import unnamed.SearchKeywordPresenterImpl;
import unnamed.ToastUtil;
import unnamed.StateRestorable;

public class ProjectSearchHistoryFragment extends BaseFragment implements HomeF1Contract2.HistorySearchView {

    @BindView(R.id.projectSearchHistoryRvHot)
    RecyclerView projectSearchHistoryRvHot;
    @BindView(R.id.projectSearchHistoryTvNone)
    TextView projectSearchHistoryTvNone;
    @BindView(R.id.projectSearchHistoryRvHistory)
    RecyclerView projectSearchHistoryRvHistory;
    @BindView(R.id.projectSearchHistoryIvClear)
    ImageView projectSearchHistoryIvClear;

    /**
     * Receives every keyword Bundle; it is assigned only in newInstance.
     */
    private StateRestorable callback;
    private HomeF1Contract2.HistorySearchPresenter presenter;
    /**
     * Both lists are passed to the adapters in loadData, so they are cleared and refilled in place
     * and never reassigned.
     */
    private List<String> hotKeywords = new ArrayList<>();
    private List<FilmSearchKeyword> historyKeywords = new ArrayList<>();

    private CommonAdapter<String> hotAdapter;
    private CommonAdapter<FilmSearchKeyword> historyAdapter;

    public static ProjectSearchHistoryFragment newInstance(StateRestorable callback)
    {
        Bundle bundle = new Bundle();
        ProjectSearchHistoryFragment fragment = new ProjectSearchHistoryFragment();
        // The callback and presenter are set on the instance itself; the arguments Bundle stays
        // empty.
        fragment.callback = callback;
        fragment.setPresenter(new SearchKeywordPresenterImpl(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fim_search_history;
    }

    @Override
    public void loadData() {
        // FlexDirection.ROW with FlexWrap.WRAP lays keywords left to right and starts a new line
        // when a row is full, so chips of different widths pack together.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        projectSearchHistoryRvHot.setLayoutManager(layoutManager);

        hotAdapter =new CommonAdapter<String>(activity, R.layout.item_project_search_keyword, hotKeywords) {
            @Override
            public void convert(ViewHolder holder, String keyword, int p) {
                holder.setText(R.id.itemProjectSearchKeywordTvName, keyword);
            }
        };
        hotAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                Bundle bundle = new Bundle();
                // Position i indexes hotKeywords directly, the same list the adapter renders.
                bundle.putString("type", "hotSearch");
                bundle.putString("value", hotKeywords.get(i));
                callback.restoreState(bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
        projectSearchHistoryRvHot.setAdapter(hotAdapter);

        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(activity);
        layoutManager1.setFlexDirection(FlexDirection.ROW);
        layoutManager1.setFlexWrap(FlexWrap.WRAP);
        projectSearchHistoryRvHistory.setLayoutManager(layoutManager1);

        historyAdapter =new CommonAdapter<FilmSearchKeyword>(activity, R.layout.item_project_search_keyword, historyKeywords) {
            @Override
            public void convert(ViewHolder holder, FilmSearchKeyword keyword, int p) {
                holder.setText(R.id.itemProjectSearchKeywordTvName, keyword.getKeyword());
            }
        };
        historyAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                Bundle bundle = new Bundle();
                // History taps send the same "hotSearch" type as hot taps, with the stored keyword
                // text as the value.
                bundle.putString("type", "hotSearch");
                bundle.putString("value", historyKeywords.get(i).getKeyword());
                callback.restoreState(bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
        projectSearchHistoryRvHistory.setAdapter(historyAdapter);
        // The loads run only after both adapters exist, because the show methods call
        // notifyDataSetChanged on them.
        presenter.loadHotSearchKeyword();
        presenter.loadHistorySearchKeyword();
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Only history is fetched again on each show, so searches made since the last visit
        // appear; hot keywords are loaded once in loadData.
        presenter.loadHistorySearchKeyword();
    }

    @Override
    public void showHotSearchKeyword(List<String> keywords) {
        hotKeywords.clear();
        hotKeywords.addAll(keywords);
        // A non-empty result also reports its first keyword with type "hotTop"; for example, ["a",
        // "b"] sends value "a" before the grid is refreshed.
        if (hotKeywords.size() > 0)
        {
            Bundle bundle = new Bundle();
            bundle.putString("type", "hotTop");
            bundle.putString("value", keywords.get(0));
            callback.restoreState(bundle);
            hotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHotSearchError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void showHistorySearchKeyword(List<FilmSearchKeyword> keywords) {
        historyKeywords.clear();
        historyKeywords.addAll(keywords);
        // The grid and the empty-state text are mutually exclusive: an empty list shows
        // projectSearchHistoryTvNone instead of the grid.
        if (historyKeywords.size() > 0)
        {
            projectSearchHistoryRvHistory.setVisibility(View.VISIBLE);
            projectSearchHistoryTvNone.setVisibility(View.GONE);
            historyAdapter.notifyDataSetChanged();
        }else {
            projectSearchHistoryRvHistory.setVisibility(View.GONE);
            projectSearchHistoryTvNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showHistoryError(String error) {
        ToastUtil.showToast(error);
        // After the toast, a failed load is shown the same way as an empty history.
        projectSearchHistoryRvHistory.setVisibility(View.GONE);
        projectSearchHistoryTvNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHistoryCleared() {
        historyKeywords.clear();
        // The list is emptied locally, without fetching again, and the adapter is notified before
        // the grid is hidden.
        historyAdapter.notifyDataSetChanged();
        projectSearchHistoryRvHistory.setVisibility(View.GONE);
        projectSearchHistoryTvNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPresenter(@NonNull HomeF1Contract2.HistorySearchPresenter presenter2) {
        presenter = presenter2;
    }

    @OnClick(R.id.projectSearchHistoryIvClear)
    public void onViewClicked() {
        presenter.clearHistorySearchKeyword();
    }
}
