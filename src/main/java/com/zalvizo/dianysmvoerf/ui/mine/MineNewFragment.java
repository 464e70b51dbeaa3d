/*
 * Builds the "mine" profile screen: fields are bound with ButterKnife, and every load goes through
 * a presenter that newInstance creates with this fragment as its view. The presenter returns
 * results through showMineInfo, showUserInfo and showMsgCount, and errors through the show*Error
 * methods. refreshData is the common reload path, called from loadData, onResume (after the first
 * load), onFragmentShow and a successful login result. The callbacks cache mineInfo and
 * userInfoAllBean, which the bind methods and click handlers read later. UserPrefs.isGoLogin()
 * decides which views are shown and whether a click navigates or opens login instead.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.MineFreeTicket;
import com.zalvizo.dianysmvoerf.data.login.MineInfo;
import com.zalvizo.dianysmvoerf.data.login.MsgCount;
import com.zalvizo.dianysmvoerf.dialog.CustomerServiceDialog;
import com.zalvizo.dianysmvoerf.model.UserInfoAllBean;
import com.zalvizo.dianysmvoerf.ui.home.HomeActivityFragment;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.home.UPMarqueeView;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.FilmOrderManagerFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.FilmOrderPlatSpotAdapter;
import com.zalvizo.dianysmvoerf.ui.hot_menu.adapter.HotMenuPagerAdapter;
import com.zalvizo.dianysmvoerf.ui.mine.adapter.MineFreeTicketApplyAdapter;
import com.zalvizo.dianysmvoerf.ui.mine.adapter.MineFreeTicketBuyAdapter;
import com.zalvizo.dianysmvoerf.ui.mine.collect_word.CollectWordFragment;
import com.zalvizo.dianysmvoerf.ui.mine.contract.ContractAreaFragment;
import com.zalvizo.dianysmvoerf.ui.project.ProjectHomeFragment;
import com.zalvizo.dianysmvoerf.utils.SpanUtils;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.AppKeys;
import unnamed.CenterCrop2;
import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.MineContract2;
import unnamed.MineInfoPresenterImpl;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

/**
 * Acts as the presenter's view and also as a StateRestorable, so pages opened from here can ask it
 * to reload by passing a bundle whose "type" is "refresh".
 */
public class MineNewFragment extends BaseFragment implements MineContract2.MineInfoView, StateRestorable {

    /**
     * Set once through setPresenter in newInstance. refreshData dereferences it without a check,
     * so it must be set before loadData, onResume or onFragmentShow runs.
     */
    private MineContract2.MineInfoPresenter mPresenter;
    /**
     * Latest user info from showUserInfo, which may store null. The settings click adds avatar and
     * name extras only when this is non-null.
     */
    private UserInfoAllBean userInfoAllBean;
    /**
     * Latest page data from showMineInfo, possibly null. bindTopInfo, bindBuySection,
     * bindActivityAndAbout and the free-ticket click all read this field rather than a parameter.
     */
    private MineInfo mineInfo;

    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;//退出用户名称
    @BindView(R.id.mine_srl)
    SmartRefreshLayout mineSrl;//刷新控件
    @BindView(R.id.mine_cus_header)
    CusClassicsHeader mineCusHeader;//刷新Header定制
    @BindView(R.id.mine_nsv)
    NestedScrollView mineNsv;//滚动区域
    @BindView(R.id.mine_ll_head)
    LinearLayout mineLlHead;//顶部
    @BindView(R.id.layout_mine_top_ll_top)
    LinearLayout layoutMineTopLlTop;//顶部用户组合
    @BindView(R.id.layout_mine_top_tv_usr_login)
    TextView layoutMineTopTvUsrLogin;//未登录【登录】
    @BindView(R.id.layout_mine_top_rel_msg_a)
    RelativeLayout layoutMineTopRelMsgA;//退出时消息
    @BindView(R.id.layout_mine_top_tv_msg_num_a)
    TextView layoutMineTopTvMsgNumA;//消息数量
    @BindView(R.id.layout_mine_top_ll_usr_login)
    LinearLayout layoutMineTopLlUsrLogin;//用户第一版块
    @BindView(R.id.layout_mine_top_iv_usr_pic)
    ImageView layoutMineTopIvUsrPic;//用户头像
    @BindView(R.id.layout_mine_top_rel_msg)
    RelativeLayout layoutMineTopRelMsg;//用户消息
    @BindView(R.id.layout_mine_top_tv_msg_num)
    TextView layoutMineTopTvMsgNum;//消息数量
    @BindView(R.id.layout_mine_top_tv_usr_name)
    TextView layoutMineTopTvUsrName;//用户名称
    @BindView(R.id.layout_mine_top_tv_usr_phone)
    TextView layoutMineTopTvUsrPhone;//用户手机号码
    @BindView(R.id.layout_mine_top_ll_a)
    LinearLayout layoutMineTopLlA;//我的钱包
    @BindView(R.id.layout_mine_top_ll_b)
    LinearLayout layoutMineTopLlB;//我的账单
    @BindView(R.id.layout_mine_top_ll_c)
    LinearLayout layoutMineTopLlC;//我的订单
    @BindView(R.id.layout_mine_top_iv_c)
    ImageView layoutMineTopIvC;//新订单提示
    @BindView(R.id.layout_mine_top_iv_c_new)
    View layoutMineTopIvCNew;//新订单提示对号icon
    @BindView(R.id.layout_mine_top_ll_d)
    LinearLayout layoutMineTopLlD;//邀请有礼
    @BindView(R.id.layout_mine_top_iv_d)
    ImageView layoutMineTopIvD;//邀请有礼icon
    @BindView(R.id.layout_mine_top_tv_d)
    TextView layoutMineTopTvD;//邀请有礼text
    @BindView(R.id.layout_mine_top_ll_e)
    LinearLayout layoutMineTopLlE;//热映影片
    @BindView(R.id.layout_mine_top_iv_e)
    ImageView layoutMineTopIvE;//热映影片icon
    @BindView(R.id.layout_mine_top_iv_e_new)
    ImageView layoutMineTopIvENew;//新热映影片提示icon
    @BindView(R.id.layout_mine_top_ll_g)
    LinearLayout layoutMineTopLlG;//投资项目
    @BindView(R.id.layout_mine_top_iv_g)
    ImageView layoutMineTopIvG;//投资项目icon
    @BindView(R.id.layout_mine_top_iv_g_new)
    View layoutMineTopIvGNew;//投资项目新提示
    @BindView(R.id.layout_mine_top_iv_f)
    LinearLayout layoutMineTopIvF;//合约专区
    @BindView(R.id.layout_mine_top_ll_h)
    LinearLayout layoutMineTopLlH;//秀你之名
    @BindView(R.id.layout_mine_top_iv_ad)
    ImageView layoutMineTopIvAd;//广告部分
    @BindView(R.id.layout_mine_top_iv_ad_b)
    ImageView layoutMineTopIvAdB;//广告部分
    @BindView(R.id.layout_mine_top_iv_free_ticket)
    ImageView layoutMineTopIvFreeTicket;//0元抢票
    @BindView(R.id.layout_mine_ll_buy)
    LinearLayout layoutMineBuyLl;//购票版块
    @BindView(R.id.layout_mine_buy_tv_title)
    TextView layoutMineBuyTvTitle;//购票标题
    @BindView(R.id.layout_mine_buy_tv_more)
    TextView layoutMineBuyTvMore;//购票更多
    @BindView(R.id.layout_mine_buy_rv_spot)
    RecyclerView layoutMineBuyRvSpot;//购票可点位置
    @BindView(R.id.layout_mine_buy_tv_num)
    TextView layoutMineBuyTvNum;//购票文字描述
    @BindView(R.id.layout_mine_buy_tv_go)
    ImageView layoutMineBuyTvGo;//跳转
    @BindView(R.id.layout_mine_ticket_line)
    View layoutMineTicketLine;//票务板块顶部分割线
    @BindView(R.id.layout_mine_ticket_ll)
    LinearLayout layoutMineTicketLl;//免费领票
    @BindView(R.id.layout_mine_ticket_stl)
    SlidingTabLayout layoutMineTicketStl;//选项卡
    @BindView(R.id.layout_mine_ticket_vp)
    ViewPager layoutMineTicketVp;//免费票切换
    @BindView(R.id.layout_mine_func_ll_ac)
    LinearLayout layoutMineFuncLlAc;//活动
    @BindView(R.id.layout_mine_func_rel_ac)
    RelativeLayout layoutMineFuncRelAc;//活动跳转
    @BindView(R.id.layout_mine_func_iv_ac_pic)
    ImageView layoutMineFuncIvAcPic;//当前活动icon
    @BindView(R.id.layout_mine_func_tv_ac_title)
    TextView layoutMineFuncTvAcTitle;//当前活动标题
    @BindView(R.id.layout_mine_func_roll_uq)
    UPMarqueeView layoutMineFuncRollUq;//名词解权
    @BindView(R.id.layout_mine_func_rel_que)
    RelativeLayout layoutMineFuncRelQue;//客服
    @BindView(R.id.layout_mine_func_rel_about)
    RelativeLayout layoutMineFuncRelAbout;//关于我们
    @BindView(R.id.layout_mine_func_rel_set)
    RelativeLayout layoutMineFuncRelSet;//设置

    //Tab切换
    private StateRestorable tabSwitchListener;

    /**
     * The args bundle stays empty; the listener goes into a plain field. The presenter is built
     * with the fragment itself as its view and with the login user repository as its data source.
     */
    public static MineNewFragment newInstance(StateRestorable stateRestorable) {
        Bundle args = new Bundle();
        MineNewFragment fragment = new MineNewFragment();
        fragment.tabSwitchListener = stateRestorable;
        fragment.setPresenter(new MineInfoPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must run on the root returned by the base class before any @BindView field is
        // touched, because loadData and the callbacks all use those fields.
        ButterKnife.bind(this, rootView);//注册ButterKnife
        setLightStatusBar(false);//页面需要改变状态栏颜色
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // dataLoaded guards the first resume, since loadData already calls refreshData once. Later
        // resumes, such as returning from a pushed page, reload everything.
        if (dataLoaded) {//避免重复刷新
            refreshData();
        }
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        setLightStatusBar(false);//页面需要改变状态栏颜色
        // This reloads each time the fragment is shown, separately from onResume, so a show that
        // also resumes triggers two refreshes.
        refreshData();//显示时刷新
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    public void loadData() {
        mineSrl.h(1.0f);//拉伸至Header完全展示出来的高度
        mineSrl.j(0.5f);//下拉超过阈值后的回弹高度
        // Pull-to-refresh here acts as a gesture, not a data reload: the animation is closed at
        // once, then a logged-in user is sent to CollectWordFragment and anyone else is sent to
        // login.
        mineSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mineSrl.g();//关闭下拉刷新动画
                //跳转收词钻界面
                if (UserPrefs.isGoLogin()) {
                    activity.startFragment(CollectWordFragment.newInstance(), null);
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, MineNewFragment.this);
                }
            }
        });
        // View.OnScrollChangeListener exists only from API 23, so on older devices the header
        // keeps its layout alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mineNsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // This simplifies to alpha = scrollY / 72dp: transparent at the top and opaque
                    // after 72 dp of scrolling. Example: if dp2px gives 216 px, then scrollY 108
                    // makes max 0.5 and alpha 0.5, and scrollY 0 makes alpha 0.
                    float max = (DensityUtils.dp2px(activity, 72) - scrollY) / (float) DensityUtils.dp2px(activity, 72);
                    mineLlHead.setAlpha(1 - max);
                }
            });
        }

        refreshData();
    }

    private void refreshData() {
        // Page data and the message count always load. User info loads only when logged in;
        // otherwise the views are reset at once to their logged-out defaults.
        mPresenter.loadMineInfo();
        mPresenter.loadMsgCount();
        if (UserPrefs.isGoLogin()) {
            mPresenter.loadUserInfo();
        } else {
            showLoggedOutState();
        }
    }

    //展示我的页面信息
    @Override
    public void showMineInfo(MineInfo mineInfo) {
        // Stored before binding because the bind helpers read the field. A null value skips only
        // the top section.
        this.mineInfo = mineInfo;
        //顶部信息
        if (mineInfo != null) {
            bindTopInfo();//绑定顶部信息
        }

        //展示可购买信息
        if (UserPrefs.isGoLogin()) {
            // The buy section is bound only when logged in. When logged out, showLoggedOutState
            // has already hidden it and the ticket section.
            bindBuySection();
        }

        //展示活动信息
        bindActivityAndAbout();
    }

    private void bindTopInfo() {
        //邀请有礼抽奖
        if (mineInfo.getInviteToGetTicket() != null && mineInfo.getInviteToGetTicket().size() > 0) {
            // The banner stays visible whenever the list is non-empty, even if the first item has
            // an empty image. The free-ticket click uses the same non-empty check.
            layoutMineTopIvFreeTicket.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(mineInfo.getInviteToGetTicket().get(0).getImg())) {
                ImageLoader2.loadImage(mineInfo.getInviteToGetTicket().get(0).getImg(), layoutMineTopIvFreeTicket, new CenterCrop2());
            }
        } else {
            layoutMineTopIvFreeTicket.setVisibility(View.GONE);
        }

        //广告部分
        if (mineInfo.getDiamondKongAd() != null && mineInfo.getDiamondKongAd().size() > 0) {
            // At least two images are required; with exactly one, neither ad view is loaded. Note
            // the crossing: image 0 goes to layoutMineTopIvAdB and image 1 goes to
            // layoutMineTopIvAd. The third argument is 3 dp converted to pixels.
            if (mineInfo.getDiamondKongAd().get(0).getImgs().size() > 1) {
                if (!TextUtils.isEmpty(mineInfo.getDiamondKongAd().get(0).getImgs().get(0))) {
                    ImageLoader2.loadImage(mineInfo.getDiamondKongAd().get(0).getImgs().get(0), layoutMineTopIvAdB, DensityUtils.dp2px(activity, 3));
                }
                if (!TextUtils.isEmpty(mineInfo.getDiamondKongAd().get(0).getImgs().get(1))) {
                    ImageLoader2.loadImage(mineInfo.getDiamondKongAd().get(0).getImgs().get(1), layoutMineTopIvAd, DensityUtils.dp2px(activity, 3));
                }
            }
        }

        //新订单提示--设置图片
        if (mineInfo.getIsNewOrderStatus() == 1) {
            layoutMineTopIvCNew.setVisibility(View.VISIBLE);
        } else {
            // Only the value 1 shows a marker. Any other value uses INVISIBLE rather than GONE, so
            // the icon row keeps its layout space.
            layoutMineTopIvCNew.setVisibility(View.INVISIBLE);
        }
        if (mineInfo.getIsNewHotFilm() == 1) {//热映影片--设置图片
            layoutMineTopIvENew.setVisibility(View.VISIBLE);
            // Both axes share one set, so they pulse together: four segments of 500 ms each (1 to
            // 0.5 and back, twice) over 2000 ms. A new set starts on every bind, so each refresh
            // replays the pulse.
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(layoutMineTopIvENew, "scaleX", 1f, 0.5f, 1f, 0.5f, 1f);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(layoutMineTopIvENew, "scaleY", 1f, 0.5f, 1f, 0.5f, 1f);
            animatorSet.setDuration(2000);
            animatorSet.play(animator1).with(animator2);
            animatorSet.start();
        } else {
            layoutMineTopIvENew.setVisibility(View.INVISIBLE);
        }

        if (mineInfo.getIsNewProjectSupportStatus() == 1) {//投资项目icon，新页面提示
            layoutMineTopIvGNew.setVisibility(View.VISIBLE);
        } else {
            layoutMineTopIvGNew.setVisibility(View.INVISIBLE);
        }
    }

    private void bindUserInfo() {
        // Swaps the login prompt for the user block; showLoggedOutState does the reverse.
        layoutMineTopTvUsrLogin.setVisibility(View.GONE);
        layoutMineTopLlUsrLogin.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(userInfoAllBean.getHeadImg())) {
            ImageLoader2.loadCircleImage(userInfoAllBean.getHeadImg(), layoutMineTopIvUsrPic);
        }

        layoutMineTopTvUsrName.setText("Hi," + userInfoAllBean.getUserName());
        commonBackTvTitle.setText(userInfoAllBean.getUserName());
        // Numbers longer than 8 characters keep the first three characters and everything from
        // index 7, with four stars between. Example: "12345678901" becomes "123****8901", and
        // "123456789" becomes "123****89". Shorter numbers are shown unmasked.
        if (userInfoAllBean.getMobile().length() > 8) {
            layoutMineTopTvUsrPhone.setText(userInfoAllBean.getMobile().substring(0, 3) + "****" + userInfoAllBean.getMobile().substring(7));
        } else {
            layoutMineTopTvUsrPhone.setText(userInfoAllBean.getMobile());
        }
        // Only the string "1" selects the alternate icon and label. Every other value, including
        // null, gets the same defaults that the logged-out state uses.
        if ("1".equals(userInfoAllBean.getIsCustomer())) {
            layoutMineTopIvD.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mine_d_b));
            layoutMineTopTvD.setText(getString(R.string.mine_my_invite_detail));
        } else {
            layoutMineTopIvD.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mine_d_a));
            layoutMineTopTvD.setText(getString(R.string.mine_invitation));
        }
    }

    private void showLoggedOutState() {
        // Every user-specific view is reset explicitly, because the views keep whatever a previous
        // logged-in bind wrote into them.
        commonBackTvTitle.setText(getString(R.string.mine_new_title));

        //未登錄狀態
        layoutMineTopTvUsrLogin.setVisibility(View.VISIBLE);
        layoutMineTopLlUsrLogin.setVisibility(View.GONE);
        //退出时消息
        layoutMineTopTvMsgNum.setVisibility(View.INVISIBLE);
        layoutMineTopTvMsgNumA.setVisibility(View.INVISIBLE);
        //头像默认
        layoutMineTopIvUsrPic.setImageResource(R.mipmap.icon_my_default_photo);
        //邀请有礼
        layoutMineTopIvD.setImageDrawable(getResources().getDrawable(R.mipmap.icon_mine_d_a));
        layoutMineTopTvD.setText(getString(R.string.mine_invitation));

        //购票板块需要隐藏
        layoutMineBuyLl.setVisibility(View.GONE);
        //免费领票需要隐藏
        layoutMineTicketLl.setVisibility(View.GONE);
        layoutMineTicketLine.setVisibility(View.GONE);
    }

    private void bindBuySection() {
        // The section is made visible before anything else, because showLoggedOutState may have
        // hidden it.
        layoutMineBuyLl.setVisibility(View.VISIBLE);
        int count = 0;
        // count stays 0 when hotfilm is null; the != 0 test changes nothing, since 0 is also the
        // default.
        if (mineInfo.getHotfilm() != null && mineInfo.getHotfilm().getCount() != 0) {
            count = mineInfo.getHotfilm().getCount();
        }

        // The adapter gets ten entries, all equal to count. For example, count 3 gives [3, 3, 3,
        // 3, 3, 3, 3, 3, 3, 3]. A new layout manager and adapter replace the old ones on every
        // refresh.
        List<Integer> numList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            numList.add(count);
        }
        //展示点位
        layoutMineBuyRvSpot.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        FilmOrderPlatSpotAdapter filmOrderPlatSpotAdapter = new FilmOrderPlatSpotAdapter(activity, R.layout.item_film_order_plat, numList, "1");
        layoutMineBuyRvSpot.setAdapter(filmOrderPlatSpotAdapter);
        //展示描述文字
        layoutMineBuyTvNum.setText(new SpanUtils()
                .a((CharSequence) activity.getString(R.string.mine_buy_content_a))
                .b(ContextCompat.getColor(activity, R.color.mine_buy_num_color_a))
                .a((CharSequence) (" " + count + " "))
                .b(ContextCompat.getColor(activity, R.color.mine_buy_num_color_b))
                .a((CharSequence) activity.getString(R.string.mine_buy_content_b))
                .b(ContextCompat.getColor(activity, R.color.mine_buy_num_color_a))
                .i());

        //设置影票免费数据
        if (mineInfo.getHotfilmOther() != null && mineInfo.getHotfilmOther().getList() != null && mineInfo.getHotfilmOther().getList().size() > 0) {
            //展示免费领票部分
            layoutMineTicketLl.setVisibility(View.VISIBLE);
            layoutMineTicketLine.setVisibility(View.VISIBLE);

            // A single tab gets a zero-width indicator, so no underline appears when there is
            // nothing to switch between.
            if (mineInfo.getHotfilmOther().getTabs().size() > 1) {
                layoutMineTicketStl.setIndicatorWidth(60);
            } else {
                layoutMineTicketStl.setIndicatorWidth(0);
            }

            List<View> items = new ArrayList<>();
            // Each inner list becomes one ViewPager page, in order. The tab titles passed to
            // setViewPager come from getTabs(), so the two lists should have the same length.
            for (List<MineFreeTicket> mineFreeTickets : mineInfo.getHotfilmOther().getList()) {
                //Viewpager item页面
                View view = LayoutInflater.from(activity).inflate(R.layout.item_mine_ticket_apply, null);
                RecyclerView itemRv = view.findViewById(R.id.layout_mine_ticket_rv);
                itemRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

                // The first ticket's tip chooses the page type: an empty tip means the apply
                // layout, any text means the buy layout. Every inner list must be non-empty,
                // because get(0) is read unconditionally.
                if (TextUtils.isEmpty(mineFreeTickets.get(0).getTip())) {//领票
                    MineFreeTicketApplyAdapter mineFreeTicketApplyAdapter = new MineFreeTicketApplyAdapter(activity, R.layout.item_mine_ticket_apply_form, mineFreeTickets);
                    itemRv.setAdapter(mineFreeTicketApplyAdapter);
                    //添加跳转监听
                    mineFreeTicketApplyAdapter.setOnItemClickListener(new CommonAdapter.a() {
                        @Override
                        public void a(View view, RecyclerView.ViewHolder viewHolder, int position) {
                            //跳转订单管理页
                            if (UserPrefs.isGoLogin()) {
                                activity.startFragment(FilmOrderManagerFragment.newInstance(), null);
                            } else {
                                ActivityNavigator.openLoginFromFragment(activity, MineNewFragment.this);
                            }
                        }

                        @Override
                        public boolean b(View view, RecyclerView.ViewHolder viewHolder, int position) {
                            return false;
                        }
                    });
                } else {//购票
                    MineFreeTicketBuyAdapter freeTicketBuyAdapter = new MineFreeTicketBuyAdapter(activity, R.layout.item_mine_ticket_buy, mineFreeTickets);
                    itemRv.setAdapter(freeTicketBuyAdapter);

                    //添加跳转监听
                    freeTicketBuyAdapter.setOnItemClickListener(new CommonAdapter.a() {
                        @Override
                        public void a(View view, RecyclerView.ViewHolder viewHolder, int position) {
                            //跳转订单管理页
                            if (UserPrefs.isGoLogin()) {
                                activity.startFragment(FilmOrderManagerFragment.newInstance(), null);
                            } else {
                                ActivityNavigator.openLoginFromFragment(activity, MineNewFragment.this);
                            }
                        }

                        @Override
                        public boolean b(View view, RecyclerView.ViewHolder viewHolder, int position) {
                            return false;
                        }
                    });
                }

                items.add(view);
            }
            //ViewPager的adapter
            HotMenuPagerAdapter hotMenuPagerAdapter = new HotMenuPagerAdapter(items);
            // A new pager adapter is created on every refresh, so the pages always reflect the
            // latest mineInfo.
            layoutMineTicketVp.setAdapter(hotMenuPagerAdapter);
            //设置Viewpager
            layoutMineTicketStl.setViewPager(layoutMineTicketVp, mineInfo.getHotfilmOther().getTabs().toArray(new String[mineInfo.getHotfilmOther().getTabs().size()]));
        } else {//移除票务部分
            layoutMineTicketLl.setVisibility(View.GONE);
            layoutMineTicketLine.setVisibility(View.GONE);
        }
    }

    private void bindActivityAndAbout() {
        //展示活动信息
        if (mineInfo.getActivity() != null && mineInfo.getActivity().size() > 0) {
            layoutMineFuncLlAc.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mineInfo.getActivity().get(0).getImg())) {
                ImageLoader2.loadImage(mineInfo.getActivity().get(0).getImg(), layoutMineFuncIvAcPic, new CenterCrop2());
            }
            layoutMineFuncTvAcTitle.setText(mineInfo.getActivity().get(0).getTitle());
        } else {
            layoutMineFuncLlAc.setVisibility(View.GONE);
        }

        //名词解权
        if (mineInfo.getAboutus() != null && mineInfo.getAboutus().size() > 0) {
            // Each about string becomes its own TextView in the marquee, which flips between them
            // every 5000 ms.
            layoutMineFuncRollUq.setVisibility(View.VISIBLE);
            layoutMineFuncRollUq.setFlipInterval(5000);
            List<View> views = new ArrayList<>();
            for (String aboutStr : mineInfo.getAboutus()) {
                TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.view_about_item_text, null);
                textView.setText(aboutStr);
                views.add(textView);
            }

            layoutMineFuncRollUq.setViews(views);
        } else {
            layoutMineFuncRollUq.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    //展示用户信息
    @Override
    public void showUserInfo(UserInfoAllBean userInfoAllBean) {
        // Stored even when null; a null value leaves the user block exactly as it was.
        this.userInfoAllBean = userInfoAllBean;
        if (userInfoAllBean != null) {
            bindUserInfo();
        }
    }

    @Override
    public void showUserError(String msg) {
        ToastUtil.showToast(msg);
    }

    //展示消息数量
    @Override
    public void showMsgCount(MsgCount msgCount) {
        // The count is compared as text, so only the exact string "0" hides the badges; any other
        // value, including an empty string, is shown. Both badges are updated together because the
        // logged-out and logged-in headers each have their own.
        if (msgCount == null || "0".equals(msgCount.getNum())) {
            layoutMineTopTvMsgNum.setVisibility(View.INVISIBLE);
            layoutMineTopTvMsgNumA.setVisibility(View.INVISIBLE);
        } else {
            layoutMineTopTvMsgNum.setVisibility(View.VISIBLE);
            //消息数量设置
            layoutMineTopTvMsgNum.setText(msgCount.getNum());
            //消息数量设置
            layoutMineTopTvMsgNumA.setVisibility(View.VISIBLE);
            layoutMineTopTvMsgNumA.setText(msgCount.getNum());
        }
    }

    @Override
    public void showMsgError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull MineContract2.MineInfoPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and the result code must equal the same constant. A returning
        // login triggers a full refresh, which now takes the logged-in branch.
        if (requestCode == ActivityNavigator.REQUEST_LOGIN && resultCode == ActivityNavigator.REQUEST_LOGIN) {
            refreshData();
        } else if (requestCode == ActivityNavigator.REQUEST_MSG_CENTER && resultCode == ActivityNavigator.REQUEST_MSG_CENTER) {
            //请求消息数量
            mPresenter.loadMsgCount();
            mPresenter.loadMineInfo();
            //跳转到社区的问题
            if (null != data && !TextUtils.isEmpty(data.getStringExtra("type"))) {

                // Only "tabCommunity" is acted on: it asks the tab host for tab 3. Unknown types
                // are ignored.
                switch (data.getStringExtra("type")) {
                    case "tabCommunity":
                        //跳转到社区
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "tab");
                        bundle.putInt("value", 3);
                        if (tabSwitchListener != null) {
                            tabSwitchListener.restoreState(bundle);
                        }
                        break;
                }
            }
        }
    }

    @OnClick({R.id.layout_mine_top_rel_msg_a, R.id.layout_mine_top_rel_msg, R.id.layout_mine_top_tv_usr_login, R.id.layout_mine_top_ll_a, R.id.layout_mine_top_ll_b, R.id.layout_mine_top_ll_c
            , R.id.layout_mine_top_ll_d, R.id.layout_mine_top_ll_g, R.id.layout_mine_top_ll_e, R.id.layout_mine_top_iv_f, R.id.layout_mine_top_ll_h, R.id.layout_mine_func_rel_about, R.id.layout_mine_top_iv_free_ticket
            , R.id.layout_mine_func_rel_set, R.id.layout_mine_func_rel_ac, R.id.layout_mine_buy_tv_more, R.id.layout_mine_buy_tv_go, R.id.layout_mine_func_rel_que})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_mine_buy_tv_more://点击购票查看更多
                if (UserPrefs.isGoLogin()) {
                    activity.startFragment(FilmOrderManagerFragment.newInstance(), null);
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, MineNewFragment.this);
                }
                break;
            case R.id.layout_mine_buy_tv_go://跳转观影订单
                //跳转
                Bundle bundle = new Bundle();
                bundle.putString("type", "tab");
                // The tab host gets the same bundle shape used by onActivityResult, here with
                // value 1. Nothing happens when no listener was supplied.
                bundle.putInt("value", 1);//跳转到观影订单
                if (tabSwitchListener != null) {
                    tabSwitchListener.restoreState(bundle);
                }
                break;
            case R.id.layout_mine_func_rel_ac://活动列表
                activity.startFragment(HomeActivityFragment.newInstance(), null);
                break;
            case R.id.layout_mine_func_rel_que://点击客服
                CustomerServiceDialog.show(activity, "", null);
                break;
            case R.id.layout_mine_func_rel_about://关于我们
                activity.startFragment(MineAboutFragment.newInstance(), null);
                break;
            case R.id.layout_mine_top_iv_free_ticket://0票享影列表
                // The first check is the same condition that made the banner visible in
                // bindTopInfo.
                if (mineInfo != null && mineInfo.getInviteToGetTicket() != null && mineInfo.getInviteToGetTicket().size() > 0) {
                    // Opens the page only when the first diamond ad has a non-empty URL. The page
                    // opened is always the COLLECT_WORD_RULE address scrolled to the card, not
                    // that URL. Nothing opens when getDiamondKongAd() is null or empty.
                    if (mineInfo.getDiamondKongAd() != null && mineInfo.getDiamondKongAd().size() > 0
                            && !TextUtils.isEmpty(mineInfo.getDiamondKongAd().get(0).getUrl())) {
                        activity.startFragment(HomeWebFragment.newInstance(AppKeys.COLLECT_WORD_RULE.getValue() + "?scrollPosition=scrollToCard", true, null), null);
                    }
                }
                break;
            case R.id.layout_mine_func_rel_set://点击设置
                // "HeadImg" and "UserName" are added only after user info has loaded; the other
                // three extras are always sent.
                Intent intent = new Intent(activity, PrivateSettingActivity.class);
                intent.putExtra("content", "设置");
                intent.putExtra("bar", "0");
                if (userInfoAllBean != null) {
                    intent.putExtra("HeadImg", userInfoAllBean.getHeadImg());
                    intent.putExtra("UserName", userInfoAllBean.getUserName());
                }
                intent.putExtra("GotoMyhome", "mine");
                startActivity(intent);
                break;
            case R.id.layout_mine_top_ll_e://热映影片
                // Both the layoutMineTopLlE and layoutMineTopLlH entries open the same page and
                // pass along the tab-switch listener.
                activity.startFragment(ProjectHomeFragment.newInstance(tabSwitchListener), null);
                break;
            case R.id.layout_mine_top_ll_h://热映影片
                activity.startFragment(ProjectHomeFragment.newInstance(tabSwitchListener), null);
                break;
            case R.id.layout_mine_top_ll_c://我的订单
                if (UserPrefs.isGoLogin()) {
                    activity.startFragment(FilmOrderManagerFragment.newInstance(), null);
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, MineNewFragment.this);
                }
                break;
            case R.id.layout_mine_top_ll_a://我的钱包
                if (UserPrefs.isGoLogin()) {
                    activity.startFragment(MineWalletFragment.newInstance(), null);
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, MineNewFragment.this);
                }
                break;
            case R.id.layout_mine_top_ll_b://我的账单
                if (UserPrefs.isGoLogin()) {
                    activity.startFragment(YiqiBillFragment.newInstance(), null);
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, MineNewFragment.this);
                }
                break;
            case R.id.layout_mine_top_ll_d://邀请有礼
                if (UserPrefs.isGoLogin()) {
                    ActivityNavigator.openInvitationPage(activity);
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, MineNewFragment.this);
                }
                break;
            case R.id.layout_mine_top_ll_g://根据项目购票
                if (UserPrefs.isGoLogin()) {
                    // This fragment is passed as the page's StateRestorable, so that page can send
                    // back "refresh" through restoreState.
                    activity.startFragment(InvestmentProjFragment.newInstance(this), null);
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, MineNewFragment.this);
                }
                break;
            case R.id.layout_mine_top_iv_f://合约专区
                if (UserPrefs.isGoLogin()) {
                    activity.startFragment(ContractAreaFragment.newInstance(), null);
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, MineNewFragment.this);
                }
                break;
            // Both message entries, the logged-out one and the logged-in one, fall through to the
            // same action. onActivityResult reacts when the request and result codes both equal
            // REQUEST_MSG_CENTER.
            case R.id.layout_mine_top_rel_msg_a://退出用户展示消息
            case R.id.layout_mine_top_rel_msg://点击消息
                ActivityNavigator.openMsgCenterFromFragment(activity, this, null);
                break;
            case R.id.layout_mine_top_tv_usr_login:
                //跳转登录
                ActivityNavigator.openLoginFromFragment(activity, MineNewFragment.this);
                break;
        }
    }

    @Override
    public void restoreState(Bundle data) {
        // Switching on a null String throws NullPointerException, so callers must always put
        // "type" in the bundle. Only "refresh" is handled: it reloads the count and page data but
        // not user info.
        switch (data.getString("type")) {
            case "refresh":
                mPresenter.loadMsgCount();
                mPresenter.loadMineInfo();
                break;
        }
    }
}
