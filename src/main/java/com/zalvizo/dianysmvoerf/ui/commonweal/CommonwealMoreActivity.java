/*
 * Shows one type's charity projects from the shared items list, which the presenter's callbacks
 * fill: showCommonwealMore replaces the list on first load or refresh, and
 * showLoadMoreCommonwealMore appends the next page. page holds the last page loaded. A refresh
 * resets it to 1, and it advances only when a load-more succeeds. The type is read in onCreate
 * before the presenter is made, and initViews issues the first load.
 */
package com.zalvizo.dianysmvoerf.ui.commonweal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.adapter.LoveComMoreAdapter;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.LoveComMoreBean;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.weight.SmartScrollView;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.CommonwealMoreContract;
import unnamed.CommonwealMorePresenterImpl;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ToastUtil;
import unnamed.doq;

/**
 * Charity list of one type (v1/gongyi/gettypelist), paged by pull-up; the type comes in the
 * "value" bundle under "type". An item opens its web page (LoveComMoreAdapter).
 */
public class CommonwealMoreActivity extends BaseActivity implements CommonwealMoreContract.CommonwealMoreView {
    ImageView mKongIv;
    doq refreshLayout;
    ImageView showImg_1M;
    RecyclerView recyclerView;
    SmartScrollView scrollView;
    CommLoadingIV yiqiCommonwealLoading;

    private CommonwealMoreContract.CommonwealMorePresenter presenter;
    private final List<LoveComMoreBean> items = new ArrayList<>();
    private LoveComMoreAdapter adapter;
    /**
     * Stays an empty string when the bundle has no type, so every request still sends a non-null
     * value.
     */
    private String type = "";
    /**
     * The last page shown; the next load-more asks for page + 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getBundleExtra("value");
        if (bundle != null && bundle.getString("type") != null) {
            type = bundle.getString("type");
        }
        setPresenter(new CommonwealMorePresenterImpl(this,
                RepositoryFactory.getInstance().getCommonwealMoreDataRepository()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commonweal_more;
    }

    /** A project's page (LoveComMoreAdapter) opens over the list. */
    @Override
    public int getRootViewId() {
        return R.id.commonweal_more_root;
    }

    @Override
    public void initViews() {
        adapter = new LoveComMoreAdapter(this, R.layout.item_love_commonweal_more, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        refreshLayout.b(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // page resets to 1 before the request, so the next load-more asks for page 2.
                page = 1;
                refreshLayout.C(true);
                presenter.refreshCommonwealMore(type, String.valueOf(page), "1");
            }
        });
        refreshLayout.b(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // page is not raised here; showLoadMoreCommonwealMore raises it on success. With
                // page 3 shown, this asks for 4, and a failure leaves page at 3, so the next pull
                // asks for 4 again.
                presenter.loadMoreCommonwealMore(type, String.valueOf(page + 1), "1");
            }
        });
        // The first load uses the plain load call at page 1; the last argument "1" is the same in
        // all three calls.
        presenter.loadCommonwealMore(type, String.valueOf(page), "1");
    }

    @Override
    public void showCommonwealMore(List<LoveComMoreBean> list) {
        refreshLayout.x(true);
        yiqiCommonwealLoading.setVisibility(View.GONE);
        // Replaces all items, so a refresh drops earlier pages; a null list empties the screen and
        // shows the empty image.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        mKongIv.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Throwable throwable, String code, String msg) {
        refreshLayout.x(false);
        yiqiCommonwealLoading.setVisibility(View.GONE);
        // On error the current items stay, and the empty image shows only if nothing was loaded
        // before.
        mKongIv.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        ToastUtil.showToast(msg);
    }

    @Override
    public void showLoadMoreCommonwealMore(List<LoveComMoreBean> list) {
        refreshLayout.w(true);
        // Raised only here, after a success, so page always equals the last page actually
        // appended.
        page++;
        if (list != null) {
            // A null page still counts as loaded, so page advances without adding any rows.
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(Throwable throwable, String code, String msg) {
        refreshLayout.w(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void onAllLoaded() {
        refreshLayout.m();
    }

    @Override
    public void setPresenter(@NonNull CommonwealMoreContract.CommonwealMorePresenter presenter) {
        this.presenter = presenter;
    }
}
