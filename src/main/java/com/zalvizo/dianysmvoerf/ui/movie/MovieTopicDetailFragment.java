/*
 * Shows one topic as a header with its picture and name, lists its entries vertically, and shows a
 * card for the next topic when the response names one. newInstance stores the topic and gives the
 * fragment a presenter built on the film repository. After onCreateView binds the views, loadData
 * sets up the list, attaches a pull-to-refresh callback and asks the presenter for the detail.
 * Results arrive through the FilmTopicDetailView methods. Clicking the next-topic picture opens a
 * new instance of this fragment for that topic, so topics can be walked one after another.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zalvizo.dianysmvoerf.data.flim.FilmTopicDetail;
import com.zalvizo.dianysmvoerf.data.flim.MovieTopicDetail;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FilmTVContract;
import unnamed.FilmTopicDetailPresenterImpl;
import unnamed.ToastUtil;
import unnamed.doq;
import unnamed.dpd;
import unnamed.ma;
import unnamed.nj;
import unnamed.sf;
import unnamed.st;
import unnamed.vh;

public class MovieTopicDetailFragment extends BaseFragment implements FilmTVContract.FilmTopicDetailView{
    /**
     * Set by newInstance. loadData and the refresh callback call it without a null check.
     */
    private FilmTVContract.FilmTopicDetailPresenter presenter;
    //专题名和图片
    private FilmTopic topic;
    //适配器
    private FilmTopicDetailAdapter adapter;
    //专题详情对象
    private MovieTopicDetail topicDetail;
    //Recycle_View数据源
    private List<FilmTopicDetail> infoList = new ArrayList<>();

    /**
     * These fields are filled when onCreateView binds the inflated view, so they are only usable
     * after that point.
     */
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.movie_topic_detail_iv_pic)
    ImageView movieTopicDetailIvPic;
    @BindView(R.id.movie_topic_detail_tv_name)
    TextView movieTopicDetailTvName;
    @BindView(R.id.movie_topic_detail_rv_topic)
    RecyclerView movieTopicDetailRvTopic;
    @BindView(R.id.movie_topic_detail_next_iv_pic)
    ImageView movieTopicDetailNextIvPic;
    @BindView(R.id.movie_topic_detail_next_tv_name)
    TextView movieTopicDetailNextTvName;
    @BindView(R.id.movie_topic_detail_next_tv_counts)
    TextView movieTopicDetailNextTvCounts;
    @BindView(R.id.movie_topic_detail_next_card)
    CardView movieTopicDetailNextCard;
    @BindView(R.id.movie_topic_detail_srl)
    SmartRefreshLayout movieTopicDetailSrl;

    /**
     * The topic is kept in a field, not in the arguments bundle, which stays empty. The presenter
     * receives this fragment as its view.
     */
    public static MovieTopicDetailFragment newInstance(FilmTopic topic) {
        Bundle args = new Bundle();
        MovieTopicDetailFragment fragment = new MovieTopicDetailFragment();
        fragment.topic = topic;
        fragment.setPresenter(new FilmTopicDetailPresenterImpl(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // The base class inflates the layout. Binding must come after it so the annotated fields
        // point into that tree.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968878;
    }

    @Override
    public void loadData() {
        // The adapter holds this same infoList instance, so later updates must change the list in
        // place and then notify the adapter.
        adapter = new FilmTopicDetailAdapter(activity, 2130969080, infoList);
        movieTopicDetailRvTopic.setLayoutManager(new LinearLayoutManager(activity));
        movieTopicDetailRvTopic.setAdapter(adapter);
        movieTopicDetailRvTopic.setNestedScrollingEnabled(false);

        // The callback given to a() repeats the first load's request as a refresh. It only does so
        // when the topic has a non-empty id.
        movieTopicDetailSrl.a(new dpd() {
            @Override
            public void b(@NonNull doq refreshLayout) {
                if (topic != null && !TextUtils.isEmpty(topic.getId())) {
                    presenter.refreshFilmTopicDetail("1", topic.getId());
                }
            }
        });
        // Without a topic or an id, the title stays unset and no request is made, so the list
        // stays empty.
        if (topic != null && !TextUtils.isEmpty(topic.getId())) {
            commonBackTvTitle.setText(topic.getZt_name());
            presenter.loadFilmTopicDetail("1", topic.getId());
        }
    }

    @Override
    public void showFilmTopicDetail(MovieTopicDetail detail) {
        // Stored so the next-topic click can build the following topic from this response.
        topicDetail = detail;
        movieTopicDetailSrl.g();
        // The header picture is requested only when the picture string is non-empty. Otherwise the
        // image view keeps what it last showed.
        if (!TextUtils.isEmpty(detail.getZt_pic())) {
            ma.a(activity).b(detail.getZt_pic()).a(new vh()
                    .b(new nj(new sf(),new st(3)))).a(movieTopicDetailIvPic);
        }
        movieTopicDetailTvName.setText(detail.getZt_name());
        // A null info list leaves the previous entries in place. A non-null one replaces them
        // completely: for example, 10 old rows plus a response with 4 entries leaves 4 rows.
        if (detail.getInfo() != null) {
            infoList.clear();
            infoList.addAll(detail.getInfo());
            adapter.notifyDataSetChanged();
        }
        // The card is shown only for a non-empty next id and hidden otherwise, so a refresh
        // without a next topic removes a card shown earlier.
        if (!TextUtils.isEmpty(detail.getNext_zt_id())) {
            movieTopicDetailNextCard.setVisibility(View.VISIBLE);
            ma.a(activity).b(detail.getNext_zt_pic()).a(new vh()
                    .b(new nj(new sf(),new st(3)))).a(movieTopicDetailNextIvPic);
            movieTopicDetailNextTvName.setText(detail.getNext_zt_name());
        } else {
            movieTopicDetailNextCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFilmTopicDetailError(String msg) {
        // The current entries and header stay as they were; only the message is shown.
        ToastUtil.showToast(msg);
        movieTopicDetailSrl.t(false);
    }

    @Override
    public void setPresenter(@NonNull FilmTVContract.FilmTopicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Both ids share one handler, and the generated binding also routes these views' clicks here.
     */
    @OnClick({R.id.common_back_ll, R.id.movie_topic_detail_next_iv_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.movie_topic_detail_next_iv_pic:
                // topicDetail is null until the first response arrives, so a click before then
                // does nothing.
                if (topicDetail != null && topicDetail.getNext_zt_id() != null) {
                    // The new topic is built from the current response's next-topic id, name and
                    // picture, with 0 as the third argument. The new fragment then loads its own
                    // detail by that id.
                    activity.startFragment(MovieTopicDetailFragment.newInstance(
                            new FilmTopic(topicDetail.getNext_zt_id(), topicDetail.getNext_zt_name(),
                                    0, topicDetail.getNext_zt_pic())), null);
                }
                break;
        }
    }
}
