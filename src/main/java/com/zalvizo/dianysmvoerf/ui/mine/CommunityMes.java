/*
 * Lists the user's comment or like messages, chosen by the "type" argument. loadData binds the
 * views and listeners and makes the first request. load signs and sends the request for the
 * current page, and show merges the result into the messages list the adapter displays. Refresh
 * sets page to 1, load-more raises it before asking, and showError undoes that raise on failure,
 * so page always names the page last asked for. Both presenter results end in the same show
 * method.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.adapter.CommunityMesAdapter;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.CommunityMesBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.AccountPrefs;
import unnamed.CommunityContract;
import unnamed.CommunityPresenter;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.SignUtils;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

/**
 * Community messages of the message centre: type "text" lists the comments on the user's posts,
 * any other type the likes. Pages load by pull-to-refresh and load-more.
 */
public class CommunityMes extends BaseFragment implements CommunityContract.View2 {
    private static final String TYPE_TEXT = "text";
    private String type;
    /**
     * Page last requested: 1 after a refresh, raised before a load-more request and lowered again
     * if that request fails.
     */
    private int page = 1;
    private final List<CommunityMesBean> messages = new ArrayList<>();
    private CommunityMesAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private CommunityContract.Presenter presenter;

    public static CommunityMes newInstance(String type, StateRestorable listener) {
        CommunityMes fragment = new CommunityMes();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        // listener is a field inherited from BaseFragment, set directly rather than through
        // arguments.
        fragment.listener = listener;
        // The presenter is created here with the fragment; loadData makes a new one only when it
        // is missing.
        fragment.setPresenter(new CommunityPresenter(fragment, RepositoryFactory.getInstance().getCommunityMesDataRepository()));
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_mes;
    }

    @Override
    public void loadData() {
        // Missing arguments or a missing key fall back to "text", the comments list.
        type = getArguments() != null ? getArguments().getString("type", TYPE_TEXT) : TYPE_TEXT;
        if (presenter == null) {
            setPresenter(new CommunityPresenter(this, RepositoryFactory.getInstance().getCommunityMesDataRepository()));
        }
        View root = getView();
        ((TextView) root.findViewById(R.id.common_back_tv_title)).setText(TYPE_TEXT.equals(type) ? "评论" : "点赞");
        root.findViewById(R.id.common_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        emptyView = root.findViewById(R.id.community_mes_ll_none);
        refreshLayout = root.findViewById(R.id.community_mes_srl);
        RecyclerView list = root.findViewById(R.id.community_mes_rv);
        adapter = new CommunityMesAdapter(activity, R.layout.item_community_mes, messages);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        refreshLayout.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Pull-to-refresh starts again from page 1, and show then replaces the list.
                page = 1;
                load();
            }
        });
        refreshLayout.m(true);
        refreshLayout.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // page is raised before the request; showError lowers it again if the request
                // fails.
                page++;
                load();
            }
        });
        load();
    }

    /** Asks for the current page, signed over uid, token and page. */
    private void load() {
        // The TreeMap keeps its keys sorted (page, token, uid) for SignUtils.sign, and the same
        // account, token and page go to the presenter, so what is sent matches what was signed.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("page", String.valueOf(page));
        params.put("token", AccountPrefs.getToken());
        params.put("uid", AccountPrefs.getAccount());
        String sign = SignUtils.sign(params);
        if (TYPE_TEXT.equals(type)) {
            presenter.loadCommunityText(AccountPrefs.getAccount(), AccountPrefs.getToken(), String.valueOf(page), sign);
        } else {
            presenter.loadCommunityOther(AccountPrefs.getAccount(), AccountPrefs.getToken(), String.valueOf(page), sign);
        }
    }

    private void show(List<CommunityMesBean> data) {
        // Page 1 replaces the list and later pages append to it.
        if (page == 1) {
            refreshLayout.g();
            messages.clear();
        } else {
            refreshLayout.h();
        }
        if (data != null) {
            messages.addAll(data);
        }
        // Only a later page that comes back null or empty makes the extra call below; an empty
        // first page shows the empty view instead.
        if (page > 1 && (data == null || data.isEmpty())) {
            refreshLayout.i();
        }
        emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCommunityText(List<CommunityMesBean> data) {
        show(data);
    }

    @Override
    public void showCommunityOther(List<CommunityMesBean> data) {
        show(data);
    }

    @Override
    public void showError(String message) {
        // A failed first page keeps the current list. A failed later page lowers page, so if page
        // 3 fails, page returns to 2 and the next pull asks for 3 again.
        if (page == 1) {
            refreshLayout.t(false);
        } else {
            page--;
            refreshLayout.u(false);
        }
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull CommunityContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
