/*
 * Lists topics in a two-column grid, with the first topic of each response moved into a header
 * that shows its picture, name and entry count. newInstance gives the fragment a presenter built
 * on the film repository. loadData sets the title, builds the grid over topicList, attaches a
 * pull-to-refresh callback and requests the first load. showFilmTopicList refills topicList,
 * stores the first item as the header topic, and notifies the adapter. Clicking the header picture
 * opens the detail fragment for that topic.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.FilmTopic;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FilmTVContract;
import unnamed.FilmTopicPresenterImpl;
import unnamed.ToastUtil;
import unnamed.doq;
import unnamed.dpd;
import unnamed.ma;
import unnamed.nj;
import unnamed.sf;
import unnamed.st;
import unnamed.vh;

public class MovieTopicMoreFragment extends BaseFragment implements FilmTVContract.FilmTopicView{
    /**
     * Assigned in newInstance. loadData and the refresh callback call it without a null check.
     */
    private FilmTVContract.FilmTopicPresenter presenter;
    //适配器
    private FilmTopicMoreAdapter adapter;
    //热门专题数据源
    private List<FilmTopic> topicList = new ArrayList<>();
    //第一条数据
    private FilmTopic topic;

    /**
     * Filled when onCreateView binds the inflated view.
     */
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.movie_topic_iv_pic)
    ImageView movieTopicIvPic;
    @BindView(R.id.movie_topic_tv_name)
    TextView movieTopicTvName;
    @BindView(R.id.movie_topic_tv_counts)
    TextView movieTopicTvCounts;
    @BindView(R.id.movie_topic_rv_topic)
    RecyclerView movieTopicRvTopic;
    @BindView(R.id.movie_topic_srl)
    SmartRefreshLayout movieTopicSrl;

    public static MovieTopicMoreFragment newInstance() {
        Bundle args = new Bundle();
        MovieTopicMoreFragment fragment = new MovieTopicMoreFragment();
        fragment.setPresenter(new FilmTopicPresenterImpl(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968879;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(2131297020));

        // The adapter shares topicList, so updates clear and refill that same list before
        // notifying it; the list is never reassigned.
        adapter = new FilmTopicMoreAdapter(activity, 2130969057, topicList);
        movieTopicRvTopic.setLayoutManager(new GridLayoutManager(activity, 2));
        movieTopicRvTopic.setAdapter(adapter);
        movieTopicRvTopic.setNestedScrollingEnabled(false);

        // The callback given to a() reloads the list with the same argument as the first load.
        movieTopicSrl.a(new dpd() {
            @Override
            public void b(@NonNull doq refreshLayout) {
                presenter.refreshFilmTopicList("1");
            }
        });
        presenter.loadFilmTopicList("1");
    }

    @Override
    public void showFilmTopicList(List<FilmTopic> list) {
        movieTopicSrl.g();
        // The list is refilled before the empty check, so an empty response also clears the grid.
        topicList.clear();
        topicList.addAll(list);
        // An empty response returns here, before the header or the topic field is touched.
        if (list.isEmpty()) {
            adapter.notifyDataSetChanged();
            return;
        }
        // The first element becomes the header topic.
        topic = list.get(0);
        // If the first element is null, the header update is skipped, but the element is still
        // removed from the grid below.
        if (topic != null) {
            if (!TextUtils.isEmpty(topic.getZt_pic())) {
                ma.a(activity).b(topic.getZt_pic()).a(new vh()
                        .b(new nj(new sf(),new st(3)))).a(movieTopicIvPic);
            }
            movieTopicTvName.setText(topic.getZt_name());
            // The count text comes from a format string resource filled with the topic's vod_num.
            movieTopicTvCounts.setText(String.format(getString(2131297019), topic.getVod_num()));
        }
        // The header topic is removed from the grid so it is not shown twice. For example, 7
        // topics from the server give 1 header and 6 grid cells.
        topicList.remove(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFilmTopicError(String msg) {
        // Only a toast is shown; the grid and header keep the last data.
        ToastUtil.showToast(msg);
        movieTopicSrl.t(false);
    }

    @Override
    public void setPresenter(@NonNull FilmTVContract.FilmTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.common_back_ll, R.id.movie_topic_iv_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.movie_topic_iv_pic:
                // topic is null until a non-empty list arrives, so clicking the header picture
                // before then does nothing.
                if (topic != null) {
                    activity.startFragment(MovieTopicDetailFragment.newInstance(topic), null);
                }
                break;
        }
    }
}
