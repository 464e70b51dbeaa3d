/*
 * Shows a paged list of report items in a RecyclerView, and lifts the first two items of the first
 * page into a header block above the list. The static factory attaches the caller's
 * StateRestorable and a presenter that takes this fragment as its view. loadData then builds the
 * adapter, wraps it with the inflated header, wires pull-to-refresh and load-more to the presenter
 * and asks for page 1. The view callbacks share the page counter and the items list. restoreState
 * opens a web page for one of the two header items.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.BollyWoodPro;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.home.profession_report.adapter.BollyWoodProAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.HeaderAndFooterWrapper;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.BollyWoodProPresenter;
import unnamed.DensityUtils;
import unnamed.ImageAnchor;
import unnamed.ImageLoader2;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ReportContract;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class BollyWoodProReportFragment extends BaseFragment implements ReportContract.ProView, StateRestorable {

    @BindView(R.id.bolly_wood_pro_report_srl)
    SmartRefreshLayout bollyWoodProReportSrl;

    @BindView(R.id.bolly_wood_pro_report_rv)
    RecyclerView bollyWoodProReportRv;

    /**
     * Same list instance the adapter was built with; showItems and appendItems change it in place,
     * so swapping the reference would leave the adapter drawing a stale list.
     */
    private List<BollyWoodPro> items = new ArrayList<>();
    private BollyWoodProAdapter adapter;
    /**
     * Page last requested, starting at 1; showItems moves items into the header only while this is
     * 1.
     */
    private int page = 1;
    private ReportContract.ProPresenter presenter;
    private HeaderAndFooterWrapper headerFooterWrapper;
    /**
     * Items taken out of the list for the header's A and B slots; each stays null until showItems
     * fills its slot, and restoreState checks for that before opening one.
     */
    private BollyWoodPro itemA;
    private BollyWoodPro itemB;
    private BollyWoodProHead head;
    /**
     * Gets a "spot" bundle on every pull-to-refresh and is called without a null check, so
     * newInstance needs a non-null listener.
     */
    private StateRestorable listener;

    public static BollyWoodProReportFragment newInstance(StateRestorable listener) {
        Bundle args = new Bundle();
        BollyWoodProReportFragment fragment = new BollyWoodProReportFragment();
        fragment.listener = listener;
        // The presenter receives this fragment as its view, and setPresenter stores it before any
        // view exists.
        fragment.setPresenter(new BollyWoodProPresenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the two @BindView fields through the generated binding class; loadData uses both,
        // so binding must happen first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bolly_wood_pro_report;
    }

    @Override
    public void loadData() {
        adapter = new BollyWoodProAdapter(activity, R.layout.item_bolly_wood_pro, items);

        // Must run after the adapter exists, because the wrapper it builds wraps that adapter; the
        // RecyclerView then gets the wrapper, so the header sits ahead of the items.
        initHeader();

        bollyWoodProReportRv.setLayoutManager(new LinearLayoutManager(activity));
        bollyWoodProReportRv.setAdapter(headerFooterWrapper);
        bollyWoodProReportSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "spot");
                bundle.putString("value", "3");
                listener.restoreState(bundle);
                // Back to page 1 so the refreshed result is split into header and list again.
                page = 1;
                presenter.refresh(page);
            }
        });
        bollyWoodProReportSrl.m(true);
        bollyWoodProReportSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page moves forward before the request; showLoadMoreError moves it back when
                // loading fails.
                page++;
                presenter.loadMore(page);
            }
        });
        presenter.load(page);
    }

    private void initHeader() {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.head_bolly_wood_pro_report, null);
        head = new BollyWoodProHead(activity, headerView, this);
        headerFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headerFooterWrapper.addHeaderView(headerView);
    }

    /**
     * Replaces the list with a new result. On page 1 each header slot takes the current first item
     * and removes it. With 5 items, the first goes to A, the second to B, and 3 stay in the list.
     * With 1 item, A is filled, B is hidden and the list is empty. With 0 items, both slots are
     * hidden. On other pages, or with no header, every item stays in the list.
     */
    @Override
    public void showItems(List<BollyWoodPro> items) {
        bollyWoodProReportSrl.g();
        this.items.clear();
        this.items.addAll(items);
        // On the first page the first two items go into the header and leave the list
        if (page == 1) {
            if (head != null) {
                if (this.items.size() > 0) {
                    head.headBollyWoodProReportMainLlA.setVisibility(View.VISIBLE);
                    head.headBollyWoodProReportTvTitleA.setText(this.items.get(0).getTitle());
                    head.headBollyWoodProReportTvTimeA.setText(this.items.get(0).getDate());
                    head.headBollyWoodProReportTvContentA.setText(this.items.get(0).getAbstractX());
                    // An empty or null image URL skips loading.
                    if (!TextUtils.isEmpty(this.items.get(0).getImg())) {
                        ImageLoader2.loadImage(this.items.get(0).getImg(), head.headBollyWoodProReportIvPicA, DensityUtils.dip2px(activity, 10.0F), ImageAnchor.Position.LEFT);
                    }
                    // Only the exact string "1" shows the badge; any other value, null included,
                    // hides it.
                    if ("1".equals(this.items.get(0).getIsNew())) {
                        head.headBollyWoodProReportIvNewA.setVisibility(View.VISIBLE);
                    } else {
                        head.headBollyWoodProReportIvNewA.setVisibility(View.GONE);
                    }
                    itemA = this.items.remove(0);
                } else {
                    head.headBollyWoodProReportMainLlA.setVisibility(View.GONE);
                }
                if (this.items.size() > 0) {
                    head.headBollyWoodProReportMainRelB.setVisibility(View.VISIBLE);
                    head.headBollyWoodProReportTvTitleB.setText(this.items.get(0).getTitle());
                    head.headBollyWoodProReportTvTimeB.setText(this.items.get(0).getDate());
                    head.headBollyWoodProReportTvContentB.setText(this.items.get(0).getAbstractX());
                    if (!TextUtils.isEmpty(this.items.get(0).getImg())) {
                        ImageLoader2.loadImage(this.items.get(0).getImg(), head.headBollyWoodProReportIvPicB, DensityUtils.dip2px(activity, 10.0F), ImageAnchor.Position.LEFT);
                    }
                    if ("1".equals(this.items.get(0).getIsNew())) {
                        head.headBollyWoodProReportIvNewB.setVisibility(View.VISIBLE);
                    } else {
                        head.headBollyWoodProReportIvNewB.setVisibility(View.GONE);
                    }
                    itemB = this.items.remove(0);
                } else {
                    head.headBollyWoodProReportMainRelB.setVisibility(View.GONE);
                }
            }
        }
        // Notifies the wrapper, the adapter the RecyclerView actually holds, rather than the inner
        // adapter.
        headerFooterWrapper.notifyDataSetChanged();
    }

    /**
     * Leaves page and the list as they were.
     */
    @Override
    public void showError(String errorMsg) {
        bollyWoodProReportSrl.t(false);
        ToastUtil.showToast(errorMsg);
    }

    /**
     * Later pages go after the current items with no header handling.
     */
    @Override
    public void appendItems(List<BollyWoodPro> items) {
        bollyWoodProReportSrl.h();
        this.items.addAll(items);
        headerFooterWrapper.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        bollyWoodProReportSrl.u(false);
        page--;
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void hideLoading() {
        bollyWoodProReportSrl.i();
    }

    @Override
    public void setPresenter(@NonNull ReportContract.ProPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Acts only on "openWeb" bundles: int value 0 opens item A's URL, 1 opens item B's, a missing
     * value counts as 0, and other values or types do nothing. A bundle without a "type" string
     * makes the String switch throw NullPointerException.
     */
    @Override
    public void restoreState(Bundle bundle) {
        switch (bundle.getString("type")) {
            case "openWeb":
                switch (bundle.getInt("value", 0)) {
                    case 0:
                        if (itemA != null) {
                            activity.startFragment(HomeWebFragment.newInstance(itemA.getUrl(), true, null), null);
                        }
                        break;
                    case 1:
                        if (itemB != null) {
                            activity.startFragment(HomeWebFragment.newInstance(itemB.getUrl(), true, null), null);
                        }
                        break;
                }
                break;
        }
    }
}
