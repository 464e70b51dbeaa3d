/*
 * Shows the free-ticket home page. A presenter loads one FreeTicketHome payload and hands it to
 * showFreeTicHome, which stores it in homeData, fills the single-item header views through
 * bindData and its helpers, and copies the film and special lists into fields that four
 * RecyclerView adapters hold by reference. loadData builds those adapters, registers with
 * EventManager and starts the first load, and onDestroy undoes the registration. Pull-to-refresh,
 * a load error and a login result all ask the presenter to refresh. Clicks open other screens, and
 * restoreState replays a saved "like" action once the user is logged in.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.zalvizo.dianysmvoerf.data.home.CityBean;
import com.zalvizo.dianysmvoerf.data.login.DiscountFilmBean;
import com.zalvizo.dianysmvoerf.data.login.FreeTicketHome;
import com.zalvizo.dianysmvoerf.data.login.HotFilmBean;
import com.zalvizo.dianysmvoerf.data.login.SpecialListBeanFa;
import com.zalvizo.dianysmvoerf.data.login.TopFilmBean;
import com.zalvizo.dianysmvoerf.dialog.CustomerServiceDialog;
import com.zalvizo.dianysmvoerf.ui.free_ticket.adapter.DiscountFilmBeanAdapter;
import com.zalvizo.dianysmvoerf.ui.free_ticket.adapter.HotFilmBeanAdapter;
import com.zalvizo.dianysmvoerf.ui.free_ticket.adapter.SpecialListBeanAdapter;
import com.zalvizo.dianysmvoerf.ui.free_ticket.adapter.TopFilmBeanAdapter;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.home.UPMarqueeView;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.FilmOrderManagerFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmSearchFragment;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.DensityUtils;
import unnamed.EventManager;
import unnamed.FreeTicketContracts;
import unnamed.FreeTicketHomePresenterImpl;
import unnamed.ImageLoader2;
import unnamed.NetworkRequest;
import unnamed.PermissionRequest;
import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

/**
 * Acts as the view for the free-ticket presenter contract, as a listener registered with
 * EventManager, and as a StateRestorable that reacts to a saved bundle's "type" key.
 */
public class FreeTicketHomeFragment extends BaseFragment implements FreeTicketContracts.FreeTicketHomeView, EventManager.EventListener,StateRestorable {

    @BindView(R.id.free_tic_home_ll_kefu)
    LinearLayout freeTicHomeLlKefu;
    @BindView(R.id.free_tic_home_tv_city)
    TextView freeTicHomeTvCity;
    @BindView(R.id.free_tic_home_ll_search)
    LinearLayout freeTicHomeLlSearch;
    @BindView(R.id.free_tic_home_iv_kefu)
    ImageView freeTicHomeIvKefu;
    @BindView(R.id.free_tic_home_iv_tic)
    ImageView freeTicHomeIvTic;
    @BindView(R.id.free_tic_home_iv_top_banner)
    ImageView freeTicHomeIvTopBanner;
    @BindView(R.id.free_tic_home_tv_top_tl_a)
    TextView freeTicHomeTvTopTlA;
    @BindView(R.id.free_tic_home_iv_top_pic_a)
    ImageView freeTicHomeIvTopPicA;
    @BindView(R.id.free_tic_home_tv_top_tag_a)
    TextView freeTicHomeTvTopTagA;
    @BindView(R.id.free_tic_home_tv_top_tl_b)
    TextView freeTicHomeTvTopTlB;
    @BindView(R.id.free_tic_home_iv_top_pic_b)
    ImageView freeTicHomeIvTopPicB;
    @BindView(R.id.free_tic_home_tv_top_tag_b)
    TextView freeTicHomeTvTopTagB;
    @BindView(R.id.free_tic_home_rv_hot_film)
    RecyclerView freeTicHomeRvHotFilm;
    @BindView(R.id.free_tic_home_rv_must_film)
    RecyclerView freeTicHomeRvMustFilm;
    @BindView(R.id.free_tic_home_rv_big_film)
    RecyclerView freeTicHomeRvBigFilm;
    @BindView(R.id.free_tic_home_iv_news_pic)
    ImageView freeTicHomeIvNewsPic;
    @BindView(R.id.free_tic_home_tv_news_title)
    TextView freeTicHomeTvNewsTitle;
    @BindView(R.id.free_tic_home_tv_news_num)
    TextView freeTicHomeTvNewsNum;
    @BindView(R.id.free_tic_home_ll_news_content)
    LinearLayout freeTicHomeLlNewsContent;
    @BindView(R.id.free_tic_home_iv_cp_pic)
    ImageView freeTicHomeIvCpPic;
    @BindView(R.id.free_tic_home_tv_cp_name)
    TextView freeTicHomeTvCpName;
    @BindView(R.id.free_tic_home_tv_cp_title)
    TextView freeTicHomeTvCpTitle;
    @BindView(R.id.free_tic_home_tv_cp_time)
    TextView freeTicHomeTvCpTime;
    @BindView(R.id.free_tic_home_tv_cp_content)
    TextView freeTicHomeTvCpContent;
    @BindView(R.id.free_tic_home_rv_news_topic)
    RecyclerView freeTicHomeRvNewsTopic;
    @BindView(R.id.free_tic_home_srl)
    SmartRefreshLayout freeTicHomeSrl;
    /**
     * Marquee that rotates the hot keywords; bindHotKeywords gives it one TextView per keyword.
     */
    @BindView(R.id.free_tic_home_tv_hot_search)
    UPMarqueeView freeTicHomeTvHotSearch;
    @BindView(R.id.free_tic_home_hot_search)
    View freeTicHomeHotSearch;
    @BindView(R.id.common_status)
    View commonStatus;
    /**
     * Set by newInstance, or by onCreateView when the fragment was built without it; it is
     * non-null from onCreateView on.
     */
    private FreeTicketContracts.FreeTicketHomePresenter presenter;
    /**
     * Latest payload from the presenter. It is null before the first result, or when the presenter
     * delivers null, which is why the click handlers check it first.
     */
    private FreeTicketHome homeData;
    /**
     * The fragment owns these lists and passes the same instances to the adapters, so updates
     * clear and refill them in place; assigning a new list would leave the adapter showing the old
     * one.
     */
    private List<HotFilmBean> hotFilms = new ArrayList<>();
    private List<TopFilmBean> topFilms = new ArrayList<>();
    private List<DiscountFilmBean> discountFilms = new ArrayList<>();
    private List<SpecialListBeanFa> specialList = new ArrayList<>();

    /**
     * Returns a fragment with an empty arguments bundle and a presenter already wired to the
     * login-user repository.
     */
    public static FreeTicketHomeFragment newInstance() {

        Bundle args = new Bundle();

        FreeTicketHomeFragment fragment = new FreeTicketHomeFragment();
        // The presenter is attached here, and again in onCreateView for a fragment the system
        // recreates.
        fragment.setPresenter(new FreeTicketHomePresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Keeps the presenter set by newInstance instead of replacing it.
        if (presenter == null) {
            setPresenter(new FreeTicketHomePresenterImpl(this, RepositoryFactory.getLoginUserRepository()));
        }
        setLightStatusBar(false);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_free_ticket_home;
    }

    @Override
    public void loadData() {
        // Pairs with the unregister call in onDestroy.
        EventManager.getInstance().register(this);
        // Asks for location permission before the adapters and the first load are set up.
        loadCity();
        // Each adapter gets the list field itself, so the in-place refills in showFreeTicHome
        // appear after notifyDataSetChanged; the hot and top adapters also receive this fragment.
        hotFilmAdapter = new HotFilmBeanAdapter(activity, R.layout.item_hot_film_a, hotFilms, this);
        freeTicHomeRvHotFilm.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        freeTicHomeRvHotFilm.setAdapter(hotFilmAdapter);

        topFilmAdapter = new TopFilmBeanAdapter(activity, R.layout.item_micro_film, topFilms,this);
        freeTicHomeRvMustFilm.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        freeTicHomeRvMustFilm.setAdapter(topFilmAdapter);

        discountFilmAdapter = new DiscountFilmBeanAdapter(activity, R.layout.item_free_ticket_count_film, discountFilms);
        freeTicHomeRvBigFilm.setLayoutManager(new LinearLayoutManager(activity));
        // The two vertical lists turn off their own nested scrolling so they do not run it inside
        // the page.
        freeTicHomeRvBigFilm.setNestedScrollingEnabled(false);
        freeTicHomeRvBigFilm.setAdapter(discountFilmAdapter);

        specialListAdapter = new SpecialListBeanAdapter(activity, R.layout.item_news_recommend, specialList);
        freeTicHomeRvNewsTopic.setLayoutManager(new LinearLayoutManager(activity));
        freeTicHomeRvNewsTopic.setNestedScrollingEnabled(false);
        freeTicHomeRvNewsTopic.setAdapter(specialListAdapter);
        // Pulling down asks the presenter to refresh; the new payload comes back through
        // showFreeTicHome like the first load.
        freeTicHomeSrl.a(new SimpleRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                presenter.refreshFreeTicHome();
            }
        });
        // Runs after the adapters are built, because showFreeTicHome notifies them as soon as data
        // arrives.
        presenter.loadFreeTicHome();
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Reapplies the status bar style each time the fragment is shown again, not only at
        // creation.
        setLightStatusBar(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.getInstance().unregister(this);
    }

    /**
     * Created in loadData and null before it; showFreeTicHome relies on them existing.
     */
    private HotFilmBeanAdapter hotFilmAdapter;
    private TopFilmBeanAdapter topFilmAdapter;
    private DiscountFilmBeanAdapter discountFilmAdapter;
    private SpecialListBeanAdapter specialListAdapter;

    /**
     * Each header section is bound only when its part of the payload is present; a missing part
     * leaves that section showing whatever it had before.
     */
    private void bindData() {

        if (homeData.getHot_keyword() != null && homeData.getHot_keyword().size() > 0) {
            bindHotKeywords();
        }
        if (!TextUtils.isEmpty(homeData.getHot_film_img())) {
            ImageLoader2.load(homeData.getHot_film_img(), freeTicHomeIvTopBanner);
        }

        // Needs at least two menu entries because bindTopMenus reads indexes 0 and 1; with only
        // one entry, both slots stay unchanged.
        if (homeData.getMenu() != null && homeData.getMenu().size() > 1) {
            bindTopMenus();
        }
        if (homeData.getNews_recommend_film() != null) {
            bindNewsRecommend();
        }
        if (homeData.getData_wonderful() != null) {
            bindWonderful();
        }
    }

    private void bindHotKeywords() {
        List<View> viewList = new ArrayList<>();
        if (homeData.getHot_keyword() != null) {
            for (String keyword : homeData.getHot_keyword()) {
                // With a null root, the item layout's own layout params are not applied; the cast
                // requires the layout's root view to be a TextView.
                TextView textView = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_home_hot_search, null);
                textView.setText(keyword);
                textView.setTextColor(0xFF636363);
                viewList.add(textView);
            }
            // The marquee gets a fresh list of views on every bind, so a refresh replaces the old
            // keywords rather than adding to them.
            freeTicHomeTvHotSearch.setViews(viewList);
            freeTicHomeTvHotSearch.setFlipInterval(3000);
        }
    }

    /**
     * Slot A shows menu entry 0 and slot B shows entry 1; any later entries are ignored. A
     * tip_status of 1 gives the tag a red rounded background with white text, and any other value
     * gives light gray text with no background.
     */
    private void bindTopMenus() {
        freeTicHomeTvTopTlA.setText(homeData.getMenu().get(0).getTitle());
        freeTicHomeTvTopTagA.setText(homeData.getMenu().get(0).getTip());
        // An empty image URL skips loading, so the previous picture stays.
        if (!TextUtils.isEmpty(homeData.getMenu().get(0).getImgForAndroid()))
            ImageLoader2.loadCircle(homeData.getMenu().get(0).getImgForAndroid(), freeTicHomeIvTopPicA);
        if (homeData.getMenu().get(0).getTip_status() == 1) {
            freeTicHomeTvTopTagA.setBackgroundResource(R.drawable.bg_red_round);
            freeTicHomeTvTopTagA.setTextColor(Color.WHITE);
        } else {
            freeTicHomeTvTopTagA.setTextColor(ContextCompat.getColor(activity, R.color.txt_light_gray));
            // Clearing the background matters on refresh: without it, a tag that had status 1
            // earlier would keep its red background.
            freeTicHomeTvTopTagA.setBackgroundResource(0);
        }
        freeTicHomeTvTopTlB.setText(homeData.getMenu().get(1).getTitle());
        freeTicHomeTvTopTagB.setText(homeData.getMenu().get(1).getTip());
        if (!TextUtils.isEmpty(homeData.getMenu().get(1).getImgForAndroid()))
            ImageLoader2.loadCircle(homeData.getMenu().get(1).getImgForAndroid(), freeTicHomeIvTopPicB);
        if (homeData.getMenu().get(1).getTip_status() == 1) {
            freeTicHomeTvTopTagB.setBackgroundResource(R.drawable.bg_red_round);
            freeTicHomeTvTopTagB.setTextColor(Color.WHITE);
        } else {
            freeTicHomeTvTopTagB.setTextColor(ContextCompat.getColor(activity, R.color.txt_light_gray));
            freeTicHomeTvTopTagB.setBackgroundResource(0);
        }
    }

    /**
     * Corner radius is 2dp converted to pixels for the current screen density.
     */
    private void bindNewsRecommend() {
        if (!TextUtils.isEmpty(homeData.getNews_recommend_film().getImg()))
            ImageLoader2.loadRounded(homeData.getNews_recommend_film().getImg(), freeTicHomeIvNewsPic, DensityUtils.dp2px(activity, 2.0F));
        freeTicHomeTvNewsTitle.setText(homeData.getNews_recommend_film().getTitle());
        // The click count is followed by a fixed suffix; for example, 120 clicks becomes "120"
        // plus that suffix.
        freeTicHomeTvNewsNum.setText(homeData.getNews_recommend_film().getClicks() + "阅读");
    }

    private void bindWonderful() {
        freeTicHomeTvCpTitle.setText(homeData.getData_wonderful().getTitle());
        // Time and tag are joined by one space; for example, "10:00" and "new" become "10:00 new".
        freeTicHomeTvCpTime.setText(homeData.getData_wonderful().getTime() + " " + homeData.getData_wonderful().getTag());
        freeTicHomeTvCpContent.setText(homeData.getData_wonderful().getContent());
        if (!TextUtils.isEmpty(homeData.getData_wonderful().getHead_img()))
            ImageLoader2.loadCircle(homeData.getData_wonderful().getHead_img(), freeTicHomeIvCpPic);
        freeTicHomeTvCpName.setText(homeData.getData_wonderful().getUser_name());
    }

    @Override
    public void showFreeTicHome(FreeTicketHome data) {
        freeTicHomeSrl.g();
        homeData = data;
        // A null payload changes no view and no list.
        if (homeData != null) {
            bindData();
            // Each list is replaced only when the payload's list is non-empty; an empty or missing
            // list keeps the earlier items on screen.
            if (homeData.getHot_film() != null && homeData.getHot_film().size() > 0) {
                hotFilms.clear();
                hotFilms.addAll(homeData.getHot_film());
                // extra empty item appended after the hot films
                hotFilms.add(new HotFilmBean());
                // The adapter now holds one more item than there are films; for example, 5 hot
                // films give 6 items.
                hotFilmAdapter.notifyDataSetChanged();
            }
            if (homeData.getTop_film() != null && homeData.getTop_film().size() > 0) {
                topFilms.clear();
                topFilms.addAll(homeData.getTop_film());
                topFilmAdapter.notifyDataSetChanged();
            }
            if (homeData.getDiscount_film() != null && homeData.getDiscount_film().size() > 0) {
                discountFilms.clear();
                discountFilms.addAll(homeData.getDiscount_film());
                discountFilmAdapter.notifyDataSetChanged();
            }
            if (homeData.getSpecial_list() != null && homeData.getSpecial_list().size() > 0) {
                specialList.clear();
                specialList.addAll(homeData.getSpecial_list());
                specialListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLikeError(String error) {
        freeTicHomeSrl.t(false);
        ToastUtil.showToast(error);
    }

    /**
     * Shows the error and then requests a refresh; the outcome arrives again through
     * showFreeTicHome or this method.
     */
    @Override
    public void showLoadError(String error) {
        ToastUtil.showToast(error);
        presenter.refreshFreeTicHome();

    }

    @Override
    public void showLikeMovie(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull FreeTicketContracts.FreeTicketHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code and the result code must both equal the same navigator constant before
        // the result is used.
        if (requestCode == ActivityNavigator.REQUEST_CITY && resultCode == ActivityNavigator.REQUEST_CITY) {
            if (data != null && data.getBundleExtra("city") != null) {
                // The picked city travels as a Serializable under "value" inside the "city" bundle
                // extra.
                CityBean city = (CityBean) data.getBundleExtra("city").getSerializable("value");
                if (city != null) {
                    // Stamps the current time on the city before save, then shows its name in the
                    // header.
                    city.setInsertTime(System.currentTimeMillis());
                    city.save();
                    freeTicHomeTvCity.setText(city.getName());
                }
            }
        } else if (requestCode == ActivityNavigator.REQUEST_LOGIN && resultCode == ActivityNavigator.REQUEST_LOGIN) {
            // Reloads the page after a login result that carries the login codes.
            presenter.refreshFreeTicHome();
        }
    }

    /**
     * One handler serves all eight clickable ids; each case either opens a screen or does nothing.
     */
    @OnClick({
            R.id.free_tic_home_tv_city,
            R.id.free_tic_home_hot_search,
            R.id.free_tic_home_iv_kefu,
            R.id.free_tic_home_iv_tic,
            R.id.free_tic_home_rl_top_a,
            R.id.free_tic_home_rl_top_b,
            R.id.free_tic_home_rl_news,
            R.id.free_tic_home_tv_big_film_more,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.free_tic_home_tv_city:
                ActivityNavigator.startCityPicker(activity, this, null);
                break;
            case R.id.free_tic_home_hot_search:
                if (homeData != null && homeData.getHot_keyword() != null && !homeData.getHot_keyword().isEmpty()) {
                    // Opens search with only the first hot keyword; the tap does nothing until
                    // keywords have loaded.
                    activity.startFragment(HotFilmSearchFragment.newInstance(homeData.getHot_keyword().get(0)), null);
                }
                break;
            case R.id.free_tic_home_iv_kefu:
                CustomerServiceDialog.show(activity, "", null);
                break;
            case R.id.free_tic_home_iv_tic://我的订单
                // Without a login, this starts the login screen with this fragment as the result
                // target; a result carrying the login codes then refreshes the page in
                // onActivityResult.
                if (UserPrefs.isGoLogin())
                    activity.startFragment(FilmOrderManagerFragment.newInstance(), null);
                else
                    ActivityNavigator.startLogin(activity, this);
                break;
            // Slot A and the "more" link under the big-film list both open the same count-film
            // screen.
            case R.id.free_tic_home_rl_top_a:
                activity.startFragment(FreeTicCountFilmFragment.newInstance(), null);
                break;
            case R.id.free_tic_home_rl_top_b:
                activity.startFragment(FreeTicHotFilmFragment.newInstance(), null);
                break;
            case R.id.free_tic_home_tv_big_film_more:
                activity.startFragment(FreeTicCountFilmFragment.newInstance(), null);
                break;
            case R.id.free_tic_home_rl_news://新闻 热门电影精彩推荐
                // Does nothing unless the recommended item has a non-empty URL.
                if (homeData != null && homeData.getNews_recommend_film() != null && !TextUtils.isEmpty(homeData.getNews_recommend_film().getUrl()))
                    activity.startFragment(HomeWebFragment.newInstance(homeData.getNews_recommend_film().getUrl(), true, null), null);
                break;
        }
    }

    /**
     * A granted location permission starts location through EventManager; a denied one does
     * nothing, so the city label keeps its current text.
     */
    private void loadCity() {
        PermissionRequest.with(this).runtime()
                .permission(NetworkRequest.RequestParams.LOCATION)
                .onGranted(permissions -> {
                    EventManager.getInstance().startLocation();
                })
                .onDenied(permissions -> {

                })
                .start();
    }

    /**
     * A null or empty city name leaves the label unchanged.
     */
    @Override
    public void showCity(String city) {
        if (!TextUtils.isEmpty(city))
            freeTicHomeTvCity.setText(city);
    }

    @Override
    public void restoreState(Bundle bundle) {
        switch (bundle.getString("type")) {
            case "like":
                if (UserPrefs.isGoLogin()) {
                    presenter.likeMovie(bundle.getString("value"));
                } else
                    ActivityNavigator.startLogin(activity, this);

                break;
        }
    }
}
