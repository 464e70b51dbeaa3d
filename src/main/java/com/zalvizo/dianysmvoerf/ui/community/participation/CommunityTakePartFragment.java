/*
 * Shows a paged list of community articles the user takes part in, inside a pull-to-refresh
 * layout, and swaps it for an empty-state panel when the user is not logged in or nothing came
 * back. loadData wires the adapter and the refresh and load-more listeners, then requests the
 * first page when logged in. The fragment passes itself to the presenter as its view, and the view
 * methods below fill the shared articles list that the adapter draws from. pageIndex is the only
 * paging state: refresh resets it to 1, load-more raises it before each request, and
 * showRefreshError steps it back.
 */
package com.zalvizo.dianysmvoerf.ui.community.participation;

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
import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.ui.community.adapter.CommunityCenterArticleAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.CommunityContract2;
import unnamed.CommunityTakePartPresenter;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class CommunityTakePartFragment extends BaseFragment implements CommunityContract2.ArticleListView {

    @BindView(R.id.community_rv_take_in)
    RecyclerView communityRvTakeIn;
    @BindView(R.id.community_iv_none)
    LinearLayout communityIvNone;
    @BindView(R.id.community_rv_take_srl)
    SmartRefreshLayout communityRvTakeSrl;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;

    /**
     * Backing list handed to the adapter in loadData; the view callbacks change it in place rather
     * than assigning a new list, then call notifyDataSetChanged.
     */
    private List<CommunityCenterArticle> articles = new ArrayList<>();
    private CommunityCenterArticleAdapter adapter;
    private CommunityContract2.ArticleListPresenter presenter;
    /**
     * Next page to request, starting at 1; e.g. two load-mores after a fresh load ask for pages 2
     * and 3, and if page 3 fails showRefreshError steps back to 2 so the next scroll asks for 3
     * again.
     */
    private int pageIndex = 1;

    public static CommunityTakePartFragment newInstance() {
        Bundle args = new Bundle();
        CommunityTakePartFragment fragment = new CommunityTakePartFragment();
        // The presenter is set here, so presenter is non-null before loadData's listeners run; a
        // fragment built without newInstance or setPresenter leaves it null.
        fragment.setPresenter(new CommunityTakePartPresenter(fragment, RepositoryFactory.getCommunityRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Every @BindView field stays null until this bind runs, and loadData reads them.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_fragment_community_take_in;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(R.string.community_in));
        adapter = new CommunityCenterArticleAdapter(activity, R.layout.item_community_in, articles);
        communityRvTakeIn.setLayoutManager(new LinearLayoutManager(activity));
        communityRvTakeIn.setAdapter(adapter);
        // Refresh checks login again each time, because the user may have logged in or out since
        // the first load.
        communityRvTakeSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (UserPrefs.isGoLogin()) {
                    // Logged in: restart from page 1 and show the list; logged out: call g() on
                    // the layout and show only the empty panel, with no request.
                    pageIndex = 1;
                    communityIvNone.setVisibility(View.GONE);
                    communityRvTakeSrl.setVisibility(View.VISIBLE);
                    presenter.refreshArticles(pageIndex);
                } else {
                    communityRvTakeSrl.g();
                    communityIvNone.setVisibility(View.VISIBLE);
                    communityRvTakeSrl.setVisibility(View.GONE);
                }
            }
        });
        communityRvTakeSrl.m(true);
        communityRvTakeSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the presenter receives the page being asked for;
                // showRefreshError undoes it on failure.
                pageIndex++;
                presenter.loadMoreArticles(pageIndex);
            }
        });
        // The first load uses the same login gate as refresh; when logged out no request is made.
        if (UserPrefs.isGoLogin()) {
            communityIvNone.setVisibility(View.GONE);
            communityRvTakeSrl.setVisibility(View.VISIBLE);
            presenter.loadArticles(pageIndex);
        } else {
            communityIvNone.setVisibility(View.VISIBLE);
            communityRvTakeSrl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showArticles(List<CommunityCenterArticle> articles) {
        communityRvTakeSrl.g();
        // A first page replaces everything loaded before, so a refresh never leaves stale rows
        // behind.
        this.articles.clear();
        this.articles.addAll(articles);
        adapter.notifyDataSetChanged();
        communityIvNone.setVisibility(View.VISIBLE);
        // The visible panel is chosen by size: an empty result hides the refresh layout and shows
        // the empty panel.
        if (articles.size() > 0) {
            communityIvNone.setVisibility(View.GONE);
            communityRvTakeSrl.setVisibility(View.VISIBLE);
        } else {
            communityIvNone.setVisibility(View.VISIBLE);
            communityRvTakeSrl.setVisibility(View.GONE);
        }
    }

    @Override
    public void appendArticles(List<CommunityCenterArticle> articles) {
        // Later pages are appended after the existing rows without clearing them.
        this.articles.addAll(articles);
        adapter.notifyDataSetChanged();
        communityRvTakeSrl.h();
    }

    @Override
    public void showError(String message) {
        communityRvTakeSrl.t(false);
        ToastUtil.showToast(message);
        // On this error the list is hidden behind the empty panel whatever was loaded before;
        // pageIndex is left unchanged.
        communityIvNone.setVisibility(View.VISIBLE);
        communityRvTakeSrl.setVisibility(View.GONE);
    }

    @Override
    public void showRefreshError(String message) {
        // Undoes the increment made in onLoadMore, e.g. 3 goes back to 2.
        pageIndex--;
        ToastUtil.showToast(message);
        communityRvTakeSrl.u(false);
    }

    @Override
    public void onAllArticlesLoaded() {
        communityRvTakeSrl.i();
    }

    @Override
    public void setPresenter(@NonNull CommunityContract2.ArticleListPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }
}
