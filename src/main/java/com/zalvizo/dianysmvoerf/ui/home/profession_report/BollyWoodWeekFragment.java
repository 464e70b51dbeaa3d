/*
 * Shows a paged list of weekly explanation items in a RecyclerView, with pull-to-refresh and
 * load-more driven by a presenter. The factory attaches the caller's StateRestorable and a
 * presenter that takes this fragment as its view. After onCreateView binds the views, loadData
 * builds the adapter over the shared items list, wires both listeners and asks for page 1. The
 * view callbacks replace or extend that list and keep the page counter in step. Every refresh
 * first sends the listener a "spot" bundle with value "2".
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.BollyWeekExplain;
import com.zalvizo.dianysmvoerf.ui.home.profession_report.adapter.BollyWeekInnerAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.BollyWeekPresenter;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ReportContract;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class BollyWoodWeekFragment extends BaseFragment implements ReportContract.WeekView {

    @BindView(R.id.bolly_wood_week_explain_srl)
    SmartRefreshLayout bollyWoodWeekExplainSrl;

    @BindView(R.id.bolly_wood_week_rv)
    RecyclerView bollyWoodWeekRv;

    /**
     * Same instance the adapter holds; callbacks change it in place so the adapter keeps seeing
     * it.
     */
    private List<BollyWeekExplain> items = new ArrayList<>();
    private BollyWeekInnerAdapter adapter;
    private int page = 1;
    private ReportContract.WeekPresenter presenter;
    /**
     * Called without a null check on each refresh, so newInstance needs a non-null listener.
     */
    private StateRestorable listener;

    public static BollyWoodWeekFragment newInstance(StateRestorable listener) {
        Bundle args = new Bundle();
        BollyWoodWeekFragment fragment = new BollyWoodWeekFragment();
        fragment.listener = listener;
        fragment.setPresenter(new BollyWeekPresenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the two @BindView fields that loadData relies on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bolly_wood_week;
    }

    @Override
    public void loadData() {
        adapter = new BollyWeekInnerAdapter(activity, R.layout.item_bolly_wood_week, items);
        bollyWoodWeekRv.setLayoutManager(new LinearLayoutManager(activity));
        bollyWoodWeekRv.setAdapter(adapter);
        bollyWoodWeekExplainSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "spot");
                bundle.putString("value", "2");
                listener.restoreState(bundle);
                // Reset so that a later load-more continues from page 2.
                page = 1;
                presenter.refresh(page);
            }
        });
        bollyWoodWeekExplainSrl.m(false);
        bollyWoodWeekExplainSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page goes up before the request and is rolled back on showLoadMoreError, so the
                // next attempt asks for the same page.
                page++;
                presenter.loadMore(page);
            }
        });
        presenter.load(page);
    }

    /**
     * Clears and refills the list in place; for example, 10 shown items and a 4-item result leave
     * 4.
     */
    @Override
    public void showItems(List<BollyWeekExplain> items) {
        bollyWoodWeekExplainSrl.g();
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * The page counter is left as it was.
     */
    @Override
    public void showError(String errorMsg) {
        bollyWoodWeekExplainSrl.t(false);
        ToastUtil.showToast(errorMsg);
    }

    /**
     * Adds the next page after the current items.
     */
    @Override
    public void appendItems(List<BollyWeekExplain> items) {
        bollyWoodWeekExplainSrl.h();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        bollyWoodWeekExplainSrl.u(false);
        page--;
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void hideLoading() {
        bollyWoodWeekExplainSrl.i();
    }

    @Override
    public void setPresenter(@NonNull ReportContract.WeekPresenter presenter) {
        this.presenter = presenter;
    }
}
