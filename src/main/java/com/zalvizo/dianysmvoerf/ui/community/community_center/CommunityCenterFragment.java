/*
 * Shows the community home screen: a horizontal list of banner topics with a title and
 * description, above a vertical list of articles, both filled from one CommunityHome result.
 * newInstance wires a HomePresenterImpl to the community repository. loadData builds both adapters
 * over the fragment's own bannerList and articleList, gives the refresh layout a callback that
 * calls refreshHome, then calls loadHome. The presenter answers through showHome or showError. The
 * lists are shared with the adapters, so updates clear and refill them in place and then notify.
 * Tapping the topic title opens FantasyTopicPageFragment with type 0.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.community.ComHomeBannerListBean;
import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.community.CommunityHome;
import com.zalvizo.dianysmvoerf.ui.community.adapter.CommunityCenterArticleAdapter;
import com.zalvizo.dianysmvoerf.ui.community.adapter.CommunityCenterTopicAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.CommunityContract2;
import unnamed.HomePresenterImpl;
import unnamed.ToastUtil;
import unnamed.doq;
import unnamed.dpd;

public class CommunityCenterFragment extends BaseFragment implements CommunityContract2.HomeView {
    @BindView(R.id.community_center_srl)
    SmartRefreshLayout communityCenterSrl;
    @BindView(R.id.community_center_rv_topic)
    RecyclerView communityCenterRvTopic;
    @BindView(R.id.community_center_rv_article)
    RecyclerView communityCenterRvArticle;
    @BindView(R.id.community_center_tv_topic)
    TextView communityCenterTvTopic;
    @BindView(R.id.community_center_tv_topic_ad)
    TextView communityCenterTvTopicAd;
    /**
     * Owned by the fragment and handed by reference to topicAdapter in loadData; showHome changes
     * it in place so the adapter sees the new items without being rebuilt.
     */
    private List<ComHomeBannerListBean> bannerList = new ArrayList<>();
    private List<CommunityCenterArticle> articleList = new ArrayList<>();
    private CommunityCenterTopicAdapter topicAdapter;
    private CommunityCenterArticleAdapter articleAdapter;
    private CommunityContract2.HomePresenter presenter;

    /**
     * Creates the fragment with an empty arguments bundle and attaches the presenter before
     * returning, so presenter is set before any lifecycle callback runs; setUserVisibleHint still
     * tolerates a null presenter.
     */
    public static CommunityCenterFragment newInstance() {
        Bundle args = new Bundle();
        CommunityCenterFragment fragment = new CommunityCenterFragment();
        fragment.setPresenter(new HomePresenterImpl(fragment,
                RepositoryFactory.getCommunityRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every time the fragment turns visible it asks for a fresh home result, on top of the first
     * loadHome from loadData; turning invisible does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 判断fragment是否已经变得睡醒可见并且已实例化
        if (isVisibleToUser && presenter != null) {
            presenter.refreshHome();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the @BindView fields, which loadData, showHome and showError dereference,
        // so it must happen before any of them run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968798;
    }

    @Override
    public void loadData() {
        // Both adapters must exist before presenter.loadHome at the end of this method, because
        // showHome calls notifyDataSetChanged on them.
        topicAdapter = new CommunityCenterTopicAdapter(activity,
                2130968962, bannerList);
        communityCenterRvTopic.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false));
        communityCenterRvTopic.setAdapter(topicAdapter);
        articleAdapter = new CommunityCenterArticleAdapter(activity,
                2130969032, articleList);
        communityCenterRvArticle.setLayoutManager(new LinearLayoutManager(activity));
        communityCenterRvArticle.setNestedScrollingEnabled(false);
        communityCenterRvArticle.setAdapter(articleAdapter);
        // The callback given to the refresh layout reloads through refreshHome, and the result
        // comes back through the same showHome and showError as the first load.
        communityCenterSrl.a(new dpd() {
            @Override
            public void b(@NonNull doq refreshLayout) {
                presenter.refreshHome();
            }
        });
        presenter.loadHome();
    }

    /**
     * A null result, null banner or null banner list leaves the banner section as it was, and a
     * null index list leaves the articles as they were; each section is replaced on its own.
     * Example: a result with a 3-item banner list and a null indexlist shows 3 topics and keeps
     * the previous articles.
     */
    @Override
    public void showHome(CommunityHome communityHome) {
        // Called before any null check, so it runs even when communityHome is null.
        communityCenterSrl.g();
        if (communityHome != null) {
            if (communityHome.getBanner() != null) {
                if (communityHome.getBanner().getList() != null) {
                    bannerList.clear();
                    bannerList.addAll(communityHome.getBanner().getList());
                    topicAdapter.notifyDataSetChanged();
                    // Title and description change only together with the banner list, so they
                    // always describe the list currently shown.
                    communityCenterTvTopic.setText(communityHome.getBanner().getTitle());
                    communityCenterTvTopicAd.setText(communityHome.getBanner().getDes());
                }
            }
            if (communityHome.getIndexlist() != null) {
                articleList.clear();
                articleList.addAll(communityHome.getIndexlist());
                articleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The lists keep their previous contents on failure; only the refresh layout is updated and
     * the error text is shown as a toast.
     */
    @Override
    public void showError(String error) {
        communityCenterSrl.t(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull CommunityContract2.HomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Always opens the topic page with type 0, whatever the banner contents are.
     */
    @OnClick(R.id.community_center_tv_topic)
    public void onViewClicked() {
        activity.startFragment(FantasyTopicPageFragment.newInstance(0), null);
    }
}
