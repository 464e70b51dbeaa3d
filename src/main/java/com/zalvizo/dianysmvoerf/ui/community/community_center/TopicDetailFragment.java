/*
 * Shows one topic's header and a paged list of its articles. loadData recovers the topic id and
 * presenter if needed, builds the article adapter inside a header wrapper with a TopicHead row,
 * wires refresh and load-more, and then asks for the topic detail and page 1. The presenter
 * answers through showTopicHead, showArticles, appendArticles and the error and completion
 * callbacks. The page counter is shared by the refresh and load-more listeners and by
 * showLoadMoreError. List requests run topicId through Integer.parseInt, so an id that is not
 * numeric throws NumberFormatException.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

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
import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.community.SquareTopic;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.community.adapter.CommunityClassArticleAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.HeaderAndFooterWrapper;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.CenterCrop;
import unnamed.CommunityContract2;
import unnamed.Glide;
import unnamed.MultiTransformation;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.RequestOptions;
import unnamed.RoundedCorners;
import unnamed.TopicPresenter;
import unnamed.ToastUtil;

/**
 * A simple {@link Fragment} subclass.
 */
public class TopicDetailFragment extends BaseFragment implements CommunityContract2.SquareView {
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.topic_detail_rv)
    RecyclerView topicDetailRv;
    @BindView(R.id.topic_detail_srl)
    SmartRefreshLayout topicDetailSrl;
    Unbinder unbinder;
    /**
     * Kept as a string for loadTopicDetail and parsed to an int for every list request.
     */
    private String topicId;
    private CommunityClassArticleAdapter articleAdapter;

    private TopicHead topicHead;
    /**
     * Backing list for articleAdapter, changed in place by showArticles and appendArticles.
     */
    private List<CommunityCenterArticle> articles = new ArrayList<>();
    private CommunityContract2.SquarePresenter presenter;
    /**
     * The adapter actually set on the RecyclerView, so change notifications go through it to cover
     * the header row.
     */
    private HeaderAndFooterWrapper headerWrapper;
    /**
     * The last page asked for, starting at 1.
     */
    private int page = 1;
    @BindView(R.id.topic_detail_loading)
    CommLoadingIV topicDetailLoading;

    /**
     * The id is kept in the arguments bundle and the presenter is created again in loadData, so a
     * fragment recreated by the system gets both.
     */
    public static TopicDetailFragment newInstance(String topicId) {
        Bundle args = new Bundle();
        args.putString("topic_id", topicId);
        TopicDetailFragment fragment = new TopicDetailFragment();
        fragment.topicId = topicId;
        fragment.setPresenter(new TopicPresenter(fragment, RepositoryFactory.getCommunityRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_topic_detail, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_detail;
    }

    @Override
    public void loadData() {
        if (topicId == null && getArguments() != null) {
            topicId = getArguments().getString("topic_id");
        }
        if (presenter == null) {
            setPresenter(new TopicPresenter(this, RepositoryFactory.getCommunityRepository()));
        }
        // A new adapter is built on each loadData, and initHeader has to follow because it wraps
        // this adapter.
        articleAdapter = new CommunityClassArticleAdapter(activity, R.layout.item_community_center_article, articles);
        initHeader();
        topicDetailRv.setLayoutManager(new LinearLayoutManager(activity));
        topicDetailRv.setNestedScrollingEnabled(false);
        topicDetailRv.setAdapter(headerWrapper);
        topicDetailSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts from page 1, and the reply goes to
                // showArticles or showRefreshError.
                page = 1;
                presenter.refreshSquareTopics(Integer.parseInt(topicId), page);
            }
        });
        topicDetailSrl.setEnableLoadMore(true);
        topicDetailSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request and is rolled back when
                // showLoadMoreError runs.
                page++;
                presenter.loadMoreSquareTopics(Integer.parseInt(topicId), page);
            }
        });
        // The detail and the first page are requested back to back, and their replies update
        // separate views, so arrival order does not matter.
        presenter.loadTopicDetail(topicId);
        presenter.loadSquareTopics(Integer.parseInt(topicId), page);

    }

    private void initHeader() {
        // Inflated with no parent and added as the wrapper's header row above the articles.
        View view = LayoutInflater.from(activity).inflate(R.layout.head_community_topic_detail, null);
        topicHead = new TopicHead(activity, view);
        headerWrapper = new HeaderAndFooterWrapper(articleAdapter);
        headerWrapper.addHeaderView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why the delayed runnables check
        // topicDetailLoading.
        unbinder.unbind();
    }

    @Override
    public void setLoadAllState(boolean isLoadAll) {
    }

    @Override
    public void showTopicHead(SquareTopic topic) {
        // The thumbnail is loaded only when present, center-cropped and then given 5-pixel rounded
        // corners, with a placeholder while it loads.
        if (!TextUtils.isEmpty(topic.getTopic_thumb())) {
            Glide.with(activity).load(topic.getTopic_thumb())
                    .apply(new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(5))).placeholder(R.drawable.default_place_holder))
                    .into(topicHead.topicDetailIvPic);
        }
        topicHead.topicDetailTvName.setText(topic.getTopic_name());
        topicHead.topicDetailTvNumArticle.setText(topic.getTopic_cards());
        topicHead.topicDetailTvNumSee.setText(topic.getTopic_views());
        // The title drops the first and last characters of the topic name, so "#Food#" shows
        // "Food"; names shorter than two characters throw.
        commonBackTvTitle.setText(topic.getTopic_name().substring(1, topic.getTopic_name().length() - 1));
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void showArticles(List<CommunityCenterArticle> articleList) {
        // The loading indicator is hidden one second later; the null check covers a view that has
        // been unbound in the meantime.
        topicDetailLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (topicDetailLoading != null) {
                    topicDetailLoading.setVisibility(View.GONE);
                }
            }
        }, 1000);

        topicDetailSrl.finishRefresh();
        // A refresh result replaces the whole list rather than merging into it.
        articles.clear();
        articles.addAll(articleList);
        headerWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendArticles(List<CommunityCenterArticle> articleList) {
        // Adds the next page to the end, then tells the layout the load-more step finished.
        articles.addAll(articleList);
        headerWrapper.notifyDataSetChanged();
        topicDetailSrl.finishLoadMore();
    }

    @Override
    public void showRefreshError(String message) {
        topicDetailLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (topicDetailLoading != null) {
                    topicDetailLoading.setVisibility(View.GONE);
                }
            }
        }, 1000);
        // Passing false ends the refresh as failed and then shows the message.
        topicDetailSrl.finishRefresh(false);
        ToastUtil.showToast(message);
    }

    @Override
    public void showLoadMoreError(String message) {
        // For example, a failed request for page 3 sets page back to 2, so the next load-more asks
        // for 3 again; unlike a refresh error, no toast is shown.
        page--;
        topicDetailSrl.finishLoadMore(false);
    }

    @Override
    public void setPresenter(@NonNull CommunityContract2.SquarePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoadComplete() {
        // Ends load-more and marks that no more data remains, which stops further load-more calls.
        topicDetailSrl.finishLoadMoreWithNoMoreData();
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        // The back row leaves through the activity's back handling.
        activity.onBackPressed();
    }
}
