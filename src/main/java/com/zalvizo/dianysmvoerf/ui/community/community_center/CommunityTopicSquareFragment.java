/*
 * Shows the topic square for one class: a header carousel of recommended topics above a paged list
 * of topics. The header comes from CommandTopicHead and is added through a HeaderAndFooterWrapper
 * around CommunityTopicSquareAdapter, so list changes notify the wrapper. loadData requests page 1
 * of topics and the carousel topics. Refresh resets page to 1 and reloads both, and load-more
 * advances page. The presenter answers through showTopics, appendTopics, showClassTopics, the
 * error methods and onAllTopicsLoaded. bannerTopics and topicList belong to this fragment and are
 * updated in place.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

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
import com.zalvizo.dianysmvoerf.data.community.SquareTopic;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.community.adapter.CommunityTopicSquareAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.HeaderAndFooterWrapper;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.BannerImageLoader;
import unnamed.CommunityContract2;
import unnamed.TopicPresenterImpl;
import unnamed.ToastUtil;
import unnamed.doq;
import unnamed.dpb;
import unnamed.dpd;

public class CommunityTopicSquareFragment extends BaseFragment implements CommunityContract2.TopicView {

    @BindView(R.id.community_topic_square_srl)
    SmartRefreshLayout communityTopicSquareSrl;
    @BindView(R.id.community_topic_square_rv)
    RecyclerView communityTopicSquareRv;
    @BindView(R.id.community_topic_square_loading)
    CommLoadingIV communityTopicSquareLoading;
    /**
     * Backs both the carousel and its click handler; the position passed to OnBannerClick indexes
     * into this list.
     */
    private List<SquareTopic> bannerTopics = new ArrayList<>();
    private List<SquareTopic> topicList = new ArrayList<>();
    private CommunityTopicSquareAdapter topicAdapter;
    private int type;
    private CommunityContract2.TopicPresenter presenter;
    private HeaderAndFooterWrapper headerWrapper;
    private CommandTopicHead head;
    /**
     * Last page requested, starting at 1; load-more raises it first, and showMoreTopicError lowers
     * it again.
     */
    private int page = 1;

    /**
     * Stores type on the instance and in the arguments and attaches a presenter before returning.
     */
    public static CommunityTopicSquareFragment newInstance(int type) {
        Bundle args = new Bundle();
        CommunityTopicSquareFragment fragment = new CommunityTopicSquareFragment();
        fragment.type = type;
        args.putInt("type", type);
        fragment.setPresenter(new TopicPresenterImpl(fragment,
                RepositoryFactory.getCommunityRepository()));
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
        return 2130968801;
    }

    @Override
    public void loadData() {
        // A fragment re-created without newInstance has no presenter and a type of 0, so both are
        // restored here from the arguments; this needs the arguments bundle that newInstance sets.
        if (presenter == null) {
            type = getArguments().getInt("type");
            setPresenter(new TopicPresenterImpl(this,
                    RepositoryFactory.getCommunityRepository()));
        }
        // The adapter must exist before initHeader, which wraps it in headerWrapper.
        topicAdapter = new CommunityTopicSquareAdapter(activity,
                2130968964, topicList);
        initHeader();
        communityTopicSquareRv.setLayoutManager(new LinearLayoutManager(activity));
        // The wrapper is the installed adapter, so the header view is the first row.
        communityTopicSquareRv.setAdapter(headerWrapper);
        communityTopicSquareSrl.a(new dpd() {
            @Override
            public void b(@NonNull doq refreshLayout) {
                // Refresh restarts paging at 1 and also reloads the carousel topics, while
                // load-more requests topics only.
                page = 1;
                presenter.refreshTopics(type, page);
                presenter.refreshClassCommandTopics(type);
            }
        });
        communityTopicSquareSrl.m(true);
        communityTopicSquareSrl.a(new dpb() {
            @Override
            public void a(@NonNull doq refreshLayout) {
                // page is rolled back on failure, so a retry asks for the same page.
                page = page + 1;
                presenter.loadMoreTopics(type, page);
            }
        });
        presenter.loadTopics(type, page);
        presenter.loadClassCommandTopics(type);
    }

    /**
     * Inflates the header layout with no parent and hands it to CommandTopicHead, whose carousel
     * showClassTopics fills; then it wraps topicAdapter with that header.
     */
    private void initHeader() {
        View view = LayoutInflater.from(activity).inflate(2130968923, null);
        head = new CommandTopicHead(activity, view, type);
        headerWrapper = new HeaderAndFooterWrapper<>(topicAdapter);
        headerWrapper.addHeaderView(view);
    }

    /**
     * Refills bannerTopics in place and passes it, 5000 and a BannerImageLoader to the carousel
     * through chained calls. It then sets a click listener that opens TopicDetailFragment for the
     * topic at the clicked position. The listener reads bannerTopics at click time, so it follows
     * the latest refill.
     */
    @Override
    public void showClassTopics(List<SquareTopic> classTopics) {
        bannerTopics.clear();
        bannerTopics.addAll(classTopics);
        head.communityCommandTopicBanner.b(bannerTopics).a(5000).a(new
                BannerImageLoader()).a();
        head.communityCommandTopicBanner.a(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                activity.startFragment(TopicDetailFragment.newInstance(
                        bannerTopics.get(position).getId()), null);
            }
        });
    }

    @Override
    public void showClassTopicError(String error) {
        ToastUtil.showToast(error);
    }

    /**
     * Replaces topicList with the first page and hides the loading view one second later.
     */
    @Override
    public void showTopics(List<SquareTopic> list) {
        communityTopicSquareLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                communityTopicSquareLoading.setVisibility(View.GONE);
            }
        }, 1000);
        communityTopicSquareSrl.g();
        topicList.clear();
        topicList.addAll(list);
        headerWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendTopics(List<SquareTopic> list) {
        topicList.addAll(list);
        headerWrapper.notifyDataSetChanged();
        communityTopicSquareSrl.h();
    }

    @Override
    public void showTopicError(String error) {
        communityTopicSquareLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                communityTopicSquareLoading.setVisibility(View.GONE);
            }
        }, 1000);
        ToastUtil.showToast(error);
        communityTopicSquareSrl.t(false);
    }

    @Override
    public void showMoreTopicError(String error) {
        page = page - 1;
        communityTopicSquareSrl.u(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void onAllTopicsLoaded() {
        communityTopicSquareSrl.i();
    }

    @Override
    public void setPresenter(@NonNull CommunityContract2.TopicPresenter presenter) {
        this.presenter = presenter;
    }
}
