/*
 * Shows live rooms in a two-column grid with pull-to-refresh and load-more, and opens
 * LiveRoomActivity for a tapped room. The fragment drives the presenter through loadLive,
 * refreshLive and loadMoreLive. The presenter replies through the LiveView callbacks, which update
 * liveList, the adapter and the refresh layout's state. pageIndex tracks the last page requested
 * and is kept in step with the success or failure of each load-more.
 */
package com.zalvizo.dianysmvoerf.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.YiQiLive;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.LiveContract;
import unnamed.LiveListPresenter;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;

public class LiveIntroduceFragment extends BaseFragment implements LiveContract.LiveView {
    private LiveContract.LivePresenter presenter;
    /**
     * This is the same list object given to the adapter. It is only cleared and refilled, never
     * reassigned, so notifyDataSetChanged shows the new contents.
     */
    private List<YiQiLive> liveList = new ArrayList<>();
    /**
     * 1-based number of the last page requested.
     */
    private int pageIndex = 1;
    private YiQiLiveAdapter adapter;

    @BindView(R.id.introduce_rv)
    RecyclerView liveIntroduceRv;
    @BindView(R.id.srl_live)
    SmartRefreshLayout liveIntroduceSrl;

    /**
     * The presenter is attached only here, so the fragment must be created through this factory
     * for its presenter calls to work.
     */
    public static LiveIntroduceFragment newInstance() {
        Bundle args = new Bundle();
        LiveIntroduceFragment fragment = new LiveIntroduceFragment();
        fragment.setPresenter(new LiveListPresenter(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_introduce;
    }

    @Override
    public void loadData() {
        adapter = new YiQiLiveAdapter(activity, R.layout.item_live, liveList);
        liveIntroduceRv.setLayoutManager(new GridLayoutManager(activity, 2));
        liveIntroduceRv.setAdapter(adapter);
        liveIntroduceSrl.setEnableLoadMore(true);
        liveIntroduceSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request: from page 1 a load-more asks for page
                // 2. If that fails, showLoadMoreError steps back to 1, so the next try asks for 2
                // again.
                pageIndex++;
                presenter.loadMoreLive(pageIndex);
            }
        });
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, LiveRoomActivity.class);
                // position indexes liveList directly, which matches the grid because the adapter
                // was built on this same list.
                intent.putExtra("roomId", liveList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        liveIntroduceSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh starts over at page 1, so the next load-more asks for page 2.
                pageIndex = 1;
                presenter.refreshLive();
            }
        });

        presenter.loadLive();
    }

    @Override
    public void showLives(List<YiQiLive> liveList) {
        // Ends the refresh animation as successful, then swaps in the new list.
        liveIntroduceSrl.finishRefresh();
        this.liveList.clear();

        this.liveList.addAll(liveList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorMsg) {
        // Passing false ends the refresh animation as failed and leaves the current list
        // untouched.
        liveIntroduceSrl.finishRefresh(false);
    }

    @Override
    public void appendLives(List<YiQiLive> liveList) {
        this.liveList.clear();
        this.liveList.addAll(liveList);
        adapter.notifyDataSetChanged();

        liveIntroduceSrl.finishLoadMore();
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        // Undoes the increment from onLoadMore, so a retry requests the same page.
        pageIndex--;
        liveIntroduceSrl.finishLoadMore(false);
    }

    @Override
    public void showNoMore() {
        // Stops further load-more triggers and shows the no-more-data state.
        liveIntroduceSrl.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setPresenter(@NonNull LiveContract.LivePresenter presenter) {
        this.presenter = presenter;
    }
}
