/*
 * Shows discounted films in three stacked lists, along with a top image, an animated GIF and a
 * step-through guide overlay. The today and tmo lists are filled from one head response, and the
 * history list is paged. loadData binds an adapter to each list, hooks pull-to-refresh and
 * load-more to the presenter, then requests the head data and the first history page. The
 * presenter answers through the show* and error callbacks, which refill or append to the backing
 * lists. The guide overlay appears while the stored count-film value is 0, steps through
 * guideImages on taps, and after the last image sets that value to 1.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.zalvizo.dianysmvoerf.data.login.CountFilmHead;
import com.zalvizo.dianysmvoerf.data.login.CountFilmHis;
import com.zalvizo.dianysmvoerf.data.login.CountMovieToday;
import com.zalvizo.dianysmvoerf.ui.free_ticket.adapter.CountFilmHisAdapter;
import com.zalvizo.dianysmvoerf.ui.free_ticket.adapter.CountMovieTmoAdapter;
import com.zalvizo.dianysmvoerf.ui.free_ticket.adapter.CountMovieTodayAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.UserPrefs;
import unnamed.FreeTicketCountPresenterImpl;
import unnamed.FreeTicketContracts;
import unnamed.ImageLoader2;
import unnamed.ToastUtil;
import unnamed.ImageRequests;

public class FreeTicCountFilmFragment extends BaseFragment implements FreeTicketContracts.FreeTicketCountView {

    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.free_tic_count_film_rv_today)
    RecyclerView freeTicCountFilmRvToday;
    @BindView(R.id.free_tic_count_film_rv_tmo)
    RecyclerView freeTicCountFilmRvTmo;
    @BindView(R.id.free_tic_hotfilm_srl)
    SmartRefreshLayout freeTicHotFilmSrl;
    @BindView(R.id.free_tic_count_film_tv_top)
    ImageView freeTicCountFilmTvTop;
    @BindView(R.id.free_tic_count_film_rv_his)
    RecyclerView freeTicCountFilmRvHis;
    @BindView(R.id.free_tic_count_film_iv_gif)
    ImageView freeTicCountFilmIvGif;
    @BindView(R.id.free_tic_hot_film_iv_guide)
    ImageView freeTicHotFilmIvGuide;
    @BindView(R.id.free_tic_hot_film_guide)
    View freeTicHotFilmGuide;

    private FreeTicketContracts.FreeTicketCountPresenter presenter;
    private CountMovieTodayAdapter todayAdapter;
    /**
     * Each backing list is handed to its adapter and afterwards only cleared or appended in place,
     * each change followed by a notify on the matching adapter.
     */
    private List<CountMovieToday> todayList = new ArrayList<>();
    private List<CountMovieToday> tmoList = new ArrayList<>();
    private CountMovieTmoAdapter tmoAdapter;
    /**
     * Used only for the history list; the head request carries no page.
     */
    private int page = 1;
    private CountFilmHisAdapter hisAdapter;
    private List<CountFilmHis> hisList = new ArrayList<>();
    /**
     * Holds the latest head response, and is read only inside showFreeTicCount.
     */
    private CountFilmHead filmHead;
    /**
     * Guide images in the order they are shown; guideIndex picks the one on screen.
     */
    private int[] guideImages = new int[]{R.mipmap.common_ft_hot_film0, R.mipmap.common_ft_hot_film2, R.mipmap.common_ft_hot_film1, R.mipmap.common_ft_hot_film3};
    private int guideIndex = 0;

    /**
     * The presenter is attached only here. The arguments Bundle is set but stays empty.
     */
    public static FreeTicCountFilmFragment newInstance() {
        Bundle args = new Bundle();
        FreeTicCountFilmFragment fragment = new FreeTicCountFilmFragment();
        fragment.setPresenter(new FreeTicketCountPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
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
        return R.layout.activity_free_ticket_count_film;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText("特惠电影");
        // A stored count-film value of 0 shows the guide overlay on entry, and any other value
        // hides it.
        if (UserPrefs.getCountFilm() == 0) {
            freeTicHotFilmIvGuide.setVisibility(View.VISIBLE);
            freeTicHotFilmGuide.setVisibility(View.VISIBLE);
        } else {
            freeTicHotFilmIvGuide.setVisibility(View.GONE);
            freeTicHotFilmGuide.setVisibility(View.GONE);
        }
        todayAdapter = new CountMovieTodayAdapter(activity, R.layout.free_ticket_count_movie_today_item, todayList);
        freeTicCountFilmRvToday.setLayoutManager(new LinearLayoutManager(activity));
        // Each of the three lists has nested scrolling turned off, so it does not start nested
        // scrolling with its scrolling parents.
        freeTicCountFilmRvToday.setNestedScrollingEnabled(false);
        freeTicCountFilmRvToday.setAdapter(todayAdapter);

        tmoAdapter = new CountMovieTmoAdapter(activity, R.layout.free_ticket_count_movie_tmo_item, tmoList);
        freeTicCountFilmRvTmo.setLayoutManager(new LinearLayoutManager(activity));
        freeTicCountFilmRvTmo.setNestedScrollingEnabled(false);
        freeTicCountFilmRvTmo.setAdapter(tmoAdapter);

        hisAdapter = new CountFilmHisAdapter(activity, R.layout.free_ticket_count_film_his_item, hisList);
        freeTicCountFilmRvHis.setLayoutManager(new LinearLayoutManager(activity));
        freeTicCountFilmRvHis.setNestedScrollingEnabled(false);
        freeTicCountFilmRvHis.setAdapter(hisAdapter);

        // Refresh reloads the head data, resets page to 1 and reloads the first history page.
        freeTicHotFilmSrl.a(new SimpleRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                presenter.refreshFreeTicCount();
                page = 1;
                presenter.refreshFreeTicCountHis(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Page is incremented before the request, and a failed load-more steps it
                // back.
                page++;
                presenter.loadMoreFreeTicCountHis(page);
            }
        });
        ImageRequests.with(activity).asGif().load(Integer.valueOf(R.mipmap.common_ft_hot_film_count6)).into(freeTicCountFilmIvGif);

        // The head data and the first history page are requested together, and their answers
        // arrive through separate callbacks, showFreeTicCount and showFreeTicCountHis.
        presenter.loadFreeTicCount();
        presenter.loadFreeTicCountHis(page);
    }

    @Override
    public void setPresenter(@NonNull FreeTicketContracts.FreeTicketCountPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.common_back_ll, R.id.free_tic_count_film_tv_top, R.id.free_tic_hot_film_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            // Tapping the top image restarts the guide at its first image and shows the overlay
            // again, whatever the stored count-film value.
            case R.id.free_tic_count_film_tv_top:
                guideIndex = 0;
                freeTicHotFilmIvGuide.setImageResource(guideImages[guideIndex]);
                freeTicHotFilmIvGuide.setVisibility(View.VISIBLE);
                freeTicHotFilmGuide.setVisibility(View.VISIBLE);
                break;
            // Each tap on the overlay advances guideIndex. With four images, taps that bring it to
            // 1, 2 and 3 show the next image. The tap that reaches 4, equal to the length, resets
            // the index, hides the overlay and writes 1 to UserPrefs.
            case R.id.free_tic_hot_film_guide:
                guideIndex++;
                if (guideIndex < guideImages.length) {
                    freeTicHotFilmIvGuide.setImageResource(guideImages[guideIndex]);
                } else if (guideIndex == guideImages.length) {
                    guideIndex = 0;
                    freeTicHotFilmIvGuide.setVisibility(View.GONE);
                    freeTicHotFilmGuide.setVisibility(View.GONE);
                    UserPrefs.setCountFilm(1);
                }
                break;
        }
    }

    /**
     * Each part of the head is applied only when present. The top image needs a non-empty img
     * string, and each list is replaced only when its source list is non-null, so a null head or a
     * missing part keeps what was shown before.
     */
    @Override
    public void showFreeTicCount(CountFilmHead countFilmHead) {
        freeTicHotFilmSrl.g();
        filmHead = countFilmHead;
        if (filmHead != null && filmHead.getHot_film_tehui() != null && !TextUtils.isEmpty(filmHead.getHot_film_tehui().getImg()))
            ImageLoader2.loadImage(filmHead.getHot_film_tehui().getImg(), freeTicCountFilmTvTop);
        if (filmHead != null && filmHead.getDiscountFilmOk() != null) {
            todayList.clear();
            todayList.addAll(filmHead.getDiscountFilmOk());
            todayAdapter.notifyDataSetChanged();
        }
        if (filmHead != null && filmHead.getDiscountFilm() != null) {
            tmoList.clear();
            tmoList.addAll(filmHead.getDiscountFilm());
            tmoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles head-load failures; apart from the refresh layout call, it only shows a toast, and
     * the lists are left as they were.
     */
    @Override
    public void showLoadError(String error) {
        freeTicHotFilmSrl.t(false);
        ToastUtil.showToast(error);
    }

    /**
     * Replaces the history list outright, unlike showMoreFreeTicCountHis, which appends.
     */
    @Override
    public void showFreeTicCountHis(List<CountFilmHis> areaBean) {
        hisList.clear();
        hisList.addAll(areaBean);
        hisAdapter.notifyDataSetChanged();
    }

    /**
     * History errors only show a toast; the history list and page stay unchanged.
     */
    @Override
    public void showHisError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void showMoreFreeTicCountHis(List<CountFilmHis> areaBean) {
        freeTicHotFilmSrl.h();
        hisList.addAll(areaBean);
        hisAdapter.notifyDataSetChanged();
    }

    /**
     * Worked case: if page 3 fails, page goes back to 2, so the next load-more requests 3 again.
     */
    @Override
    public void showMoreHisError(String error) {
        page--;
        freeTicHotFilmSrl.u(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void onAllHisLoaded() {
        freeTicHotFilmSrl.i();
    }
}
