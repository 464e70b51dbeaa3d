/*
 * Shows a paged list of company notices in a pull-to-refresh layout, with a presenter fetching the
 * pages. loadData binds the adapter and the refresh and load-more callbacks, then requests page 1.
 * The presenter answers through the show methods, which change the shared notices list in place
 * and notify the adapter. After a successful refresh, and whenever the adapter reports
 * "pageFinished" through restoreState, a "refreshTop" bundle is passed to the listener.
 */
package com.zalvizo.dianysmvoerf.ui.mine.msg_center;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zalvizo.dianysmvoerf.data.login.CompanyNotice;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.mine.msg_center.adapter.CompanyNoticeAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.BaseContract;
import unnamed.CompanyNoticePresenterImpl;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class CompanyNoticeFragment extends BaseFragment implements BaseContract.CompanyNoticeView, StateRestorable {
    @BindView(R.id.common_back_ll) LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title) TextView commonBackTvTitle;
    @BindView(R.id.company_notice_rv) RecyclerView companyNoticeRv;
    @BindView(R.id.company_notice_srl) SmartRefreshLayout companyNoticeSrl;
    @BindView(R.id.company_notice_ll_none) LinearLayout companyNoticeLlNone;
    @BindView(R.id.company_notice_loading) CommLoadingIV companyNoticeLoading;

    private BaseContract.CompanyNoticePresenter presenter;
    private CompanyNoticeAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it must be cleared and refilled, never
     * replaced, or the adapter would stop seeing updates.
     */
    private List<CompanyNotice> notices = new ArrayList<>();
    /**
     * A 1-based page number: a pull-to-refresh resets it to 1 and a load-more increments it.
     */
    private int page = 1;
    /**
     * This is set only through newInstance. A fragment built another way, or re-created by the
     * system, has it null until loadData takes the host activity in its place.
     */
    private StateRestorable listener;
    /**
     * Created in loadData. Until then it is null, and a null bundle would be forwarded to the
     * listener.
     */
    private Bundle refreshBundle;

    public static CompanyNoticeFragment newInstance(StateRestorable listener) {
        Bundle args = new Bundle();
        CompanyNoticeFragment fragment = new CompanyNoticeFragment();
        fragment.listener = listener;
        // The presenter is attached here; loadData builds one itself when the fragment was created
        // without it.
        fragment.setPresenter(new CompanyNoticePresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Assigns the @BindView fields and the back-row click from the inflated view; the returned
        // unbinder is not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_notice;
    }

    @Override
    public void loadData() {
        refreshBundle = new Bundle();
        refreshBundle.putString("type", "refreshTop");

        commonBackTvTitle.setText(getString(R.string.company_notice));

        adapter = new CompanyNoticeAdapter(activity, R.layout.item_company_notice, notices, this);
        companyNoticeRv.setLayoutManager(new LinearLayoutManager(activity));
        companyNoticeRv.setAdapter(adapter);
        companyNoticeSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page goes back to 1 so that later load-more calls continue from the first
                // page.
                page = 1;
                presenter.refreshCompanyNotices(page);
            }
        });
        companyNoticeSrl.m(true);
        companyNoticeSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter goes up before the request and is rolled back in
                // showLoadMoreError, so the next load-more retries the failed page.
                page++;
                presenter.loadMoreCompanyNotices(page);
            }
        });

        // Runs before the first request, so a fragment re-created without newInstance still has a
        // presenter when refreshCompanyNotices is called just below.
        if (presenter == null) {
            setPresenter(new CompanyNoticePresenterImpl(this, RepositoryFactory.getLoginUserRepository()));
        }
        if (listener == null && activity instanceof StateRestorable) {
            listener = (StateRestorable) activity;
        }
        presenter.refreshCompanyNotices(page);
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }

    @Override
    public void showCompanyNotices(List<CompanyNotice> list) {
        // The loading view is hidden, and the listener told, one second later. The null check
        // covers the case where the binding has cleared companyNoticeLoading in the meantime.
        companyNoticeLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.restoreState(refreshBundle);
                if (companyNoticeLoading != null) {
                    companyNoticeLoading.setVisibility(View.GONE);
                }
            }
        }, 1000);
        companyNoticeSrl.g();
        // The list contents are replaced in place. An empty result hides the refresh layout and
        // shows the "none" view instead, and in that branch the adapter is not notified.
        notices.clear();
        notices.addAll(list);
        if (notices.size() > 0) {
            companyNoticeSrl.setVisibility(View.VISIBLE);
            companyNoticeLlNone.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            companyNoticeSrl.setVisibility(View.GONE);
            companyNoticeLlNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadError(String message) {
        companyNoticeLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (companyNoticeLoading != null) {
                    companyNoticeLoading.setVisibility(View.GONE);
                }
            }
        }, 1000);
        // On a failed refresh the previously shown notices stay in the list.
        companyNoticeSrl.t(false);
        ToastUtil.showToast(message);
    }

    @Override
    public void showMoreCompanyNotices(List<CompanyNotice> list) {
        companyNoticeSrl.h();
        // New items are appended after the existing ones, and page keeps the value that was
        // requested.
        notices.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String message) {
        page--;
        companyNoticeSrl.u(false);
        ToastUtil.showToast(message);
    }

    @Override
    public void showNoMore() {
        companyNoticeSrl.i();
    }

    @Override
    public void setPresenter(@NonNull BaseContract.CompanyNoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Only "pageFinished" is acted on; other types are ignored. A bundle without "type" makes
        // the string switch throw a NullPointerException.
        switch (bundle.getString("type")) {
        case "pageFinished":
            listener.restoreState(refreshBundle);
            break;
        }
    }
}
