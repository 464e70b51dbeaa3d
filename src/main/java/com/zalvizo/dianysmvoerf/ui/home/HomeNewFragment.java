/*
 * Builds a scrolling home screen from one presenter: it binds the header, a top banner, a menu
 * grid and several content sections, then fills each section from the presenter's callbacks.
 * loadData wires the adapters, pull-to-refresh and the scroll listener, then starts the first
 * loads: home info, popup data and the unread message count. onFragmentShow runs the popup and
 * count loads again. showHomeInfo splits one HomeInfo result across per-section methods, and each
 * of these refills its backing list in place and notifies its adapter. Clicks, activity results
 * and restoreState bundles either open detail screens through the hosting activity or pass
 * tab-switch bundles up to parentListener.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.MsgCount;
import com.zalvizo.dianysmvoerf.dialog.CustomerServiceDialog;
import com.zalvizo.dianysmvoerf.model.CompanyNewsBean;
import com.zalvizo.dianysmvoerf.model.CompanyNewsListBean;
import com.zalvizo.dianysmvoerf.model.FilmBean;
import com.zalvizo.dianysmvoerf.model.FilmHomeListBean;
import com.zalvizo.dianysmvoerf.model.GonggaoBean;
import com.zalvizo.dianysmvoerf.model.HomeBannerBean;
import com.zalvizo.dianysmvoerf.model.HomeCom;
import com.zalvizo.dianysmvoerf.model.HomeInfo;
import com.zalvizo.dianysmvoerf.model.HomeMenuBean;
import com.zalvizo.dianysmvoerf.model.HomeNewActivityBean;
import com.zalvizo.dianysmvoerf.model.HomeNoticeBean;
import com.zalvizo.dianysmvoerf.model.NewsFilmBean;
import com.zalvizo.dianysmvoerf.model.NewsFilmListBean;
import com.zalvizo.dianysmvoerf.model.ProfessionalReportBean;
import com.zalvizo.dianysmvoerf.model.SuccessFilmBean;
import com.zalvizo.dianysmvoerf.ui.filmproject.FilmprojectNewsFragment;
import com.zalvizo.dianysmvoerf.ui.home.adapter.ComNewsBannerAdapter;
import com.zalvizo.dianysmvoerf.ui.home.adapter.FantasyProAdapter;
import com.zalvizo.dianysmvoerf.ui.home.adapter.FantasyProTagAdapter;
import com.zalvizo.dianysmvoerf.ui.home.adapter.HomeMenuAdapter;
import com.zalvizo.dianysmvoerf.ui.home.adapter.NewsFilmListAdapter;
import com.zalvizo.dianysmvoerf.ui.home.banner.BannerLayout;
import com.zalvizo.dianysmvoerf.ui.home.profession_report.BollyWoodExplainFragment;
import com.zalvizo.dianysmvoerf.ui.mine.FilmBillSignFragment;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.AccountPrefs;
import unnamed.ActivityNavigator;
import unnamed.BannerImageLoader;
import unnamed.CenterCrop;
import unnamed.DensityUtils;
import unnamed.GlideRequests;
import unnamed.HomeContracts;
import unnamed.HomeF1Presenter;
import unnamed.ImageLoader2;
import unnamed.MultiTransformation;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.RequestOptions;
import unnamed.RoundedCorners;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

/**
 * Implements the home view contract to receive presenter results, and StateRestorable so that
 * adapters, dialogs and child screens given `this` can send it bundles, which restoreState routes.
 */
public class HomeNewFragment extends BaseFragment implements HomeContracts.HomeInfoView, StateRestorable {
    @BindView(2131822980)
    RelativeLayout lyHomeActivityRel;
    @BindView(2131822981)
    ImageView lyHomeActivityIvPic;
    @BindView(2131821805)
    LinearLayout homeNewLlHead;
    @BindView(2131821806)
    ImageView homeNewIvContract;
    @BindView(2131821808)
    ImageView homeNewIvMsg;
    @BindView(2131821810)
    SmartRefreshLayout homeNewSrl;
    @BindView(2131821811)
    NestedScrollView homeNewNsvMain;
    @BindView(2131821794)
    ImageView homeNewIvKefu;
    @BindView(2131821807)
    RelativeLayout homeNewRelMsg;
    @BindView(2131821809)
    TextView homeNewTvMsgNum;
    @BindView(2131823032)
    HomeBanner lyHomeSectionBanner;
    @BindView(2131823033)
    View lyHomeSectionBannerShadow;
    @BindView(2131823034)
    RecyclerView lyHomeSectionRv;
    @BindView(2131823007)
    ImageView lyHomeNoticeIvPic;
    @BindView(2131823009)
    TextView lyHomeNoticeTvTitle;
    @BindView(2131823010)
    TextView lyHomeNoticeTvTime;
    @BindView(2131823011)
    ImageView lyHomeNoticeIvType;
    @BindView(2131823006)
    LinearLayout lyHomeNoticeLlNotice;
    @BindView(2131823008)
    TextView lyHomeNoticeTvMore;
    @BindView(2131822989)
    TextView lyHomeFantasyProTvAd;
    @BindView(2131822986)
    LinearLayout lyHomeCompanyNewsLlMore;
    @BindView(2131822384)
    ImageView lyHomeCompanyNewsIvNew;
    @BindView(2131822386)
    TextView lyHomeCompanyNewsTvDetailTime;
    @BindView(2131822387)
    TextView lyHomeCompanyNewsTvDetailContent;
    @BindView(2131822997)
    RecyclerView lyHomeFantasyProRvTag;
    @BindView(2131822991)
    ImageView lyHomeFantasyProArrowIvA;
    @BindView(2131822992)
    ImageView lyHomeFantasyProArrowIvB;
    @BindView(2131822993)
    ImageView lyHomeFantasyProArrowIvC;
    @BindView(2131822994)
    LinearLayout lyHomeFantasyProLlDetail;
    @BindView(2131822998)
    LinearLayout lyHomeFantasyProLlMore;
    @BindView(2131822990)
    RecyclerView lyHomeFantasyProRv;
    @BindView(2131822982)
    LinearLayout lyHomeCompanyNewsLlMain;
    @BindView(2131823026)
    ImageView lyHomeProjectNewsIvRefresh;
    @BindView(2131822987)
    TextView lyHomeFantasyProTvTitle;
    @BindView(2131822988)
    ImageView lyHomeFantasyProIvTitle;
    @BindView(2131822383)
    BannerLayout lyHomeCompanyNewsBn;
    @BindView(2131823021)
    TextView lyHomeProjectNewsTvTitle;
    @BindView(2131823023)
    TextView lyHomeProjectNewsTvAd;
    @BindView(2131823024)
    RecyclerView lyHomeProjectNewsRv;
    @BindView(2131823018)
    TextView layoutHomeProReportTvTitle;
    @BindView(2131823015)
    TextView layoutHomeProReportTvRightTag;
    @BindView(2131823013)
    TextView layoutHomeProReportTvLeftTag;
    @BindView(2131823022)
    ImageView lyHomeProjectNewsIvTitle;
    @BindView(2131823027)
    LinearLayout lyHomeProjectNewsLlMore;
    @BindView(2131823025)
    LinearLayout lyHomeProjectNewsLlRefresh;
    @BindView(2131822985)
    TextView lyHomeCompanyNewsTvAd;
    @BindView(2131822983)
    TextView lyHomeCompanyNewsTvTitle;
    @BindView(2131823020)
    LinearLayout lyHomeProReportLlMore;
    @BindView(2131823012)
    LinearLayout layoutHomeProReportLlLeft;
    @BindView(2131823014)
    LinearLayout layoutHomeProReportLlRight;
    @BindView(2131823017)
    TextView layoutHomeProReportTvMiddleTag;
    @BindView(2131823019)
    TextView layoutHomeProReportTvTime;
    @BindView(2131822984)
    ImageView lyHomeCompanyNewsIvTitle;
    @BindView(2131822995)
    TextView lyHomeFantasyProTvDetailTitle;
    @BindView(2131822996)
    TextView lyHomeFantasyProTvDetailContent;
    /**
     * Holds the same three arrow views as the single fields above, in that order. selectFantasyPro
     * makes visible only the arrow whose list index equals the selected film index.
     */
    @BindViews({2131822991, 2131822992, 2131822993})
    List<ImageView> lyHomeFantasyProArrowIvs;
    @BindView(2131822385)
    TextView lyHomeCompanyNewsTvDetailTitle;
    @BindView(2131823040)
    LinearLayout lyHomeSuccessLlValue;
    @BindView(2131823041)
    Banner lyHomeSuccessEgBanner;
    @BindView(2131823042)
    ImageView lyHomeSuccessEgIvValue;
    @BindView(2131823046)
    ViewFlipper lyHomeSuccessEgVfTime;
    @BindView(2131823044)
    TextView lyHomeSuccessTvMoneyTitle;
    @BindView(2131823045)
    ViewFlipper lyHomeSuccessEgVfProfit;
    @BindView(2131823043)
    ViewFlipper lyHomeSuccessEgVfMoney;

    /**
     * Set only through setPresenter, which newInstance calls before returning the fragment. Every
     * load and refresh goes through it, so it must be set before loadData runs.
     */
    private HomeContracts.HomeInfoPresenter presenter;
    private HomeInfo homeInfo;
    /**
     * Popup payload from the last showHomePop. onSubmitSucceeded, showSubmitError and restoreState
     * read it again to show the ad dialog after the notice dialog closes.
     */
    private HomeCom homeComData;
    private HomeMenuAdapter menuAdapter;
    private List<HomeMenuBean> menuList = new ArrayList<>();

    /**
     * Receives tab-switch bundles of the form type "tab" plus an int value. It may be null, so
     * every forward checks it first.
     */
    private StateRestorable parentListener;

    private FantasyProTagAdapter fantasyProTagAdapter;
    private List<String> fantasyProTags = new ArrayList<>();
    private FantasyProAdapter fantasyProAdapter;
    private List<FilmHomeListBean> fantasyProFilms = new ArrayList<>();
    private GonggaoBean gonggaoBean;
    private FilmBean filmBean;
    private CompanyNewsListBean companyNewsInfo;
    private HomeNewActivityBean activityBean;
    private List<NewsFilmListBean> projectNewsFilms = new ArrayList<>();
    private List<SuccessFilmBean> successFilms = new ArrayList<>();
    private NewsFilmListAdapter projectNewsAdapter;

    /**
     * Stays 0 until the first popup result arrives. It then becomes 1 if no account was stored at
     * that moment and 2 if one was. loadDataIfLoggedIn uses it to decide whether to request the
     * popup again.
     */
    private int loginState = 0;
    private List<HomeBannerBean> bannerItems = new ArrayList<>();
    private int fantasyProIndex = 0;
    /**
     * True while the scroll view is at least 200dp down. It selects the header colors in
     * applyGradientShadow and the status bar style, and keeps the scroll listener from recoloring
     * on every scroll event.
     */
    private boolean headerScrolled = false;
    /**
     * Index of the banner page selected last, so scrolling back above the threshold restores that
     * page's color instead of the first page's.
     */
    private int sectionBannerIndex = 0;
    /**
     * Starts at 1 and changes only through switchProReport, which wraps it. With three or more
     * reports, the first switchProReport(0) keeps it at 1, so the second report shows in the
     * middle first.
     */
    private int proReportIndex = 1;
    private List<ProfessionalReportBean> proReports = new ArrayList<>();
    /**
     * Last banner page the success-case flippers were moved to. It is -1 before any page is
     * selected and is reset to -1 whenever the cases are rebuilt.
     */
    private int successBannerPage = -1;
    /**
     * Spins the project-news refresh icon. The refresh click starts it and showHomeFilmNews
     * cancels it.
     */
    private ObjectAnimator refreshAnimator;

    /**
     * Attaches a presenter backed by the repository from RepositoryFactory. parentListener is kept
     * in a plain field, and the arguments bundle stays empty.
     */
    public static HomeNewFragment newInstance(StateRestorable parentListener) {
        Bundle args = new Bundle();
        HomeNewFragment fragment = new HomeNewFragment();
        fragment.parentListener = parentListener;
        HomeF1Presenter presenter = new HomeF1Presenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository());
        fragment.setPresenter(presenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // From here on, every @BindView and @BindViews field refers to a view inside the returned
        // layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void loadData() {
        // Starts with the status bar style for the unscrolled state. Elsewhere the second argument
        // follows headerScrolled.
        applyStatusBar(0, false);

        menuAdapter = new HomeMenuAdapter(activity, this, R.layout.item_home_menu, menuList, this);
        // Lays out four menu items per row. Nested scrolling is off so that only the outer
        // NestedScrollView scrolls.
        lyHomeSectionRv.setLayoutManager(new GridLayoutManager(activity, 4));
        lyHomeSectionRv.setNestedScrollingEnabled(false);
        lyHomeSectionRv.setAdapter(menuAdapter);

        fantasyProTagAdapter = new FantasyProTagAdapter(activity, R.layout.item_fantasy_pro_tag, fantasyProTags);
        lyHomeFantasyProRvTag.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        lyHomeFantasyProRvTag.setAdapter(fantasyProTagAdapter);

        projectNewsAdapter = new NewsFilmListAdapter(activity, R.layout.item_company_news_film_list, projectNewsFilms);
        lyHomeProjectNewsRv.setLayoutManager(new LinearLayoutManager(activity));
        lyHomeProjectNewsRv.setNestedScrollingEnabled(false);
        lyHomeProjectNewsRv.setAdapter(projectNewsAdapter);

        // Must run before any refresh click, because the project-news refresh case starts
        // refreshAnimator directly.
        initRefreshAnimation();

        fantasyProAdapter = new FantasyProAdapter(activity, R.layout.item_fantasy_pro, fantasyProFilms, this);
        lyHomeFantasyProRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        lyHomeFantasyProRv.setNestedScrollingEnabled(false);
        lyHomeFantasyProRv.setAdapter(fantasyProAdapter);

        // Pull-to-refresh reloads home info and the message count, but not the popup. The refresh
        // indicator is ended by showHomeInfo or showLoadError.
        homeNewSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refreshHomeInfo();
                presenter.loadMsgCount();
            }
        });

        // View.setOnScrollChangeListener needs API 23. Below that level headerScrolled never
        // becomes true, so the header keeps the banner colors while scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            homeNewNsvMain.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // the header turns solid once the banner is scrolled out of view
                    if (scrollY >= DensityUtils.dp2px(activity, 200.0F) && !headerScrolled) {
                        // The flag must flip before applyGradientShadow runs, because that method
                        // picks the header colors from headerScrolled.
                        headerScrolled = true;
                        applyGradientShadow("f7f7f7", lyHomeSectionBannerShadow);
                    } else if (scrollY < DensityUtils.dp2px(activity, 200.0F) && headerScrolled) {
                        // Cleared first for the same reason, so the header returns to the
                        // banner-colored style.
                        headerScrolled = false;
                        // Uses the color of the page now on screen, as tracked by onPageSelected.
                        applyGradientShadow(bannerItems.get(sectionBannerIndex).getBgColor(), lyHomeSectionBannerShadow);
                    }

                    // Runs on every scroll event, not only when the flag flips.
                    applyStatusBar(0, headerScrolled);
                }
            });
        }

        // Each of these loads answers through its matching show or error callback. The popup
        // request is subject to the login-state check.
        presenter.loadHomeInfo();
        loadDataIfLoggedIn();
        presenter.loadMsgCount();

    }

    @Override
    protected void onFragmentHide() {
        super.onFragmentHide();
        // While the fragment is hidden, the status bar is forced to the scrolled style and the top
        // banner stops auto-playing. onFragmentShow restores both.
        applyStatusBar(0, true);
        lyHomeSectionBanner.stopAutoPlay();
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        applyStatusBar(0, headerScrolled);
        lyHomeSectionBanner.startAutoPlay();
        // Returning to the screen may follow a login, so the popup check and the message count run
        // again.
        loadDataIfLoggedIn();
        presenter.loadMsgCount();
    }

    private void loadDataIfLoggedIn() {
        // Three cases: state 0 (no popup result yet) always requests. State 1 requests only if an
        // account is now stored. State 2 never requests again.
        if (loginState == 0 || (loginState == 1 && !TextUtils.isEmpty(AccountPrefs.getAccount()))) {
            presenter.loadHomePop();
        }
    }

    /**
     * Expects six hex digits with no '#', two per channel; for example "1a2b3c" gives red 26,
     * green 43, blue 60. The shadow fades from top to bottom: opaque, then alpha 127, then fully
     * transparent. A string shorter than six characters makes substring throw.
     */
    private void applyGradientShadow(String hexColor, View shadow) {
        int red = Integer.parseInt(hexColor.substring(0, 2), 16);
        int green = Integer.parseInt(hexColor.substring(2, 4), 16);
        int blue = Integer.parseInt(hexColor.substring(4, 6), 16);
        int[] colors = {
                Color.argb(255, red, green, blue),
                Color.argb(127, red, green, blue),
                Color.argb(0, red, green, blue)
        };
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        shadow.setBackground(drawable);

        // When scrolled, the header is white with red icons. Otherwise the header and the refresh
        // header take the opaque banner color, with white icons.
        if (headerScrolled) {
            homeNewIvContract.setImageResource(R.mipmap.new_home_contract_red);
            homeNewIvMsg.setImageResource(R.mipmap.new_home_msg_red);
            homeNewLlHead.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            homeNewSrl.getRefreshHeader().setPrimaryColors(ContextCompat.getColor(activity, R.color.white));
        } else {
            homeNewIvContract.setImageResource(R.mipmap.new_home_contract_white);
            homeNewIvMsg.setImageResource(R.mipmap.new_home_msg_white);
            homeNewLlHead.setBackgroundColor(Color.argb(255, red, green, blue));
            homeNewSrl.getRefreshHeader().setPrimaryColors(Color.argb(255, red, green, blue));
        }
    }

    @Override
    public void showHomeInfo(HomeInfo homeInfo) {
        // Ends pull-to-refresh on success. Each section below updates only when its part of the
        // response is non-null, so a null part leaves the earlier content in place.
        homeNewSrl.finishRefresh();

        this.homeInfo = homeInfo;
        if (this.homeInfo != null) {
            if (this.homeInfo.getBanner() != null) {
                bannerItems.clear();
                bannerItems.addAll(this.homeInfo.getBanner());

                List<String> images = new ArrayList<>();
                // The shadow and header take the first banner's color because the banner starts at
                // page 0. An empty banner list throws here.
                applyGradientShadow(bannerItems.get(0).getBgColor(), lyHomeSectionBannerShadow);
                for (HomeBannerBean homeBannerBean : bannerItems) {
                    images.add(homeBannerBean.getImg());
                }

                // Images are added in list order, so a page position equals the bannerItems index
                // that the click and page listeners use.
                lyHomeSectionBanner.setImages(images);
                lyHomeSectionBanner.setDelayTime(5000);
                lyHomeSectionBanner.setIndicatorGravity(7);
                lyHomeSectionBanner.setImageLoader(new BannerImageLoader()).start();
                lyHomeSectionBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Reads bannerItems at click time. Refreshes refill that list in place, so
                        // the click always uses current data.
                        activity.startFragment(HomeWebFragment.newInstance(bannerItems.get(position).getUrl(), true, null), null);
                    }
                });
                lyHomeSectionBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Stored before recoloring so the scroll listener can later restore this
                        // page's color.
                        sectionBannerIndex = position;
                        applyGradientShadow(bannerItems.get(position).getBgColor(), lyHomeSectionBannerShadow);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }

            if (this.homeInfo.getMenu() != null) {
                // menuAdapter holds menuList itself, so the list is refilled in place rather than
                // replaced.
                menuList.clear();
                menuList.addAll(this.homeInfo.getMenu());
                menuAdapter.notifyDataSetChanged();
            }

            if (this.homeInfo.getGonggao() != null) {
                showNotice(this.homeInfo.getGonggao());
            }

            if (this.homeInfo.getFilm() != null) {
                showFantasyPro(this.homeInfo.getFilm());
            }

            if (this.homeInfo.getNewsFilm() != null) {
                showProjectNews(this.homeInfo.getNewsFilm());
            }

            if (this.homeInfo.getSuccessFilm() != null) {
                successFilms.clear();
                successFilms.addAll(this.homeInfo.getSuccessFilm());

                // Passes a copy because showSuccessCases grows the list it receives in place.
                // successFilms keeps the original entries.
                showSuccessCases(new ArrayList<>(this.homeInfo.getSuccessFilm()));
            }

            // Only the first activity entry is shown.
            if (this.homeInfo.getActivity() != null && this.homeInfo.getActivity().size() > 0) {
                showActivity(this.homeInfo.getActivity().get(0));
            }

            if (this.homeInfo.getCompanyNews() != null) {
                showCompanyNews(this.homeInfo.getCompanyNews());
            }

            if (this.homeInfo.getProfessionalReport() != null) {
                proReports.clear();
                proReports.addAll(this.homeInfo.getProfessionalReport());

                // A direction of 0 only re-checks the current index against the new list size,
                // then redraws.
                switchProReport(0);
            }
        }
    }

    @Override
    public void showLoadError(String message) {
        // Ends pull-to-refresh in the failed state. Every section keeps its previous content.
        homeNewSrl.finishRefresh(false);
        ToastUtil.showToast(message);
    }

    @Override
    public void showHomeFilmNews(List<NewsFilmListBean> films) {
        // Keeps the icon spinning for 1.5 s after the result arrives, even when the response is
        // fast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshAnimator.cancel();
            }
        }, 1500L);

        // Refilled in place because projectNewsAdapter holds this list.
        projectNewsFilms.clear();
        projectNewsFilms.addAll(films);

        projectNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHomeFilmNewsError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showHomePop(HomeCom homeCom) {
        this.homeComData = homeCom;

        // Records whether an account was stored when this popup arrived; loadDataIfLoggedIn reads
        // it.
        if (TextUtils.isEmpty(AccountPrefs.getAccount())) {
            loginState = 1;
        } else {
            loginState = 2;
        }

        if (this.homeComData != null) {
            // The notice takes priority. The ad dialog opens here only when there is no notice;
            // otherwise it follows the notice dialog's submit result in onSubmitSucceeded or
            // showSubmitError.
            if (this.homeComData.getNotice() != null && this.homeComData.getNotice().size() > 0) {
                ComNoticeDialog.show(activity, this.homeComData.getNotice().get(0), this);
            } else if (this.homeComData.getActivity() != null && this.homeComData.getActivity().size() > 0) {
                HomeAdDialog.showAd(activity, this.homeComData.getActivity().get(0));
            }
        }
    }

    @Override
    public void showHomePopError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onSubmitSucceeded() {
        // The notice dialog that leads here is opened by showHomePop, which stores homeComData
        // first.
        ComNoticeDialog.dismissCurrent();

        if (homeComData.getActivity() != null && homeComData.getActivity().size() > 0) {
            HomeAdDialog.showAd(activity, homeComData.getActivity().get(0));
        }
    }

    @Override
    public void showSubmitError(String message) {
        // A failed submit still closes the notice and moves on to the ad, as success does, with a
        // toast added.
        ComNoticeDialog.dismissCurrent();
        ToastUtil.showToast(message);

        if (homeComData.getActivity() != null && homeComData.getActivity().size() > 0) {
            HomeAdDialog.showAd(activity, homeComData.getActivity().get(0));
        }
    }

    @Override
    public void showMsgCount(MsgCount msgCount) {
        // The count arrives as a string, and only the exact text "0" hides the badge. INVISIBLE
        // keeps the badge's layout space.
        if (msgCount != null && !"0".equals(msgCount.getNum())) {
            homeNewTvMsgNum.setVisibility(View.VISIBLE);
            homeNewTvMsgNum.setText(msgCount.getNum());
        } else {
            homeNewTvMsgNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMsgCountError(String message) {
        ToastUtil.showToast(message);
    }

    private void showNotice(GonggaoBean gonggaoBean) {
        this.gonggaoBean = gonggaoBean;

        if (!TextUtils.isEmpty(gonggaoBean.getNoticeImgForAndroid())) {
            ImageLoader2.loadImage(gonggaoBean.getNoticeImgForAndroid(), lyHomeNoticeIvPic);
        }
        lyHomeNoticeTvTitle.setText(gonggaoBean.getTitle());
        lyHomeNoticeTvTime.setText(gonggaoBean.getDate());
        // Only types 0, 1 and 2 are handled. Any other value leaves the type icon as it was.
        if (gonggaoBean.getType() == 0) {
            lyHomeNoticeIvType.setVisibility(View.GONE);
        } else if (gonggaoBean.getType() == 1) {
            lyHomeNoticeIvType.setVisibility(View.VISIBLE);
            lyHomeNoticeIvType.setImageResource(R.mipmap.new_notice_jingcai_news);
        } else if (gonggaoBean.getType() == 2) {
            lyHomeNoticeIvType.setVisibility(View.VISIBLE);
            lyHomeNoticeIvType.setImageResource(R.mipmap.new_notice_jingcai_activity);
        }
    }

    private void showFantasyPro(FilmBean filmBean) {
        this.filmBean = filmBean;
        fantasyProFilms.clear();
        // The film list must be non-null and non-empty, because selectFantasyPro(0) below reads
        // element 0.
        fantasyProFilms.addAll(this.filmBean.getList());
        fantasyProAdapter.notifyDataSetChanged();

        lyHomeFantasyProTvTitle.setText(filmBean.getTitle());
        lyHomeFantasyProTvAd.setText(filmBean.getSubTitle());
        if (!TextUtils.isEmpty(filmBean.getImgForAndroid())) {
            ImageLoader2.loadImage(filmBean.getImgForAndroid(), lyHomeFantasyProIvTitle);
        }
        // Resets the selection to the first film on every update.
        selectFantasyPro(0);
    }

    private void showProjectNews(NewsFilmBean filmBean) {
        lyHomeProjectNewsTvTitle.setText(filmBean.getTitle());
        lyHomeProjectNewsTvAd.setText(filmBean.getSubTitle());
        if (!TextUtils.isEmpty(filmBean.getImgForAndroid())) {
            ImageLoader2.loadImage(filmBean.getImgForAndroid(), lyHomeProjectNewsIvTitle);
        }

        projectNewsFilms.clear();
        projectNewsFilms.addAll(filmBean.getList());
        projectNewsAdapter.notifyDataSetChanged();
    }

    /**
     * Grows the given list in place, which is why callers pass a copy. Each entry adds one banner
     * image and one text view to each of the three flippers. Banner page i and child i of each
     * flipper therefore all belong to films.get(i).
     */
    private void showSuccessCases(final List<SuccessFilmBean> films) {
        // the list doubles on every pass, so the banner and flippers can keep paging forward
        if (films.size() > 1) {
            // Eight doublings multiply the count by 256: 2 films become 512 entries and 3 become
            // 768.
            for (int i = 0; i < 8; i++) {
                films.addAll(films);
            }
        }

        List<String> images = new ArrayList<>();

        // Clears the old flipper children and the page tracker, so the rebuilt flippers start at
        // child 0 with no step pending.
        lyHomeSuccessEgVfMoney.removeAllViews();
        lyHomeSuccessEgVfProfit.removeAllViews();
        lyHomeSuccessEgVfTime.removeAllViews();
        successBannerPage = -1;

        // Only the first film's data title becomes the money heading. An empty list throws here.
        lyHomeSuccessTvMoneyTitle.setText(films.get(0).getDataTitle());

        for (int i = 0; i < films.size(); i++) {
            images.add(films.get(i).getImg());

            // One view per flipper for each film: the main-style view shows the data, the other
            // two show profit and ledger status.
            TextView tv_1 = (TextView) LayoutInflater.from(activity).inflate(R.layout.text_flipper_title_main, null);
            TextView tv_2 = (TextView) LayoutInflater.from(activity).inflate(R.layout.text_flipper_title, null);
            TextView tv_3 = (TextView) LayoutInflater.from(activity).inflate(R.layout.text_flipper_title, null);

            tv_1.setText(films.get(i).getData());
            tv_2.setText(films.get(i).getProfit());
            tv_3.setText(films.get(i).getLedgerStatus());

            lyHomeSuccessEgVfMoney.addView(tv_1);
            lyHomeSuccessEgVfProfit.addView(tv_2);
            lyHomeSuccessEgVfTime.addView(tv_3);
        }

        lyHomeSuccessEgBanner.setDelayTime(5000).setImages(images).setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View imageView) {
                // Each image is center-cropped, then given 4dp rounded corners. The same
                // placeholder image is shown while loading and on failure.
                loadGlideImage(context, path, (ImageView) imageView);
            }

            public void loadGlideImage(Context ctx, Object uri, ImageView iv) {
                GlideRequests.with(ctx)
                        .load(uri)
                        .apply(new RequestOptions()
                                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(activity, 4.0F))))
                                .placeholder(R.mipmap.success_eg_value_img).error(R.mipmap.success_eg_value_img))
                        .into(iv);
            }
        }).start();
        // keeps the text flippers in step with the banner page
        lyHomeSuccessEgBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Trace: from -1, selecting page 1 steps all three flippers forward once, and
                // returning to page 0 steps them back. Only the direction matters, so a jump of
                // several pages still moves a single step.
                if (successBannerPage != position) {
                    if (successBannerPage < position) {
                        lyHomeSuccessEgVfMoney.showNext();
                        lyHomeSuccessEgVfProfit.showNext();
                        lyHomeSuccessEgVfTime.showNext();
                    } else if (successBannerPage > position) {
                        lyHomeSuccessEgVfMoney.showPrevious();
                        lyHomeSuccessEgVfProfit.showPrevious();
                        lyHomeSuccessEgVfTime.showPrevious();
                    }

                    successBannerPage = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With a single film, the banner view also gets a plain click listener, in addition to the
        // item listener set below.
        if (films.size() == 1) {
            lyHomeSuccessEgBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startFragment(HomeWebFragment.newInstance(films.get(0).getUrl(), true, null), null);
                }
            });
        }
        lyHomeSuccessEgBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position indexes the grown list, whose entries repeat the originals, so every
                // page maps to a real film.
                activity.startFragment(HomeWebFragment.newInstance(films.get(position).getUrl(), true, null), null);
            }
        });
    }

    private void initRefreshAnimation() {
        // One full turn per second, repeating until showHomeFilmNews cancels it.
        refreshAnimator = ObjectAnimator.ofFloat(lyHomeProjectNewsIvRefresh, "rotation", 0.0F, 360.0F);
        refreshAnimator.setDuration(1000L);
        refreshAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    private void showActivity(HomeNewActivityBean activityBean) {
        // Kept for the activity card click, which opens its url.
        this.activityBean = activityBean;

        ImageLoader2.loadImage(activityBean.getImg(), lyHomeActivityIvPic);
    }

    private void showCompanyNews(CompanyNewsBean companyNews) {
        // Stored for the card click. It may be null, and the click case checks for that.
        companyNewsInfo = companyNews.getInfo();

        lyHomeCompanyNewsTvTitle.setText(companyNews.getTitle());
        lyHomeCompanyNewsTvAd.setText(companyNews.getSubTitle());
        if (!TextUtils.isEmpty(companyNews.getImgForAndroid())) {
            ImageLoader2.loadImage(companyNews.getImgForAndroid(), lyHomeCompanyNewsIvTitle);
        }

        if (companyNews.getInfo() != null) {
            List<String> urls = new ArrayList<>();
            urls.addAll(companyNews.getInfo().getImgs());
            // A two-image list is doubled to four, so [a, b] becomes [a, b, a, b]; other sizes are
            // used as given. Every item opens the same info url.
            if (urls.size() == 2) {
                urls.addAll(urls);
            }

            ComNewsBannerAdapter adapter = new ComNewsBannerAdapter(activity, R.layout.com_news_banner_item, urls);
            adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    activity.startFragment(HomeWebFragment.newInstance(companyNews.getInfo().getUrl(), true, null), null);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            lyHomeCompanyNewsBn.setAdapter(adapter);

            // Only the value 1 shows the new badge.
            if (companyNews.getInfo().getIsNew() == 1) {
                lyHomeCompanyNewsIvNew.setVisibility(View.VISIBLE);
            } else {
                lyHomeCompanyNewsIvNew.setVisibility(View.GONE);
            }
            lyHomeCompanyNewsTvDetailTitle.setText(companyNews.getInfo().getTitle());
            lyHomeCompanyNewsTvDetailTime.setText(companyNews.getInfo().getDate());
            lyHomeCompanyNewsTvDetailContent.setText(companyNews.getInfo().getAbstractX());
        }
    }

    /**
     * Worked with 4 reports: index 3 plus 1 gives 4, which is past size-1, so it wraps to 0. Index
     * 0 minus 1 gives -1, which wraps to 3.
     */
    private void switchProReport(int direction) {
        proReportIndex += direction;
        if (proReportIndex < 0) {
            proReportIndex = proReports.size() - 1;
        } else if (proReportIndex > proReports.size() - 1) {
            proReportIndex = 0;
        }

        refreshProReportView();
    }

    private void refreshProReportView() {
        // Draws only when there are three or more reports, so the middle tag and both neighbor
        // tags are distinct. With fewer, the section keeps its previous text.
        if (proReports.size() > 2) {
            layoutHomeProReportTvMiddleTag.setText(proReports.get(proReportIndex).getTypeName());
            layoutHomeProReportTvTitle.setText(proReports.get(proReportIndex).getTitle());
            layoutHomeProReportTvTime.setText(proReports.get(proReportIndex).getAddTime());
            // Neighbors wrap around. With 5 reports at index 0, the left tag shows item 4 and the
            // right shows item 1. At index 4, left shows item 3 and right shows item 0.
            if (proReportIndex == 0) {
                layoutHomeProReportTvLeftTag.setText(proReports.get(proReports.size() - 1).getTypeName());
                layoutHomeProReportTvRightTag.setText(proReports.get(proReportIndex + 1).getTypeName());
            } else if (proReportIndex == (proReports.size() - 1)) {
                layoutHomeProReportTvLeftTag.setText(proReports.get(proReports.size() - 2).getTypeName());
                layoutHomeProReportTvRightTag.setText(proReports.get(0).getTypeName());
            } else {
                layoutHomeProReportTvLeftTag.setText(proReports.get(proReportIndex - 1).getTypeName());
                layoutHomeProReportTvRightTag.setText(proReports.get(proReportIndex + 1).getTypeName());
            }
        }
    }

    /**
     * Shows the first activity ad from the stored popup data, if there is one. The message-center
     * result and restoreState use it.
     */
    private void showActivityDialog() {
        if (homeComData != null && homeComData.getActivity() != null && homeComData.getActivity().size() > 0) {
            HomeAdDialog.showAd(activity, homeComData.getActivity().get(0));
        }
    }

    @Override
    public void setPresenter(@NonNull HomeContracts.HomeInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * position must lie within fantasyProFilms. There are only three arrow views, so an index of 3
     * or more hides every arrow while the texts and the highlight still update.
     */
    private void selectFantasyPro(int position) {
        fantasyProIndex = position;
        lyHomeFantasyProTvDetailTitle.setText(fantasyProFilms.get(fantasyProIndex).getTitle());
        lyHomeFantasyProTvDetailContent.setText(fantasyProFilms.get(fantasyProIndex).getDes());
        fantasyProAdapter.setSelectedPosition(position);
        fantasyProAdapter.notifyDataSetChanged();
        for (int i = 0; i < lyHomeFantasyProArrowIvs.size(); i++) {
            if (i == fantasyProIndex) {
                lyHomeFantasyProArrowIvs.get(i).setVisibility(View.VISIBLE);
            } else {
                lyHomeFantasyProArrowIvs.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick({
            2131823025, 2131823027, 2131823020, 2131823008, 2131822998,
            2131823006, 2131822994, 2131822980, 2131822986, 2131822982,
            2131823012, 2131823016, 2131823014, 2131821806, 2131821794, 2131821807
    })
    public void onViewClicked(View view) {
        // Ids without a case fall to default and do nothing.
        switch (view.getId()) {
            case R.id.home_new_iv_contract:
                Bundle params = new Bundle();
                // Tab-switch bundles carry type "tab" and a tab number for the parent; this click
                // sends 4.
                params.putString("type", "tab");
                params.putInt("value", 4);
                if (parentListener != null) {
                    parentListener.restoreState(params);
                }
                break;
            case R.id.home_new_iv_kefu:
                CustomerServiceDialog.show(activity, "", null);
                break;
            case R.id.home_new_rel_msg:
                ActivityNavigator.openMsgCenterFromFragment(activity, this, null);
                break;
            case R.id.ly_home_activity_rel:
                if (activityBean != null) {
                    activity.startFragment(HomeWebFragment.newInstance(activityBean.getUrl(), true, null), null);
                }
                break;
            case R.id.ly_home_company_news_ll_main:
                if (companyNewsInfo != null) {
                    activity.startFragment(HomeWebFragment.newInstance(companyNewsInfo.getUrl(), true, null), null);
                }
                break;
            case R.id.ly_home_company_news_ll_more:
                activity.startFragment(ComNewsFragment.newInstance(), null);
                break;
            case R.id.ly_home_fantasy_pro_ll_detail:
                // The size check stops a stale fantasyProIndex from reading past a shorter list
                // after a refresh.
                if (filmBean != null && filmBean.getList() != null && filmBean.getList().size() > fantasyProIndex) {
                    activity.startFragment(HomeWebFragment.newInstance(filmBean.getList().get(fantasyProIndex).getUrl(), true, null), null);
                }
                break;
            case R.id.ly_home_fantasy_pro_ll_more:
                Bundle params2 = new Bundle();
                params2.putString("type", "tab");
                params2.putInt("value", 1);
                if (parentListener != null) {
                    parentListener.restoreState(params2);
                }
                break;
            case R.id.ly_home_notice_ll_notice:
                if (gonggaoBean != null) {
                    activity.startFragment(HomeWebFragment.newInstance(gonggaoBean.getUrl(), true, null), null);
                }
                break;
            case R.id.ly_home_notice_tv_more:
                activity.startFragment(HomeNoticeFragment.newInstance(), null);
                break;
            case R.id.ly_home_pro_report_ll_more:
                activity.startFragment(BollyWoodExplainFragment.newInstance(), null);
                break;
            case R.id.layout_home_pro_report_ll_left:
                switchProReport(-1);
                break;
            case R.id.layout_home_pro_report_ll_right:
                switchProReport(1);
                break;
            case R.id.layout_home_pro_report_iv_right:
                // Opens the report only when the index points into the current list.
                if (proReportIndex >= 0 && proReportIndex < proReports.size()) {
                    activity.startFragment(HomeWebFragment.newInstance(proReports.get(proReportIndex).getUrl(), true, null), null);
                }
                break;
            case R.id.ly_home_project_news_ll_refresh:
                // The animation starts before the request, and showHomeFilmNews cancels it once
                // the list arrives.
                refreshAnimator.start();
                presenter.loadHomeFilmNews();
                break;
            case R.id.ly_home_project_news_ll_more:
                activity.startFragment(FilmprojectNewsFragment.newInstance(), null);
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks compare against the same constant, so the child screen must return that
        // constant as its result code.
        if (requestCode == ActivityNavigator.REQUEST_NOTICE && resultCode == ActivityNavigator.REQUEST_NOTICE) {
            Bundle params = new Bundle();
            params.putString("type", "tab");
            params.putInt("value", 1);
            if (parentListener != null) {
                parentListener.restoreState(params);
            }
        } else if (requestCode == ActivityNavigator.REQUEST_MSG_CENTER && resultCode == ActivityNavigator.REQUEST_MSG_CENTER) {
            // Reloads the count, since messages may have been read in the message center.
            presenter.loadMsgCount();
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("type"))) {
                // The "type" extra picks a follow-up: show the activity ad, or ask the parent for
                // tab 3. Any other value does nothing.
                switch (data.getStringExtra("type")) {
                    case "showActivity":
                        showActivityDialog();
                        break;
                    case "tabCommunity":
                        Bundle params = new Bundle();
                        params.putString("type", "tab");
                        params.putInt("value", 3);
                        if (parentListener != null) {
                            parentListener.restoreState(params);
                        }
                        break;
                    default:
                }
            }
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Routes by "type". "tab" goes up to the parent unchanged. "fantasyPro" selects the film
        // at "value" (default 0). "showActivity" and "refresh" reload the count and show the ad.
        // "usrConfirm" closes the notice dialog and follows the first notice.
        switch (bundle.getString("type")) {
            case "tab":
                if (parentListener != null) {
                    parentListener.restoreState(bundle);
                }
                break;
            case "fantasyPro":
                selectFantasyPro(bundle.getInt("value", 0));
                break;
            case "showActivity":
            case "refresh":
                presenter.loadMsgCount();
                showActivityDialog();
                break;
            case "usrConfirm":
                ComNoticeDialog.dismissCurrent();
                if (homeComData != null && homeComData.getNotice() != null && homeComData.getNotice().size() > 0) {
                    HomeNoticeBean homeNoticeBean = homeComData.getNotice().get(0);

                    // Checked in order: several notices open the message center with showActivity
                    // set to 1. Otherwise a jump url opens a web page with this fragment as its
                    // listener. Otherwise the first unsigned item opens the signing screen.
                    // Otherwise a fixed toast message is shown.
                    if (homeNoticeBean.getIsMany() == 1) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("showActivity", 1);
                        ActivityNavigator.openMsgCenterFromFragment(activity, this, bundle1);
                    } else if (!TextUtils.isEmpty(homeNoticeBean.getJumpUrl())) {
                        activity.startFragment(HomeWebFragment.newInstance(homeNoticeBean.getJumpUrl(), false, this), null);
                    } else if (homeNoticeBean.getUnSign() != null && homeNoticeBean.getUnSign().size() > 0) {
                        activity.startFragment(FilmBillSignFragment.newInstance(homeNoticeBean.getUnSign().get(0), this), null);
                    } else {
                        ToastUtil.showToast("请前往消息中心查看公告");
                    }
                }
                break;
            default:
              break;
        }
    }
}
