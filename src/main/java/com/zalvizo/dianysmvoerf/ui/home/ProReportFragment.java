/*
 * Screen listing reports with a header card, pull-to-refresh and paged loading. loadData builds
 * the adapter, wraps it with a header made through ProReporHead, wires the refresh layout's
 * listeners and asks the presenter for page 1. The presenter answers through the show and error
 * methods. Each full load puts its first report in the header and the rest in items, which the
 * adapter shares; later pages are appended. restoreState with type report opens that first
 * report's url in a HomeWebFragment.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.ProReport;
import com.zalvizo.dianysmvoerf.model.ProReportList;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.home.adapter.ProReportAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.HeaderAndFooterWrapper;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.HomeContracts;
import unnamed.HomeProReportPresenter;
import unnamed.ImageLoader2;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.StateRestorable;

public class ProReportFragment extends BaseFragment implements HomeContracts.ProReportView, StateRestorable {
    @BindView(R.id.common_back_iv_back)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.pro_report_rv)
    RecyclerView proReportRv;
    @BindView(R.id.pro_report_srl)
    SmartRefreshLayout proReportSrl;
    @BindView(R.id.pro_report_loading)
    CommLoadingIV proReportLoading;

    /**
     * Shared with the adapter and changed in place before each wrapper.notifyDataSetChanged, so
     * the adapter must keep this same list instance.
     */
    private List<ProReportList> items = new ArrayList<>();
    /**
     * Page sent to the presenter. It resets to 1 on refresh, goes up before a load-more request,
     * and goes back down in showLoadMoreError when that request fails.
     */
    private int page = 1;
    private ProReportAdapter adapter;
    private HeaderAndFooterWrapper wrapper;
    private ProReporHead headView;
    /**
     * First report of the latest full load. It stays null until a non-empty list is bound, and
     * restoreState opens its url.
     */
    private ProReportList headItem;

    private HomeContracts.ProReportPresenter presenter;

    /**
     * The presenter is attached here, before the fragment is shown, so loadData can call it. The
     * arguments Bundle is empty.
     */
    public static ProReportFragment newInstance() {
        Bundle args = new Bundle();

        ProReportFragment fragment = new ProReportFragment();
        fragment.setPresenter(new HomeProReportPresenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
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
        return 2130968883;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(2131296815));

        adapter = new ProReportAdapter(activity, 2130969065, items, this);
        // initHeader needs the adapter to wrap, and must run before setAdapter, which installs the
        // wrapper rather than the bare adapter.
        initHeader();

        proReportRv.setLayoutManager(new LinearLayoutManager(activity));
        proReportRv.setAdapter(wrapper);

        proReportSrl.m(true);
        // Refresh starts over from page 1, while load-more first increments page.
        proReportSrl.a((OnRefreshListener) refreshLayout -> {
            page = 1;
            presenter.refreshProReport(page);
        });

        proReportSrl.a((OnLoadMoreListener) refreshLayout -> {
            page++;
            presenter.loadMoreProReport(page);
        });

        // Initial request for page 1. Its result arrives through showHomeProReport or
        // showLoadError.
        presenter.loadProReport(page);
    }

    /**
     * The header view is inflated without a parent and added to the wrapper as its header.
     * ProReporHead binds its children and sends clicks back to restoreState.
     */
    private void initHeader() {
        View view = LayoutInflater.from(activity).inflate(2130968920, null);
        headView = new ProReporHead(activity, view, this);
        wrapper = new HeaderAndFooterWrapper<ProReportAdapter>(adapter);
        wrapper.addHeaderView(view);
    }

    private void bindHeader(ProReport data) {
        // Precondition: the list is non-empty, which showHomeProReport checks before calling.
        // Element 0 fills the header and is kept for restoreState.
        headItem = data.getList().get(0);

        // An empty or missing top image leaves the previous header picture in place.
        if (!TextUtils.isEmpty(data.getTopImg()))
            ImageLoader2.loadImage(data.getTopImg(), headView.headProReportIvHeadPic);
        headView.itemProReportTvTitle.setText(data.getList().get(0).getTitle());
        headView.itemProReportTvContent.setText(data.getList().get(0).getAbstractX());
        headView.itemProReportTvTime.setText(data.getList().get(0).getDate());

        // isNew equal to 1 shows the badge. Any other value hides it but keeps its space, because
        // INVISIBLE views still take part in layout.
        if (data.getList().get(0).getIsNew() == 1)
            headView.itemProReportIvNew.setVisibility(View.VISIBLE);
        else
            headView.itemProReportIvNew.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showHomeProReport(ProReport data) {
        // The loading view is hidden one second after the response. This and the next call run
        // before the null check, so they also run for a null response.
        proReportLoading.postDelayed(() -> proReportLoading.setVisibility(View.GONE), 1000);
        proReportSrl.g();

        // A null response or list leaves items and the header as they were.
        if (data == null || data.getList() == null) {
            return;
        }

        // An empty list keeps the old header, while items are still cleared below. For 5 reports,
        // the header shows report 0 and items get reports 1 to 4.
        if (headView != null && !data.getList().isEmpty())
            bindHeader(data);
        items.clear();
        // Item 0 is shown in the header and excluded here. A list of size 1 leaves the body empty,
        // and size 0 leaves it empty too.
        if (!data.getList().isEmpty())
            items.addAll(data.getList().subList(1, data.getList().size()));
        // The wrapper is notified because it is the adapter installed on the RecyclerView.
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void showLoadError(String errorMsg) {
        proReportLoading.postDelayed(() -> proReportLoading.setVisibility(View.GONE), 1000);
        proReportSrl.t(false);
    }

    @Override
    public void showMoreProReport(ProReport data) {
        proReportSrl.h();
        // A whole page is appended to items, and no entry is moved to the header.
        items.addAll(data.getList());
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String errorMsg) {
        // Undoes the increment made in the load-more listener. A failed request for page 3 sets
        // page back to 2, so the next pull asks for 3 again.
        page--;
        proReportSrl.u(false);
    }

    @Override
    public void onAllLoaded() {

        proReportSrl.i();
    }

    @Override
    public void setPresenter(@NonNull HomeContracts.ProReportPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.common_back_iv_back)
    public void onViewClicked() {
        activity.onBackPressed();
    }

    @Override
    public void restoreState(Bundle data) {
        // The bundle must carry a type, since switching on a null String throws
        // NullPointerException. Types other than report and refresh match no case and are ignored.
        switch (data.getString("type")) {
            case "report":
                // Nothing opens until a non-empty load has set headItem.
                if (headItem != null)
                    activity.startFragment(HomeWebFragment.newInstance(headItem.getUrl(), true, null), null);
                break;
            case "refresh":
                if (wrapper != null) {
                    // Clears the recommend repository and redraws with the current items. No new
                    // request is sent to the presenter here.
                    RepositoryFactory.getInstance().getRecommendDataRepository().clearAll();
                    wrapper.notifyDataSetChanged();
                }
                break;
        }
    }
}
