/*
 * Shows one community class: a header with the class picture, a shape icon chosen by type and a
 * list of topic cards, followed by a paged list of articles. The header view goes in through a
 * HeaderAndFooterWrapper around the article adapter, so the RecyclerView's adapter is the wrapper
 * and every article change notifies the wrapper. loadData requests the header and page 1. The
 * refresh callback resets page to 1, the load-more callback advances it, and the presenter answers
 * through showArticles, appendArticles, the error methods and onAllArticlesLoaded. type picks the
 * class and is read back from the arguments in onCreate.
 */
package com.zalvizo.dianysmvoerf.ui.community.community_center;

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
import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.community.CommunityClassTopic;
import com.zalvizo.dianysmvoerf.data.community.CommunityClassTopicChild;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;
import com.zalvizo.dianysmvoerf.ui.community.adapter.CommunityClassArticleAdapter;
import com.zalvizo.dianysmvoerf.ui.community.adapter.CommunityClassTopicAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.wrapper.HeaderAndFooterWrapper;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ClassDetailPresenterImpl;
import unnamed.CommunityContract2;
import unnamed.ToastUtil;
import unnamed.doq;
import unnamed.dpb;
import unnamed.dpd;
import unnamed.ma;
import unnamed.vh;

public class CommunityClassFragment extends BaseFragment implements CommunityContract2.ClassDetailView {

    @BindView(R.id.community_class_srl)
    SmartRefreshLayout communityClassSrl;
    private List<CommunityClassTopicChild> topicList = new ArrayList<>();
    private List<CommunityCenterArticle> articleList = new ArrayList<>();
    private CommunityClassTopicAdapter topicAdapter;
    private CommunityClassArticleAdapter articleAdapter;
    @BindView(R.id.community_class_rv_articles)
    RecyclerView communityClassRvArticles;
    /**
     * Class id sent with every presenter call; in showClassHead type 1 gets one shape image and
     * any other value the other.
     */
    private int type;
    private CommunityContract2.ClassDetailPresenter presenter;
    private HeaderAndFooterWrapper headerWrapper;
    private CommunityHead head;
    /**
     * Number of the last page requested, starting at 1; the load-more callback raises it before
     * requesting and showMoreError lowers it again.
     */
    private int page = 1;
    @BindView(R.id.ommunity_class_loading)
    CommLoadingIV ommunityClassLoading;
    Unbinder unbinder;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;

    /**
     * Stores type both on the instance and in the arguments and attaches a presenter before the
     * framework ever sees the fragment.
     */
    public static CommunityClassFragment newInstance(int type) {
        Bundle args = new Bundle();
        CommunityClassFragment fragment = new CommunityClassFragment();
        // type is kept in the arguments bundle too, so it survives recreation by the system.
        fragment.type = type;
        args.putInt("type", type);
        fragment.setPresenter(new ClassDetailPresenterImpl(fragment,
                RepositoryFactory.getCommunityRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads type back from the arguments, keeping the current field value when the key is missing.
     * It creates a presenter when none is set, which covers a fragment the framework re-creates
     * without newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        if (presenter == null) {
            setPresenter(new ClassDetailPresenterImpl(this,
                    RepositoryFactory.getCommunityRepository()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968799;
    }

    @Override
    public void loadData() {
        // articleAdapter must exist before initHeader, which wraps it in headerWrapper.
        articleAdapter = new CommunityClassArticleAdapter(activity,
                2130968956, articleList);
        communityClassRvArticles.setLayoutManager(new LinearLayoutManager(activity));
        communityClassRvArticles.setNestedScrollingEnabled(false);
        initHeader();
        communityClassSrl.a(new dpd() {
            @Override
            public void b(@NonNull doq refreshLayout) {
                // Pull-to-refresh restarts paging at 1 and fetches articles only; the header is
                // not reloaded.
                page = 1;
                presenter.refreshClassArticles(type, page);
            }
        });
        communityClassSrl.m(true);
        communityClassSrl.a(new dpb() {
            @Override
            public void a(@NonNull doq refreshLayout) {
                // If load-more fails, page is rolled back, so the next attempt asks for the same
                // page.
                page = page + 1;
                presenter.loadMoreClassArticles(type, page);
            }
        });
        // The wrapper, not articleAdapter, is installed, so the header view shows as the first row
        // ahead of the articles.
        communityClassRvArticles.setAdapter(headerWrapper);
        // Header and first page are requested as separate calls, answered through showClassHead
        // and showArticles respectively.
        presenter.loadClassHead(type);
        presenter.loadClassArticles(type, page);
    }

    /**
     * Inflates the header layout with no parent, binds it through CommunityHead, attaches the
     * topic card adapter over topicList to the header's RecyclerView, then wraps articleAdapter
     * with this header.
     */
    private void initHeader() {
        View headView = LayoutInflater.from(activity).inflate(2130968683, null);
        head = new CommunityHead(activity, headView, type);
        topicAdapter = new CommunityClassTopicAdapter(activity,
                2130968963, topicList);
        head.communityClassRvTopics.setNestedScrollingEnabled(false);
        head.communityClassRvTopics.setLayoutManager(new LinearLayoutManager(activity));
        head.communityClassRvTopics.setAdapter(topicAdapter);
        headerWrapper = new HeaderAndFooterWrapper<>(articleAdapter);
        headerWrapper.addHeaderView(headView);
    }

    /**
     * Unbinding sets the view fields to null; the delayed tasks in showArticles and
     * showArticleError check ommunityClassLoading for that null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Returns without any change when the result has no topic or the header is not built yet.
     * Otherwise it sets the title, loads the topic image into the header picture, and refills
     * topicList in place when cards are present. It also picks the shape image by type.
     */
    @Override
    public void showClassHead(CommunityClassTopic topic) {
        if (topic.getTopic() == null) return;
        if (head == null) return;
        commonBackTvTitle.setText(topic.getTopic().getClass_name());
        ma.a(activity)
                .b(topic.getTopic().getImg())
                .a(new vh()
                        .m()
                        .f(2130903442))
                .a(head.communityClassIvPic);
        if (topic.getCard() != null) {
            topicList.clear();
            topicList.addAll(topic.getCard());
            topicAdapter.notifyDataSetChanged();
        }
        if (type == 1) {
            head.communityClassIcShape.setImageResource(2130903237);
        } else {
            head.communityClassIcShape.setImageResource(2130903238);
        }
    }

    @Override
    public void showHeadError(String error) {
        ToastUtil.showToast(error);
    }

    /**
     * Replaces the whole article list with the first page. The loading view is hidden one second
     * later, and the null check inside the delayed task covers the view being unbound before it
     * runs.
     */
    @Override
    public void showArticles(List<CommunityCenterArticle> articles) {
        ommunityClassLoading.postDelayed(() -> {
            if (ommunityClassLoading != null) {
                ommunityClassLoading.setVisibility(View.GONE);
            }
        }, 1000);
        communityClassSrl.g();
        articleList.clear();
        articleList.addAll(articles);
        headerWrapper.notifyDataSetChanged();
    }

    @Override
    public void appendArticles(List<CommunityCenterArticle> articles) {
        articleList.addAll(articles);
        headerWrapper.notifyDataSetChanged();
        communityClassSrl.h();
    }

    @Override
    public void showArticleError(String error) {
        ommunityClassLoading.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ommunityClassLoading != null) {
                    ommunityClassLoading.setVisibility(View.GONE);
                }
            }
        }, 1000);
        communityClassSrl.t(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showMoreError(String error) {
        page--;
        ToastUtil.showToast(error);
        communityClassSrl.u(false);
    }

    @Override
    public void onAllArticlesLoaded() {
        communityClassSrl.i();
    }

    @Override
    public void setPresenter(@NonNull CommunityContract2.ClassDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the back row's id is matched, and it delegates to the activity's onBackPressed.
     */
    @OnClick(R.id.common_back_ll)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
        }
    }
}
