/*
 * Home-tab screen that asks a presenter for the home payload, the unread-message count and the
 * home pop-up data, and draws the results into views bound by ButterKnife. The presenter calls
 * back into showHome, showMsgCount and showHomePop. Those methods store the payload in homeData
 * and comData, and the section helpers and click handlers read those two fields again later. Taps
 * open in-app web pages or film detail screens, or send a bundle with type "tab" and a tab number
 * to the host's StateRestorable. The presenter must exist before loadData runs, which onCreateView
 * makes sure of. The event listener and the recent-contact observer that loadData registers are
 * removed again in onDestroy.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.ninegrid.NineGridView;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.CityBean;
import com.zalvizo.dianysmvoerf.data.home.HomeBannerData;
import com.zalvizo.dianysmvoerf.data.home.HomeData;
import com.zalvizo.dianysmvoerf.data.home.HomeNewsDataChild;
import com.zalvizo.dianysmvoerf.data.login.MsgCount;
import com.zalvizo.dianysmvoerf.dialog.CustomerServiceDialog;
import com.zalvizo.dianysmvoerf.model.HomeCom;
import com.zalvizo.dianysmvoerf.model.HomeMenuBean;
import com.zalvizo.dianysmvoerf.model.HomeNoticeBean;
import com.zalvizo.dianysmvoerf.ui.filmproject.FilmprojectNewsFragment;
import com.zalvizo.dianysmvoerf.ui.home.adapter.HomeBannerDataAdapter;
import com.zalvizo.dianysmvoerf.ui.home.adapter.HomeMenuAdapter;
import com.zalvizo.dianysmvoerf.ui.home.banner.BannerLayout;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.CusGSYVideoPlayer;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailOffFragment;
import com.zalvizo.dianysmvoerf.ui.mine.FilmBillSignFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.NineGridImage;
import unnamed.NineGridImageAdapter;
import unnamed.VideoManager;
import unnamed.VideoOptionBuilder;
import unnamed.VideoStateCallback;
import unnamed.PermissionRequest;
import unnamed.NetworkRequest;
import unnamed.RefreshLayout;
import unnamed.OnRefreshListener;
import unnamed.AccountPrefs;
import unnamed.HomeContracts;
import unnamed.HomePresenterImpl2;
import unnamed.ActivityNavigator;
import unnamed.ImageLoader2;
import unnamed.EventManager;
import unnamed.DensityUtils;
import unnamed.ToastUtil;
import unnamed.StateRestorable;
import unnamed.ImageRequests;
import unnamed.CenterCrop2;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements HomeContracts.HomeView, EventManager.EventListener, StateRestorable {

    @BindView(R.id.home_rel_msg)
    RelativeLayout homeRelMsg;
    /**
     * Set by newInstance, or created in onCreateView when the fragment was re-created. Every load
     * and refresh call goes through it, so it must be non-null by the time loadData or
     * onFragmentShow runs.
     */
    private HomeContracts.HomePresenter presenter;
    @BindView(R.id.home_iv_msg)
    ImageView homeIvMsg;
    /**
     * Unread badge; showMsgCount makes it visible for any count other than the string "0" and
     * otherwise sets it INVISIBLE, which keeps its layout space.
     */
    @BindView(R.id.home_tv_msg_num)
    TextView homeTvMsgNum;
    @BindView(R.id.home_srl)
    SmartRefreshLayout homeSrl;
    @BindView(R.id.home_nsv)
    NestedScrollView homeNsv;
    @BindView(R.id.home_top_banner_bn)
    BannerLayout homeTopBannerBn;
    /**
     * Rebuilt in showHome with one inflated TextView per default search phrase, flipping every
     * 3000 ms.
     */
    @BindView(R.id.home_tv_hot_search)
    UPMarqueeView homeTvHotSearch;
    /**
     * Menu grid with four columns, filled from menuList through menuAdapter.
     */
    @BindView(R.id.home_section_rv)
    RecyclerView homeSectionRv;
    /**
     * Tag and title views A show notice entry 0, and the B pair shows entry 1 only when the notice
     * list has two or more items.
     */
    @BindView(R.id.home_section_tv_notice_tag_a)
    TextView homeSectionTvNoticeTagA;
    @BindView(R.id.home_section_tv_notice_title_a)
    TextView homeSectionTvNoticeTitleA;
    @BindView(R.id.home_section_tv_notice_tag_b)
    TextView homeSectionTvNoticeTagB;
    @BindView(R.id.home_section_tv_notice_title_b)
    TextView homeSectionTvNoticeTitleB;
    /**
     * Capsule banner image; showCapsuleBanners hides it with GONE when the capsule list is
     * missing, empty or starts with null.
     */
    @BindView(R.id.layout_home_second_banner_iv_top)
    ImageView layoutHomeSecondBannerIvTop;
    @BindView(R.id.layout_home_second_banner_iv_a)
    ImageView layoutHomeSecondBannerIvA;
    @BindView(R.id.layout_home_second_banner_iv_b)
    ImageView layoutHomeSecondBannerIvB;
    @BindView(R.id.layout_home_second_banner_iv_c)
    ImageView layoutHomeSecondBannerIvC;
    /**
     * The order a, b, c matches porcelain banner indexes 0, 1 and 2, both when images load and in
     * onPorcelainBannerClick.
     */
    @BindViews({R.id.layout_home_second_banner_iv_a, R.id.layout_home_second_banner_iv_b, R.id.layout_home_second_banner_iv_c})
    List<ImageView> layoutHomeSecondBannerIvs;      //3 张 banner 的 ImageView
    @BindView(R.id.layout_home_gift_news_tv_title)
    TextView layoutHomeGiftNewsTvTitle;

    @BindView(R.id.layout_home_yiqi_gift_tv_more)
    TextView layoutHomeYiqiGiftTvMore;
    @BindView(R.id.layout_home_yiqi_news_tv_title)
    TextView layoutHomeYiqiNewsTvTitle;
    @BindView(R.id.layout_home_yiqi_news_tv_more)
    TextView layoutHomeYiqiNewsTvMore;
    /**
     * Holds a single news card that showNews replaces each time the news list is non-empty.
     */
    @BindView(R.id.layout_home_yiqi_news_fl)
    FrameLayout layoutHomeYiqiNewsFl;
    @BindView(R.id.layout_home_yiqi_ac_tv_title)
    TextView layoutHomeYiqiAcTvTitle;
    @BindView(R.id.layout_home_yiqi_ac_tv_more)
    TextView layoutHomeYiqiAcTvMore;
    @BindView(R.id.layout_home_yiqi_ac_ic_pic)
    ImageView layoutHomeYiqiAcIcPic;
    /**
     * Updated from the city picker result in onActivityResult and from setCityName.
     */
    @BindView(R.id.home_tv_city)
    TextView homeTvCity;
    /**
     * Index-aligned with the title and content lists below and with entertainment list entries 0
     * to 2.
     */
    @BindViews({R.id.layout_home_yiqi_present_iv_pic_a, R.id.layout_home_yiqi_present_iv_pic_b,
            R.id.layout_home_yiqi_present_iv_pic_c})
    List<ImageView> layoutHomeYiqiPresentIvPics;
    @BindViews({R.id.layout_home_yiqi_present_tv_title_a, R.id.layout_home_yiqi_present_tv_title_b,
            R.id.layout_home_yiqi_present_tv_title_c})
    List<TextView> layoutHomeYiqiPresentTvTitles;
    @BindViews({R.id.layout_home_yiqi_present_tv_content_a, R.id.layout_home_yiqi_present_tv_content_b,
            R.id.layout_home_yiqi_present_tv_content_c})
    List<TextView> layoutHomeYiqiPresentTvContents;
    @BindView(R.id.home_ll_kefu)
    LinearLayout homeLlKefu;

    /**
     * The adapters keep references to menuList and bannerList, so showHome changes those lists in
     * place and notifies the adapter; replacing the list objects would leave the adapters on stale
     * data.
     */
    private HomeMenuAdapter menuAdapter;
    private HomeBannerDataAdapter bannerAdapter;
    private List<HomeMenuBean> menuList = new ArrayList<>();
    private List<HomeBannerData> bannerList = new ArrayList<>();
    /**
     * Last payload passed to showHome. It is null before the first callback, and every section
     * helper and most click branches read it.
     */
    private HomeData homeData;
    /**
     * Pop-up data from showHomePop, read again by restoreState and showActivityAd after the notice
     * dialog.
     */
    private HomeCom comData;
    /**
     * Created once in loadData and unregistered in onDestroy with the same instance.
     */
    private Observer<List<RecentContact>> recentContactObserver;

    /**
     * 用户登录状态    0. 初始状态   1. 未登录状态    2. 登录状态
     */
    private int loginState = 0;
    /**
     * Host callback that receives the "tab" bundles. It is null for a fragment re-created through
     * the empty constructor, which is why every call checks it first.
     */
    private StateRestorable tabSwitchListener;
    @BindView(R.id.home_new_iv_kefu)
    ImageView homeNewIvKefu;

    /**
     * Public no-argument constructor, used when the framework re-creates the fragment.
     */
    public HomeFragment() {
    }

    /**
     * 获取 首页
     */
    public static HomeFragment newInstance(StateRestorable tabSwitchListener) {
        // Stays empty; it is attached so the fragment has an arguments bundle even though nothing
        // is stored in it.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        // The tab listener and presenter are set only here, not in the arguments. A fragment built
        // through the empty constructor has no tab listener, and onCreateView creates its presenter.
        fragment.tabSwitchListener = tabSwitchListener;
        // The presenter gets this fragment as its view and the recommend-data repository as its
        // source.
        HomePresenterImpl2 presenter = new HomePresenterImpl2(fragment, RepositoryFactory.getInstance().getRecommendDataRepository());
        fragment.setPresenter(presenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Only true for a re-created fragment, because newInstance has already set a presenter
        // otherwise.
        if (presenter == null) {
            setPresenter(new HomePresenterImpl2(this, RepositoryFactory.getInstance().getRecommendDataRepository()));
        }
        // The base class supplies the root view; binding has to follow immediately so that every
        // bound field is filled before loadData or any presenter callback touches it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Also applied in onFragmentShow, because another tab may change the status bar style
        // while this one is hidden.
        setLightStatusBar(true);
        return view;
    }

    @Override
    public int getLayoutId() {
        // Layout resource whose ids the bound fields and the click handler refer to.
        return R.layout.fragment_home;
    }

    @Override
    public void loadData() {
        // Paired with unregister in onDestroy.
        EventManager.getInstance().register(this);
        //顶部bannerAdapter
        bannerAdapter = new HomeBannerDataAdapter(activity, R.layout.item_banner, bannerList, tabSwitchListener);
        homeTopBannerBn.setAdapter(bannerAdapter);
        //菜单
        menuAdapter = new HomeMenuAdapter(activity, this, R.layout.item_menu, menuList, this);
        // Nested scrolling is disabled so the grid moves with the outer NestedScrollView instead
        // of scrolling on its own.
        homeSectionRv.setLayoutManager(new GridLayoutManager(activity, 4));
        homeSectionRv.setNestedScrollingEnabled(false);
        homeSectionRv.setAdapter(menuAdapter);

        // A pull to refresh reloads the home payload and the message count. Results return through
        // showHome, or through showLoadError on failure.
        homeSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshHome();
                presenter.loadMsgCount();
            }
        });
        // First load: home payload and badge count. The storage permission request and the pop-up
        // check follow.
        presenter.loadHome();
        presenter.loadMsgCount();
        // Requests storage permission; EventManager is started only when the permission is
        // granted.
        subscribeEvents();

        // Here loginState is still 0, so the first call always requests the pop-up data.
        loadIfNeeded();

        // This observer is registered once with true here and unregistered in onDestroy. It toasts
        // the unread count of the first recent contact.
        if (recentContactObserver == null) {
            recentContactObserver = new Observer<List<RecentContact>>() {
                @Override
                public void onEvent(List<RecentContact> recentContacts) {
                    showUnreadCount(recentContacts);
                }

                public void showUnreadCount(List<RecentContact> recentContacts) {
                    //提示最近会话的未读数
                    ToastUtil.showToast("" + recentContacts.get(0).getUnreadCount());
                }
            };
            // Passing true registers the observer; onDestroy passes false with the same object to
            // remove it.
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        }
    }


    /**
     * 初始状态或未登录后已登录时，获取首页弹窗数据
     */
    private void loadIfNeeded() {
        // Example: state 0 loads the pop-up; state 1 loads it only once an account has been saved
        // since the last pop-up response; state 2 never loads it again. showHomePop sets the state
        // from whether an account is saved, so a logged-in user sees the pop-up request once per
        // fragment.
        if (loginState == 0 ||
                (loginState == 1 && !TextUtils.isEmpty(AccountPrefs.getAccount()))) {
            //公告、活动弹框
            presenter.loadHomePop();
        }
    }

    /**
     * 申请存储权限
     */
    private void subscribeEvents() {
        // On denial nothing happens, so EventManager stays unstarted for this session of the
        // fragment.
        PermissionRequest.with(this)
                .runtime()
                .permission(NetworkRequest.RequestParams.PERMISSIONS_STORAGE)
                .onGranted(permissions -> {
                    EventManager.getInstance().start();
                }).onDenied(permissions -> {
        }).start();
    }

    @Override
    public void onFragmentShow() {
        // Runs when the tab becomes visible again: it refreshes the badge, may fetch the pop-up
        // after a login, and restarts banner auto-play, which onFragmentHide stopped.
        super.onFragmentShow();
        setLightStatusBar(true);
        //获取消息
        presenter.loadMsgCount();
        //获取首页弹窗
        loadIfNeeded();
        homeTopBannerBn.setAutoPlaying(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        //fragment调用方法视频暂停播放
        VideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //fragment调用方法视频恢复播放
        VideoManager.onResume();
    }

    @Override
    protected void onFragmentHide() {
        super.onFragmentHide();
        // Hiding the tab does not pause the fragment, so the video and the banner rotation are
        // stopped here as well.
        VideoManager.onPause();
        homeTopBannerBn.setAutoPlaying(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters what loadData registered, then frees every video player so none keeps
        // playing after the screen is gone.
        EventManager.getInstance().unregister(this);
        if (recentContactObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        }
        VideoManager.releaseAllVideos();
    }

    /**
     * Presenter callback for both the first load and a refresh. The payload is stored even when
     * null, and in that case no section is redrawn.
     */
    @Override
    public void showHome(HomeData homeData) {
        homeSrl.g();
        this.homeData = homeData;
        if (this.homeData != null) {
            // Banners are copied only while bannerList is still empty. Example: the first load
            // brings 5 banners; a refresh with 4 is skipped and the carousel keeps the original 5.
            if (this.homeData.getBanner() != null && bannerList.size() == 0) {
                bannerList.clear();
                bannerList.addAll(this.homeData.getBanner());
                bannerAdapter.notifyDataSetChanged();
            }
            // Unlike the banners, the menu is replaced on every non-null payload.
            if (this.homeData.getMenu() != null) {
                menuList.clear();
                menuList.addAll(this.homeData.getMenu());
                menuAdapter.notifyDataSetChanged();
            }
            // New marquee views are built per call; when the search list is null the marquee keeps
            // its earlier views.
            List<View> hotSearchView = new ArrayList<>();
            if (homeData.getSearchDefault() != null) {
                for (String text : homeData.getSearchDefault()) {
                    //更新滚动热搜
                    TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_search_flow, null);
                    textView.setText(text);
                    hotSearchView.add(textView);
                }
                homeTvHotSearch.setViews(hotSearchView);
                homeTvHotSearch.setFlipInterval(3000);
            }
            //更新公告
            if (homeData.getNotice() != null) {
                // This reads entry 0, so the notice list must hold at least one item whenever it is
                // non-null. Entry 1 is read only when present.
                homeSectionTvNoticeTagA.setText(homeData.getNotice().get(0).getTag());
                homeSectionTvNoticeTitleA.setText(homeData.getNotice().get(0).getTitle());
                if (homeData.getNotice().size() > 1) {
                    homeSectionTvNoticeTagB.setText(homeData.getNotice().get(1).getTag());
                    homeSectionTvNoticeTitleB.setText(homeData.getNotice().get(1).getTitle());
                }
            }
            //更新 第二个 banner
            showCapsuleBanners();
            //更新 新闻
            showNews();
            //更新 娱乐赠
            showEntertainment();
            //更新 活动
            showActivity();
        }
    }

    /**
     * Sets loginState from whether an account is saved before the null check, so even an empty
     * response stops loadIfNeeded from asking again. Only the first notice is shown, and it takes
     * priority over the first activity ad; when a notice is shown, the ad can still appear later
     * through restoreState.
     */
    @Override
    public void showHomePop(HomeCom comData) {
        this.comData = comData;
        if (TextUtils.isEmpty(AccountPrefs.getAccount())) {
            loginState = 1;
        } else {
            loginState = 2;
        }
        if (this.comData == null) return;
        if (this.comData.getNotice() != null && this.comData.getNotice().size() > 0) {
            // This fragment is passed as the StateRestorable; the "usrConfirm" branch of
            // restoreState dismisses the current notice dialog and acts on the same notice entry
            // 0.
            ComNoticeDialog.show(activity, this.comData.getNotice().get(0), this);
        } else if (this.comData.getActivity() != null && this.comData.getActivity().size() > 0) {
            HomeAdDialog.showAd(activity, this.comData.getActivity().get(0));
        }
    }

    @Override
    public void showHomePopError(String message) {
        // A pop-up failure is only toasted; loginState has not been updated, so the next show of
        // the tab asks again.
        ToastUtil.showToast(message);
    }

    /**
     * 显示胶囊 banner / 瓷器 banner
     */
    private void showCapsuleBanners() {
        // Only capsule entry 0 is drawn, and the same three-part check guards its click branch in
        // onViewClicked.
        if (homeData.getCapsuleBanner() != null && homeData.getCapsuleBanner().size() > 0
                && homeData.getCapsuleBanner().get(0) != null) {
            layoutHomeSecondBannerIvTop.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(homeData.getCapsuleBanner().get(0).getImg(), layoutHomeSecondBannerIvTop,
                    new CenterCrop2());
        } else {
            layoutHomeSecondBannerIvTop.setVisibility(View.GONE);
        }
        // The loop runs over the three image views and stops early when the porcelain banner list
        // is missing or shorter.
        for (int i = 0; homeData.getPorcelainBanner() != null && i < layoutHomeSecondBannerIvs.size()
                && i < homeData.getPorcelainBanner().size(); i++) {
            // Example: with two porcelain entries, images a and b load and c keeps whatever it
            // showed before.
            ImageLoader2.loadImage(homeData.getPorcelainBanner().get(i).getImg(), layoutHomeSecondBannerIvs.get(i), new CenterCrop2());
        }
    }

    /**
     * 娱乐赠
     */
    private void showEntertainment() {
        // With a missing or empty list the section is left as it was, titles and images included.
        if (homeData.getEntertainment() != null && homeData.getEntertainment().getList() != null
                && homeData.getEntertainment().getList().size() > 0) {
            layoutHomeGiftNewsTvTitle.setText(homeData.getEntertainment().getTitle());
            layoutHomeYiqiGiftTvMore.setText(homeData.getEntertainment().getMoreText());
            // The index follows the three title views and stops at the end of a shorter list.
            for (int i = 0; i < layoutHomeYiqiPresentTvTitles.size()
                    && i < homeData.getEntertainment().getList().size(); i++) {
                layoutHomeYiqiPresentTvTitles.get(i).setText(
                        homeData.getEntertainment().getList().get(i).getTitle());
                layoutHomeYiqiPresentTvContents.get(i).setText(
                        homeData.getEntertainment().getList().get(i).getDes());
                // An empty image URL skips the load, so that slot keeps its previous picture while
                // its text is updated.
                if (!TextUtils.isEmpty(homeData.getEntertainment().getList().get(i).getImg()))
                    ImageRequests.with(activity).load(homeData.getEntertainment().getList().get(i).getImg())
                            .into(layoutHomeYiqiPresentIvPics.get(i));
            }
        }
    }

    /**
     * 一起活动
     */
    private void showActivity() {
        //活动
        if (homeData.getActivity() != null && homeData.getActivity().size() > 0) {
            // Only activity entry 0 is shown, matching the image click, which opens entry 0's URL.
            layoutHomeYiqiAcTvTitle.setText(homeData.getActivity().get(0).getTitle());
            layoutHomeYiqiAcTvMore.setText(homeData.getActivity().get(0).getMoreText());
            // Image drawn with the rounded-corner transformation from DensityUtils with value
            // 8.0F.
            if (!TextUtils.isEmpty(homeData.getActivity().get(0).getImg()))
                ImageLoader2.loadImage(homeData.getActivity().get(0).getImg(), layoutHomeYiqiAcIcPic,
                        DensityUtils.roundedCorners(activity, 8.0F));
        }
    }

    /**
     * 新闻
     */
    private void showNews() {
        // Only news entry 0 is shown; its type picks the card layout, and every branch assigns
        // newsView before it is added to the frame.
        if (homeData.getNews() != null && homeData.getNews().getList() != null
                && homeData.getNews().getList().size() > 0) {
            View newsView = null;
            layoutHomeYiqiNewsTvTitle.setText(homeData.getNews().getTitle());
            layoutHomeYiqiNewsTvMore.setText(homeData.getNews().getMoreText());
            HomeNewsDataChild data = homeData.getNews().getList().get(0);
            // Type 1 is text with a single image, 2 is a nine-grid of images, 3 is an inline
            // video; any other value gets the text layout inflated with its fields left unset.
            switch (data.getType()) {
                case 1://纯文字
                    newsView = LayoutInflater.from(activity).inflate(R.layout.item_news_home_fl_pure_text, null);
                    TextView textViewTitle = newsView.findViewById(R.id.item_news_flt_pure_text_tv_title);
                    ImageView imageView = newsView.findViewById(R.id.item_news_flt_pure_text_iv);
                    TextView textViewCopy = newsView.findViewById(R.id.item_news_flt_pure_text_tv_copy);
                    TextView textViewFrom = newsView.findViewById(R.id.item_news_flt_pure_text_tv_from);
                    TextView textViewClick = newsView.findViewById(R.id.item_news_flt_pure_text_tv_hits);
                    textViewTitle.setText(data.getTitle());
                    textViewCopy.setText(data.getDes());
                    textViewFrom.setText(data.getFrom());
                    textViewClick.setText(data.getClicks() + "");
                    // Rounded-corner value 4.0F here, against 8.0F for the activity image.
                    ImageLoader2.loadImage(data.getImg(), imageView, DensityUtils.roundedCorners(activity, 4.0F));

                    // The listener reads homeData when tapped rather than the data captured here,
                    // so after a refresh it opens the URL of the latest first news entry.
                    newsView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            activity.startFragment(HomeWebFragment.newInstance(homeData.getNews().getList().get(0).getUrl(), true, null), null);
                        }
                    });
                    break;
                case 2://多图
                    newsView = LayoutInflater.from(activity).inflate(R.layout.item_news_home_fl_mul_img, null);
                    // The multi-image layout uses the same view ids as the text layout for its
                    // text fields.
                    TextView textViewTitle2 = newsView.findViewById(R.id.item_news_flt_pure_text_tv_title);
                    TextView textViewCopy2 = newsView.findViewById(R.id.item_news_flt_pure_text_tv_copy);
                    TextView textViewFrom2 = newsView.findViewById(R.id.item_news_flt_pure_text_tv_from);
                    TextView textViewClick2 = newsView.findViewById(R.id.item_news_flt_pure_text_tv_hits);
                    NineGridView nineGridView = newsView.findViewById(R.id.item_news_flt_mul_img_ngv);
                    textViewTitle2.setText(data.getTitle());
                    textViewCopy2.setText(data.getDes());
                    textViewFrom2.setText(data.getFrom());
                    textViewClick2.setText(data.getClicks() + "");

                    // Each URL serves as both thumbnail and full image.
                    List<NineGridImage> list = new ArrayList<>();
                    for (String imgUrl : data.getImgs()) {
                        NineGridImage img = new NineGridImage();
                        img.setThumbnailUrl(imgUrl);
                        img.setBigImageUrl(imgUrl);
                        list.add(img);
                    }

                    NineGridImageAdapter adapter = new NineGridImageAdapter(activity, list) {
                        @Override
                        protected void onImageItemClick(Context context, NineGridView view, int i, List<NineGridImage> list) {
                        }


                    };
                    nineGridView.setAdapter(adapter);
                    newsView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            activity.startFragment(HomeWebFragment.newInstance(homeData.getNews().getList().get(0).getUrl(), true, null), null);
                        }
                    });
                    break;
                case 3://视频
                    newsView = LayoutInflater.from(activity).inflate(R.layout.item_news_home_fl_video, null);
                    TextView textViewTitle3 = newsView.findViewById(R.id.item_news_flt_pure_text_tv_title);
                    textViewTitle3.setText(data.getTitle());
                    // In the video card only the title navigates; taps on the player go to the
                    // player itself.
                    textViewTitle3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            activity.startFragment(HomeWebFragment.newInstance(homeData.getNews().getList().get(0).getUrl(), true, null), null);
                        }
                    });

                    CusGSYVideoPlayer player = newsView.findViewById(R.id.item_news_flt_video_player);
                    // The thumbnail view is created in code with CENTER_CROP and handed to the
                    // player builder.
                    ImageView imageView3D = new ImageView(activity);
                    imageView3D.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader2.loadImage(data.getImg(), imageView3D);
                    //GSYVideo 视频设置
                    new VideoOptionBuilder()
                            .setIsTouchWiget(false)
                            .setThumbImageView(imageView3D)
                            .setUrl(data.getVideo())
                            .setVideoTitle("")
                            .setCacheWithPlay(true)
                            .setRotateViewAuto(true)
                            .setThumbImageView(imageView3D)
                            .setLockLand(true)
                            .setPlayTag("HomeYiqiVideoFilm")
                            .setShowFullAnimation(true)
                            .setNeedLockFull(true)
                            .setVideoAllCallBack(new VideoStateCallback() {
                                @Override
                                public void onPrepared(String url, Object... objects) {
                                    super.onPrepared(url, objects);
                                    // Sound is turned on when inline playback is ready; entering
                                    // and leaving fullscreen turn it on as well.
                                    if (!player.isIfCurrentIsFullscreen()) {
                                        VideoManager.instance().setNeedMute(false);
                                    }
                                }

                                @Override
                                public void onQuitFullscreen(String url, Object... objects) {
                                    super.onQuitFullscreen(url, objects);
                                    VideoManager.instance().setNeedMute(false);
                                }

                                @Override
                                public void onEnterFullscreen(String url, Object... objects) {
                                    super.onEnterFullscreen(url, objects);
                                    VideoManager.instance().setNeedMute(false);
                                    // The inline title view is hidden, so the fullscreen title is
                                    // taken from the first extra argument the player passes to
                                    // this callback.
                                    player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                                }
                            }).build(player);
                    //隐藏title
                    player.getTitleTextView().setVisibility(View.GONE);
                    //隐藏返回键
                    player.getBackButton().setVisibility(View.GONE);
                    // The player's fullscreen button is routed to startFullscreen, which opens
                    // fullscreen on the host activity.
                    player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startFullscreen(player);
                        }
                    });
                    break;
                default:
                    // Keeps newsView non-null so the frame always receives a card.
                    newsView = LayoutInflater.from(activity).inflate(R.layout.item_news_home_fl_pure_text, null);
                    break;
            }
            // Clearing first keeps the frame at exactly one card across refreshes.
            layoutHomeYiqiNewsFl.removeAllViews();
            layoutHomeYiqiNewsFl.addView(newsView);
        }
    }


    /**
     * 全屏幕按键处理
     */
    private void startFullscreen(StandardGSYVideoPlayer player) {
        // Opens window-level fullscreen on the host activity with both flags set to true.
        player.startWindowFullscreen(activity, true, true);
    }


    @Override
    public void showLoadError(String error) {
        // Failure of the first load or a refresh: the error is toasted and the sections already
        // drawn stay as they are.
        homeSrl.t(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showMsgCount(MsgCount data) {
        // Example: a count of "3" shows the badge with 3; a count of "0" or a null response hides
        // it.
        if (data != null && !"0".equals(data.getNum())) {
            homeTvMsgNum.setVisibility(View.VISIBLE);
            homeTvMsgNum.setText(data.getNum());
        } else {
            homeTvMsgNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMsgCountError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull HomeContracts.HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only when the result code equals its request code. A notice result
        // switches to tab 1; a project search result switches to tab 3.
        if (requestCode == ActivityNavigator.REQUEST_NOTICE && resultCode == ActivityNavigator.REQUEST_NOTICE) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "tab");
            bundle.putInt("value", 1);
            if (tabSwitchListener != null) tabSwitchListener.restoreState(bundle);
        } else if (requestCode == ActivityNavigator.REQUEST_MSG_CENTER && resultCode == ActivityNavigator.REQUEST_MSG_CENTER) {
            // Only "tabCommunity" acts, switching to tab 3; the other types, "showActivity" among
            // them, fall through to break.
            if (data == null || TextUtils.isEmpty(data.getStringExtra("type"))) return;
            switch (data.getStringExtra("type")) {
                case "tabCommunity":
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "tab");
                    bundle.putInt("value", 3);
                    if (tabSwitchListener != null) tabSwitchListener.restoreState(bundle);
                    break;
                case "showActivity":
                    break;
                default:
                    break;
            }
        } else if (requestCode == ActivityNavigator.REQUEST_CITY && resultCode == ActivityNavigator.REQUEST_CITY) {
            if (data == null || data.getBundleExtra("city") == null) return;
            CityBean bean = (CityBean) data.getBundleExtra("city").getSerializable("value");
            if (bean != null) {
                // The chosen city is stamped with the current time and saved before the label
                // changes.
                bean.setInsertTime(System.currentTimeMillis());
                bean.save();
                homeTvCity.setText(bean.getName());
            }
        } else if (requestCode == ActivityNavigator.REQUEST_PROJECT_SEARCH && resultCode == ActivityNavigator.REQUEST_PROJECT_SEARCH) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "tab");
            bundle.putInt("value", 3);
            if (tabSwitchListener != null) tabSwitchListener.restoreState(bundle);
        }

    }

    /**
     * One handler for all listed ids; the three porcelain ids pass their index 0 to 2 to
     * onPorcelainBannerClick.
     */
    @OnClick({R.id.home_tv_city, R.id.home_section_ll_notice_items, R.id.home_new_iv_kefu, R.id.home_rel_msg,//
            R.id.layout_home_second_banner_iv_top, R.id.layout_home_second_banner_iv_a,
            R.id.layout_home_second_banner_iv_b, R.id.layout_home_second_banner_iv_c,//
            R.id.layout_home_yiqi_news_tv_more, R.id.layout_home_yiqi_gift_ll_value_added_a, //
            R.id.layout_home_yiqi_gift_ll_value_added_b, R.id.layout_home_yiqi_gift_ll_value_added_c,//
            R.id.layout_home_yiqi_ac_tv_more, R.id.layout_home_yiqi_ac_ic_pic, R.id.home_ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_tv_city:
                //选择城市
                ActivityNavigator.openCityForResult(activity, this, null);
                break;
            case R.id.home_ll_search:
                //点击搜索
                ActivityNavigator.openProjectSearchForResult(activity, this, null);
                break;
            case R.id.home_new_iv_kefu:
                CustomerServiceDialog.show(activity, "", null);
                break;
            case R.id.home_rel_msg:
                ActivityNavigator.openMsgCenterFromFragment(activity, this, null);
                break;
            case R.id.home_section_ll_notice_items:
                //点击 公告更多
                activity.startFragment(HomeNoticeFragment.newInstance(), null);
                break;
            case R.id.layout_home_second_banner_iv_top:
                //点击顶部 胶囊 banner
                if (homeData.getCapsuleBanner() != null && homeData.getCapsuleBanner().size() > 0
                        && homeData.getCapsuleBanner().get(0) != null) {
                    // Type "1" opens the web URL with sharing allowed unless isAllowShare is 0.
                    // Type "2" uses identification: "free_ticket" switches to tab 1; "film" opens
                    // HotFilmDetailFragment for film_type "2" and HotFilmDetailOffFragment for
                    // "1". The porcelain banners follow the same rules.
                    if ("1".equals(homeData.getCapsuleBanner().get(0).getType())) {
                        if (!TextUtils.isEmpty(homeData.getCapsuleBanner().get(0).getUrl())) {
                            activity.startFragment(HomeWebFragment.newInstance(homeData.getCapsuleBanner().get(0).getUrl(),
                                    homeData.getCapsuleBanner().get(0).getIsAllowShare() != 0, null), null);
                        }
                    } else if ("2".equals(homeData.getCapsuleBanner().get(0).getType())) {
                        if ("free_ticket".equals(homeData.getCapsuleBanner().get(0).getIdentification())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "tab");
                            bundle.putInt("value", 1);
                            if (tabSwitchListener != null) tabSwitchListener.restoreState(bundle);
                        } else if ("film".equals(homeData.getCapsuleBanner().get(0).getIdentification())) {
                            if ("2".equals(homeData.getCapsuleBanner().get(0).getFilm_type())) {
                                activity.startFragment(HotFilmDetailFragment.newInstance(homeData.getCapsuleBanner().get(0).getFilm_id()), null);
                            } else if ("1".equals(homeData.getCapsuleBanner().get(0).getFilm_type())) {
                                activity.startFragment(HotFilmDetailOffFragment.newInstance(homeData.getCapsuleBanner().get(0).getFilm_id()), null);
                            }
                        }
                    }
                }
                break;
            case R.id.layout_home_second_banner_iv_a:
                onPorcelainBannerClick(0);
                break;
            case R.id.layout_home_second_banner_iv_b:
                onPorcelainBannerClick(1);
                break;
            case R.id.layout_home_second_banner_iv_c:
                onPorcelainBannerClick(2);
                break;
            case R.id.layout_home_yiqi_news_tv_more:
                //点击 新闻更多
                activity.startFragment(FilmprojectNewsFragment.newInstance(), null);
                break;
            // The three value-added taps open entertainment entries 0, 1 and 2, each only when
            // that entry has a non-empty URL.
            case R.id.layout_home_yiqi_gift_ll_value_added_a:
                //点击 一起 赠 1
                if (homeData.getEntertainment() != null && homeData.getEntertainment().getList() != null
                        && homeData.getEntertainment().getList().get(0) != null
                        && !TextUtils.isEmpty(homeData.getEntertainment().getList().get(0).getUrl())) {
                    activity.startFragment(HomeWebFragment.newInstance(homeData.getEntertainment().getList().get(0).getUrl(),
                            homeData.getEntertainment().getList().get(0).getIsAllowShare() != 0, null), null);
                }
                break;
            case R.id.layout_home_yiqi_gift_ll_value_added_b:
                //点击 一起 赠 2
                if (homeData.getEntertainment() != null && homeData.getEntertainment().getList() != null
                        && homeData.getEntertainment().getList().size() > 1
                        && homeData.getEntertainment().getList().get(1) != null
                        && !TextUtils.isEmpty(homeData.getEntertainment().getList().get(1).getUrl())) {
                    activity.startFragment(HomeWebFragment.newInstance(homeData.getEntertainment().getList().get(1).getUrl(),
                            homeData.getEntertainment().getList().get(1).getIsAllowShare() != 0, null), null);
                }
                break;
            case R.id.layout_home_yiqi_gift_ll_value_added_c:
                //点击 一起 赠 3
                if (homeData.getEntertainment() != null && homeData.getEntertainment().getList() != null
                        && homeData.getEntertainment().getList().get(2) != null
                        && !TextUtils.isEmpty(homeData.getEntertainment().getList().get(2).getUrl())) {
                    activity.startFragment(HomeWebFragment.newInstance(homeData.getEntertainment().getList().get(2).getUrl(),
                            homeData.getEntertainment().getList().get(2).getIsAllowShare() != 0, null), null);
                }
                break;
            case R.id.layout_home_yiqi_ac_tv_more:
                //点击 一起活动 更多
                activity.startFragment(HomeActivityFragment.newInstance(), null);

                break;
            case R.id.layout_home_yiqi_ac_ic_pic:
                //点击 一起活动 图片
                if (homeData.getActivity() != null && homeData.getActivity().size() > 0) {
                    // Opens activity entry 0 with sharing always allowed, unlike the banners,
                    // which use isAllowShare.
                    activity.startFragment(HomeWebFragment.newInstance(homeData.getActivity().get(0).getUrl(), true, null), null);
                }
                break;
        }
    }

    /**
     * 点击 瓷器 banner 中的第几个
     */
    private void onPorcelainBannerClick(int which) {
        // Example: a tap on image c (which = 2) with only two porcelain entries fails the size
        // check and does nothing.
        if (homeData != null && homeData.getPorcelainBanner() != null &&
                homeData.getPorcelainBanner().size() > which
                && homeData.getPorcelainBanner().get(which) != null) {
            if ("1".equals(homeData.getPorcelainBanner().get(which).getType())) {
                if (!TextUtils.isEmpty(homeData.getPorcelainBanner().get(which).getUrl())) {
                    activity.startFragment(HomeWebFragment.newInstance(homeData.getPorcelainBanner().get(which).getUrl(),
                            homeData.getPorcelainBanner().get(which).getIsAllowShare() != 0, null), null);
                }
            } else if ("2".equals(homeData.getPorcelainBanner().get(which).getType())) {
                if ("free_ticket".equals(homeData.getPorcelainBanner().get(which).getIdentification())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "tab");
                    bundle.putInt("value", 1);
                    if (tabSwitchListener != null) tabSwitchListener.restoreState(bundle);
                } else if ("film".equals(homeData.getPorcelainBanner().get(which).getIdentification())) {
                    if ("2".equals(homeData.getPorcelainBanner().get(which).getFilm_type())) {
                        activity.startFragment(HotFilmDetailFragment.newInstance(homeData.getPorcelainBanner().get(which).getFilm_id()), null);
                    } else if ("1".equals(homeData.getPorcelainBanner().get(which).getFilm_type())) {
                        activity.startFragment(HotFilmDetailOffFragment.newInstance(homeData.getPorcelainBanner().get(which).getFilm_id()), null);
                    }
                }
            }
        }
    }

    /**
     * Shows the first activity ad from comData. It is reached from the "refresh" and
     * "showActivity" branches of restoreState, after the notice dialog.
     */
    private void showActivityAd() {
        if (comData == null) return;
        if (comData.getActivity() != null && comData.getActivity().size() > 0) {
            HomeAdDialog.showAd(activity, comData.getActivity().get(0));
        }
    }

    /**
     * Dispatches on the bundle's "type": "usrConfirm" handles the notice confirmation, "tab" is
     * forwarded to the host, and "refresh" or "showActivity" reloads the badge and shows the
     * pending activity ad.
     */
    @Override
    public void restoreState(Bundle bundle) {
        switch (bundle.getString("type")) {
            case "usrConfirm":
                ComNoticeDialog.dismissCurrent();
                if (comData != null && comData.getNotice() != null && comData.getNotice().size() > 0) {
                    HomeNoticeBean bean = comData.getNotice().get(0);
                    // Checks run in priority order: a multi-notice opens the message center with
                    // showActivity set to 1, then a jump URL opens a web page, then the first
                    // unsigned item opens the sign screen, and only otherwise does a toast point
                    // to the message center.
                    if (bean.getIsMany() == 1) {
                        Bundle bundleNotice = new Bundle();
                        bundleNotice.putInt("showActivity", 1);
                        ActivityNavigator.openMsgCenterFromFragment(activity, this, bundleNotice);
                        return;
                    }
                    if (!TextUtils.isEmpty(bean.getJumpUrl())) {
                        activity.startFragment(HomeWebFragment.newInstance(bean.getJumpUrl(), false, this), null);
                        return;
                    }
                    if (bean.getUnSign() != null && bean.getUnSign().size() > 0) {
                        activity.startFragment(FilmBillSignFragment.newInstance(bean.getUnSign().get(0), this), null);
                        return;
                    }
                    ToastUtil.showToast("请前往消息中心查看公告");
                }
                break;
            case "tab":
                // Forwarded unchanged, so the host receives the same "value" tab number.
                if (tabSwitchListener != null) tabSwitchListener.restoreState(bundle);
                break;
            case "refresh":
            case "showActivity":
                presenter.loadMsgCount();
                showActivityAd();
                break;
            default:
                break;
        }
    }

    @Override
    public void setCityName(String cityName) {
        if (!TextUtils.isEmpty(cityName))
            homeTvCity.setText(cityName);
    }
}
