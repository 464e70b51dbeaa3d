/*
 * Builds the movie home screen: a banner carousel, a recommended list, a two-column topic grid,
 * one weekend feature and a row of category links, all filled from one FilmHome answer.
 * newInstance attaches a FilmHomePresenterImpl that reports back to this fragment. loadData sets
 * up the views and listeners, then asks the presenter for the data, and pull-to-refresh asks
 * again. The presenter answers through showFilmHome or showFilmHomeError, and showFilmHome copies
 * each section into the list that the matching adapter or view already holds. Clicks that open a
 * movie need a logged-in user; the others open further fragments.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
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
import com.zalvizo.dianysmvoerf.data.flim.FilmBanner;
import com.zalvizo.dianysmvoerf.data.flim.FilmCommand;
import com.zalvizo.dianysmvoerf.data.flim.FilmHome;
import com.zalvizo.dianysmvoerf.data.flim.FilmTopic;
import com.zalvizo.dianysmvoerf.data.flim.FilmWeekend;
import com.zalvizo.dianysmvoerf.data.flim.MovieHomeType;
import com.zalvizo.dianysmvoerf.ui.JumpToLoginDialog;
import com.zalvizo.dianysmvoerf.ui.film.FilmRecordFragment;
import com.zalvizo.dianysmvoerf.ui.film.FilmSearchFragment;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.BannerImageLoader2;
import unnamed.CenterCrop;
import unnamed.FilmHomePresenterImpl;
import unnamed.FilmTVContract;
import unnamed.GlideApp;
import unnamed.MultiTransformation;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.RequestOptions;
import unnamed.RoundedCorners;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class MovieIntroduceFragment extends BaseFragment implements FilmTVContract.FilmHomeView {

    @BindView(R.id.movie_introduce_banner)
    MovieCustomerIVBanner movieIntroduceBanner;
    @BindView(R.id.movie_introduce_rv_command)
    RecyclerView movieIntroduceRvCommand;
    @BindView(R.id.movie_introduce_rv_topic)
    RecyclerView movieIntroduceRvTopic;
    @BindView(R.id.movie_introduce_tv_weekend_pic)
    ImageView movieIntroduceTvWeekendPic;
    @BindView(R.id.movie_introduce_tv_weekend_name)
    TextView movieIntroduceTvWeekendName;
    @BindView(R.id.movie_introduce_tv_command_more)
    TextView movieIntroduceTvCommandMore;
    @BindView(R.id.movie_introduce_tv_topic_more)
    TextView movieIntroduceTvTopicMore;
    @BindView(R.id.movie_introduce_tv_weekend_more)
    TextView movieIntroduceTvWeekendMore;
    @BindView(R.id.movie_category_tv_a)
    TextView movieCategoryTvA;
    @BindView(R.id.movie_category_tv_b)
    TextView movieCategoryTvB;
    @BindView(R.id.movie_category_tv_c)
    TextView movieCategoryTvC;
    @BindView(R.id.movie_category_tv_d)
    TextView movieCategoryTvD;
    @BindView(R.id.movie_category_tv_e)
    TextView movieCategoryTvE;
    @BindView(R.id.movie_category_tv_f)
    TextView movieCategoryTvF;
    @BindView(R.id.movie_category_tv_g)
    TextView movieCategoryTvG;
    @BindView(R.id.movie_category_tv_h)
    TextView movieCategoryTvH;
    @BindView(R.id.movie_introduce_nsw)
    NestedScrollView movieIntroduceNsw;
    @BindView(R.id.tv_series_rel_search)
    LinearLayout tvSeriesRelSearch;
    @BindView(R.id.tv_series_ll_record)
    LinearLayout tvSeriesLlRecord;
    @BindView(R.id.movie_introduce_srl)
    SmartRefreshLayout movieIntroduceSrl;

    /**
     * Must be set before loadData runs, since loadData and the refresh listener call it without a
     * check; newInstance sets it.
     */
    private FilmTVContract.FilmHomePresenter presenter;
    /**
     * commands and topics are handed to their adapters in loadData, so showFilmHome clears and
     * refills these lists in place; assigning a new list would not reach the adapters. The click
     * handlers read item ids from banners and weekends by position.
     */
    private List<FilmBanner> banners = new ArrayList<>();
    private List<FilmCommand> commands = new ArrayList<>();
    private List<FilmTopic> topics = new ArrayList<>();
    private List<FilmWeekend> weekends = new ArrayList<>();
    private List<MovieHomeType> homeTypes = new ArrayList<>();
    private FilmCommandAdapter commandAdapter;
    private FilmTopicAdapter topicAdapter;
    private FilmHome filmHome;
    /**
     * Holds views A to G in order and is built in loadData; showTags binds nothing while it is
     * still null. View H is not in it and is handled in onViewClicked as the fixed "all" entry.
     */
    private TextView[] categoryTvs;
    /**
     * Lets the scroll listener change visibility only when the 600 line is crossed, not on every
     * scroll event.
     */
    private boolean searchVisible = true;

    /**
     * The arguments bundle is empty; the presenter uses the film repository and reports to this
     * same instance.
     */
    public static MovieIntroduceFragment newInstance() {
        Bundle args = new Bundle();
        MovieIntroduceFragment fragment = new MovieIntroduceFragment();
        fragment.setPresenter(new FilmHomePresenterImpl(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to happen here, before loadData touches any of the annotated view fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.movie_introduce_fragment;
    }

    @Override
    public void loadData() {
        movieIntroduceBanner.setDelayTime(5000);
        categoryTvs = new TextView[]{movieCategoryTvA, movieCategoryTvB, movieCategoryTvC, movieCategoryTvD
                , movieCategoryTvE, movieCategoryTvF, movieCategoryTvG};
        movieIntroduceBanner.setFocusable(true);
        movieIntroduceBanner.setFocusableInTouchMode(true);
        movieIntroduceBanner.requestFocus();
        commandAdapter = new FilmCommandAdapter(activity, R.layout.layout_movie_introduce_vt, commands);
        movieIntroduceRvCommand.setLayoutManager(new LinearLayoutManager(activity));
        movieIntroduceRvCommand.setAdapter(commandAdapter);
        // The command list sits inside the NestedScrollView, so nested scrolling is turned off to
        // let it move with the page instead of scrolling on its own.
        movieIntroduceRvCommand.setNestedScrollingEnabled(false);
        topicAdapter = new FilmTopicAdapter(activity, R.layout.layout_movie_introduce_hr, topics);
        movieIntroduceRvTopic.setLayoutManager(new GridLayoutManager(activity, 2));
        movieIntroduceRvTopic.setAdapter(topicAdapter);
        movieIntroduceSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The answer comes back to showFilmHome, which calls finishRefresh, or to
                // showFilmHomeError, which calls finishRefresh(false).
                presenter.refreshFilmHome("1");
            }
        });
        movieIntroduceBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes banners, the same list that showFilmHome gave to the banner, so
                // the clicked image and its id match; the string id is parsed into an int for the
                // "id" extra.
                if (UserPrefs.isGoLogin()) {
                    Intent intent = new Intent(activity, MoviePlayActivity.class);
                    intent.putExtra("id", Integer.parseInt(banners.get(position).getId()));
                    activity.startActivity(intent);
                } else {
                    JumpToLoginDialog.show(activity);
                }
            }
        });
        // On API levels below 23, where View.OnScrollChangeListener does not exist, no listener is
        // set and scrolling never hides the search bar.
        if (Build.VERSION.SDK_INT >= 23) {
            // Hide the search bar once scrolled past 600px, show it again when back above
            movieIntroduceNsw.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // At exactly 600 neither branch runs and the bar keeps its state. For example,
                    // scrolling from 0 to 650 hides it once, coming back to 600 leaves it hidden,
                    // and 599 shows it again.
                    if (scrollY > 600 && searchVisible) {
                        tvSeriesRelSearch.setVisibility(View.GONE);
                        searchVisible = false;
                    } else if (scrollY < 600 && !searchVisible) {
                        tvSeriesRelSearch.setVisibility(View.VISIBLE);
                        searchVisible = true;
                    }
                }
            });
        }
        presenter.loadFilmHome("1");
    }

    @Override
    public void showFilmHome(FilmHome filmHome) {
        // Ends any refresh animation first, whether this answer came from the first load or from a
        // pull-to-refresh.
        movieIntroduceSrl.finishRefresh();
        this.filmHome = filmHome;
        // Each section is replaced only when its list is non-null, so a null section keeps what
        // was shown before, while an empty one empties the backing list.
        if (filmHome.getBanner() != null) {
            banners.clear();
            banners.addAll(filmHome.getBanner());
            movieIntroduceBanner.setImages(banners).setImageLoader(new BannerImageLoader2())
                    .start();
        }
        if (this.filmHome.getTuijian() != null) {
            commands.clear();
            commands.addAll(this.filmHome.getTuijian());
            commandAdapter.notifyDataSetChanged();
        }
        if (this.filmHome.getZt() != null) {
            topics.clear();
            topics.addAll(this.filmHome.getZt());
            topicAdapter.notifyDataSetChanged();
        }
        if (this.filmHome.getWeek() != null) {
            weekends.clear();
            weekends.addAll(this.filmHome.getWeek());
            // Takes the first weekend entry; an empty list leaves the picture and name as they were.
            FilmWeekend weekend = weekends.isEmpty() ? null : weekends.get(0);
            if (weekend != null) {
                // An empty slide address skips the image load and leaves the previous picture, but
                // the name is still set below.
                if (!TextUtils.isEmpty(weekend.getVod_pic_slide())) {
                    GlideApp.with(activity).load(weekend.getVod_pic_slide())
                            .apply(new RequestOptions().transform(
                                    new MultiTransformation(new CenterCrop(), new RoundedCorners(5))))
                            .into(movieIntroduceTvWeekendPic);
                }
                movieIntroduceTvWeekendName.setText(weekend.getVod_periods());
            }
        }
        if (this.filmHome.getTags() != null) {
            homeTypes.clear();
            homeTypes.addAll(this.filmHome.getTags());
            // showTags reads homeTypes, so it must run after the list is refilled.
            showTags();
        }
    }

    /**
     * Binds one tag to each of the seven category views by index; with fewer tags the views past
     * the last one are left as they are.
     */
    private void showTags() {
        if (categoryTvs != null) {
            // The bound is the smaller of the two sizes. With 3 tags, views A to C are bound; with
            // 10 tags, views A to G are bound and the last three tags are not shown.
            for (int i = 0; i < categoryTvs.length && i < homeTypes.size(); i++) {
                // Declared final so that each click listener keeps its own iteration's tag.
                final MovieHomeType homeType = homeTypes.get(i);
                categoryTvs[i].setText(homeType.getTag_name());
                categoryTvs[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startFragment(MovieLibFragment.newInstance(homeType),null);
                    }
                });
            }
        }
    }

    @Override
    public void showFilmHomeError(String msg) {
        // Ends the refresh as failed; no list is touched, so the content already shown stays.
        movieIntroduceSrl.finishRefresh(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull FilmTVContract.FilmHomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Each id listed here has its own case below. Category views A to G are not listed because
     * showTags gives them their own listeners.
     */
    @OnClick({R.id.movie_introduce_tv_command_more, R.id.movie_introduce_tv_topic_more,
            R.id.movie_introduce_tv_weekend_more, R.id.movie_introduce_tv_weekend_pic,
            R.id.movie_category_tv_h, R.id.tv_series_rel_search, R.id.tv_series_ll_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.movie_introduce_tv_weekend_pic:
                // Login is checked before the list, so a logged-out user gets the login dialog
                // even before any weekend data has arrived.
                if (UserPrefs.isGoLogin()) {
                    // Opens nothing until showFilmHome has filled weekends.
                    if (weekends.isEmpty()) {
                        break;
                    }
                    Intent intent = new Intent(activity, MoviePlayActivity.class);
                    intent.putExtra("id", Integer.parseInt(weekends.get(0).getId()));
                    activity.startActivity(intent);
                } else {
                    JumpToLoginDialog.show(activity);
                }
                break;
            case R.id.movie_introduce_tv_command_more:
                activity.startFragment(MovieCommandMoreFragment.newInstance(), null);
                break;
            case R.id.movie_introduce_tv_topic_more:
                activity.startFragment(MovieTopicMoreFragment.newInstance(), null);
                break;
            case R.id.movie_introduce_tv_weekend_more:
                activity.startFragment(MovieWeekendListFragment.newInstance(),null);
                break;
            case R.id.movie_category_tv_h:
                // Uses a fixed "all" type instead of a server tag, so this view works before any
                // data loads.
                activity.startFragment(MovieLibFragment
                        .newInstance(new MovieHomeType("all","all",0,0,"all")),null);
                break;
            case R.id.tv_series_rel_search:
                activity.startFragment(FilmSearchFragment.newInstance(), null);
                break;
            case R.id.tv_series_ll_record:
                activity.startFragment(FilmRecordFragment.newInstance(), null);
                break;
            default:
                break;
        }
    }
}
