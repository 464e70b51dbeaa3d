/*
 * Shows a screen of hot films: a banner, a horizontal list of current films, a cover-flow carousel
 * of top films with title and performer text, a horizontal list of discount films, and a vertical
 * news list, all under pull-to-refresh. newInstance attaches the presenter. onCreateView binds the
 * views, and loadData attaches adapters to four fragment-owned lists before asking the presenter
 * for data. The presenter answers through showHotFilmHome, which refills the lists in place and
 * notifies the adapters, or through showHotFilmHomeError. currentCapPosition is shared by the
 * carousel's selection listener, the arrow buttons and the item click handler.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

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
import com.zalvizo.dianysmvoerf.data.home.HotBigFilm;
import com.zalvizo.dianysmvoerf.data.home.HotFilm;
import com.zalvizo.dianysmvoerf.data.home.HotFilmCap;
import com.zalvizo.dianysmvoerf.data.home.HotFilmHome;
import com.zalvizo.dianysmvoerf.data.home.HotFilmNews;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.HotBigFilmAdapter;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.HotFilmAdapter;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.HotFilmCapAdapter;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter.HotFilmNewsAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.base.BaseFragment;

import unnamed.AppKeys;
import unnamed.BorderTransformation;
import unnamed.CenterCrop;
import unnamed.GlideRequests;
import unnamed.MultiTransformation;
import unnamed.OnRefreshListener;
import unnamed.PresenterContracts;
import unnamed.RefreshLayout;
import unnamed.RequestOptions;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.UserPrefs;
import unnamed.ActivityNavigator;
import unnamed.HotFilmHomePresenter;

/**
 * @Description: 观影-热拍影片.
 */
public class HotFilmFragment extends BaseFragment implements PresenterContracts.HotFilmHomeViewContract,
        StateRestorable {
    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.hot_film_iv_banner)
    ImageView hotFilmIvBanner;
    @BindView(R.id.hot_film_iv_get_ticket)
    ImageView hotFilmIvGetTicket;

    @BindView(R.id.hot_film_iv_see_ticket)
    ImageView hotFilmIvSeeTicket;
    @BindView(R.id.hot_film_ll_all_film)
    LinearLayout hotFilmLlAllFilm;

    @BindView(R.id.hot_film_iv_oreder)
    ImageView hotFilmIvOreder;
    @BindView(R.id.hot_film_rv_hot_film)
    RecyclerView hotFilmRvHotFilm;
    @BindView(R.id.hot_film_cap_tv_content)
    TextView hotFilmCapTvContent;
    @BindView(R.id.hot_film_cap_tv_title)
    TextView hotFilmCapTvTitle;
    @BindView(R.id.hot_film_bn_cap)
    RecyclerCoverFlow hotFilmBnCap;
    @BindView(R.id.hot_film_tv_film_num)
    TextView hotFilmTvFilmNum;
    @BindView(R.id.hot_film_rv_big_film)
    RecyclerView hotFilmRvBigFilm;
    @BindView(R.id.hot_film_rv_film_news)
    RecyclerView hotFilmRvFilmNews;
    @BindView(R.id.hot_film_srl)
    SmartRefreshLayout hotFilmSrl;
    @BindView(R.id.hot_film_tv_hotTag)
    TextView hotFilmTvHotTag;
    @BindView(R.id.hot_film_tv_film_big_num)
    TextView hotFilmTvFilmBigNum;
    private HotFilmAdapter hotFilmAdapter;
    private HotFilmCapAdapter hotFilmCapAdapter;
    private HotBigFilmAdapter hotBigFilmAdapter;
    private HotFilmNewsAdapter hotFilmNewsAdapter;
    private PresenterContracts.HotFilmHomePresenterContract presenter;
    /**
     * Holds the last data received from the presenter. It is null until the first load succeeds,
     * and the search click checks for that.
     */
    private HotFilmHome hotFilmHome;
    /**
     * Index into hotFilmCapList of the carousel item currently centred. The selection listener and
     * the arrow buttons change it, and an item click opens a film only at this index.
     */
    private int currentCapPosition;
    /**
     * Each list is created once and given to its adapter in loadData. showHotFilmHome refills it
     * with clear and addAll and then notifies the adapter, instead of assigning a new list.
     */
    private List<HotFilm> hotFilmList = new ArrayList<>();
    private List<HotFilmCap> hotFilmCapList = new ArrayList<>();
    private List<HotBigFilm> hotBigFilmList = new ArrayList<>();
    private List<HotFilmNews> hotFilmNewsList = new ArrayList<>();


    /**
     * The presenter is attached here because loadData and the refresh listener call it, and
     * setPresenter is the only place that assigns it.
     */
    public static HotFilmFragment newInstance() {
        Bundle args = new Bundle();
        HotFilmFragment fragment = new HotFilmFragment();
        // Hands this fragment to the presenter as its view contract, along with the recommend data
        // repository from RepositoryFactory.
        fragment.setPresenter(new HotFilmHomePresenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the view from BaseFragment. Before
        // this point every bound field is null.
        ButterKnife.bind(this, view);
        // The same call is repeated in onFragmentShow, so the status bar style is applied again
        // each time the fragment is shown, not only when its view is created.
        setLightStatusBar(false);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968847;
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        setLightStatusBar(false);
    }

    /**
     * Builds all adapters and listeners before the first presenter call, so the lists are already
     * attached when showHotFilmHome fills them.
     */
    @Override
    public void loadData() {
        //顶部
        GlideRequests.with(activity).load(2130903394).apply(new RequestOptions().transform(new MultiTransformation(new CenterCrop(), new BorderTransformation(2130903395)))).into(hotFilmIvBanner);
        //正在上映
        hotFilmAdapter = new HotFilmAdapter(activity, 2130969036, hotFilmList,this);
        hotFilmRvHotFilm.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        hotFilmRvHotFilm.setAdapter(hotFilmAdapter);
        //至尊影片
        hotFilmCapAdapter = new HotFilmCapAdapter(activity, 2130969034, hotFilmCapList);
        hotFilmBnCap.setGreyItem(true);
        hotFilmBnCap.setAdapter(hotFilmCapAdapter);
        // Selection only records the index and uses post to defer the text update, so showCapInfo
        // runs after the current callback has returned.
        hotFilmBnCap.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelected() {
            @Override
            public void onItemSelected(final int position) {
                currentCapPosition = position;
                hotFilmBnCap.post(new Runnable() {
                    @Override
                    public void run() {
                        showCapInfo(position);
                    }
                });

            }
        });
        hotFilmCapAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the centred carousel item opens the detail fragment, passing its film id.
                // Taps on neighbouring items are ignored here.
                if(position==currentCapPosition){
                    activity.startFragment(HotFilmDetailFragment.newInstance(hotFilmCapList.get(position).getFilm_id()), null);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //高性价比电影
        hotBigFilmAdapter = new HotBigFilmAdapter(activity, 2130969033, hotBigFilmList);
        hotFilmRvBigFilm.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        hotFilmRvBigFilm.setAdapter(hotBigFilmAdapter);
        hotFilmNewsAdapter = new HotFilmNewsAdapter(activity, 2130969037, hotFilmNewsList);
        hotFilmRvFilmNews.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is turned off only for the vertical news list. The two horizontal lists
        // keep the default.
        hotFilmRvFilmNews.setNestedScrollingEnabled(false);
        hotFilmRvFilmNews.setAdapter(hotFilmNewsAdapter);
        //刷新加载
        hotFilmSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh uses a different presenter call from the initial load. Both end in
                // showHotFilmHome or showHotFilmHomeError, and each of those stops the refresh
                // indicator.
                presenter.refreshHotFilmHome();
            }
        });
        presenter.loadHotFilmHome();
    }

    /**
     * Reads the title and performer at the given index, so position must lie within
     * hotFilmCapList. The performer text follows a string resource label and a single space.
     */
    private void showCapInfo(int position){
        hotFilmCapTvTitle.setText(hotFilmCapList.get(position).getTitle());
        hotFilmCapTvContent.setText(getString(2131297287)+" "+hotFilmCapList.get(position).getPerformer());
    }

    @OnClick({R.id.hot_film_iv_oreder, R.id.hot_film_iv_get_ticket, R.id.hot_film_iv_see_ticket, R.id.hot_film_ll_all_film,R.id.hot_film_cap_iv_right,R.id.hot_film_cap_iv_left,R.id.hot_film_rl_search})
    public void onViewClicked(View view) {
        // Each id handled here must also be in the @OnClick list above, or its clicks never reach
        // this method.
        switch (view.getId()) {
            case R.id.hot_film_iv_oreder:
                // The order and see-ticket buttons behave the same way: the order manager opens
                // when isGoLogin returns true, and otherwise the login screen opens from this
                // fragment.
                if(UserPrefs.isGoLogin()){
                    activity.startFragment(FilmOrderManagerFragment.newInstance(), null);
                }else{
                    ActivityNavigator.openLoginFromFragment(activity,this);
                }
                break;
            case R.id.hot_film_iv_get_ticket:
                // Opens a web fragment with the value of the COLLECT_WORD_RULE key. The true and
                // null arguments are passed through as they are.
                activity.startFragment(HomeWebFragment.newInstance(AppKeys.COLLECT_WORD_RULE.getValue(), true,null), null);
                break;
            case R.id.hot_film_iv_see_ticket:
                if(UserPrefs.isGoLogin()){
                    activity.startFragment(FilmOrderManagerFragment.newInstance(), null);
                }else{
                    ActivityNavigator.openLoginFromFragment(activity,this);
                }
                break;
            case R.id.hot_film_ll_all_film:
                activity.startFragment(HotFilmScreenFragment.newInstance(), null);
                break;
            case R.id.hot_film_cap_iv_right:
                // The arrows move one step and stop short of both ends of the repeated list. Right
                // needs the index below size minus 2, and left needs it above 1. With 3 top films
                // the list has 60 items, so the index stays between 1 and 58. The text is updated
                // right away instead of waiting for the selection listener.
                if(currentCapPosition<hotFilmCapList.size()-2){
                    hotFilmBnCap.smoothScrollToPosition(++currentCapPosition);
                    showCapInfo(currentCapPosition);
                }
                break;
            case R.id.hot_film_cap_iv_left:
                if(currentCapPosition>1){
                    hotFilmBnCap.smoothScrollToPosition(--currentCapPosition);
                    showCapInfo(currentCapPosition);
                }
                break;
            case R.id.hot_film_rl_search:
                // Search needs the hot keyword, so the click is ignored until a load has stored
                // hotFilmHome.
                if(hotFilmHome!=null){
                    activity.startFragment(HotFilmSearchFragment.newInstance(hotFilmHome.getHot_keyword()), null);
                }
                break;
        }
    }

    @Override
    public void restoreState(Bundle state) {
        // Only the value "more" triggers an action, which reopens the full film screen. Any other
        // value matches no case, and nothing happens.
        String type = state.getString("type");
        switch (type) {
            case "more":
                activity.startFragment(HotFilmScreenFragment.newInstance(), null);
                break;
        }
    }

    @Override
    public void showHotFilmHome(HotFilmHome hotFilmHome) {
        // Refresh is finished before the null check, so the indicator stops even when the
        // presenter passes null.
        hotFilmSrl.finishRefresh();
        this.hotFilmHome = hotFilmHome;
        if (this.hotFilmHome != null) {
            if(!TextUtils.isEmpty(hotFilmHome.getHot_film_img())){
                GlideRequests.with(activity).load(hotFilmHome.getHot_film_img()).into(hotFilmIvBanner);
            }
            // Concatenating with an empty string makes the count a String, so setText's
            // CharSequence overload runs instead of the one that takes a resource id.
            hotFilmTvFilmNum.setText(""+this.hotFilmHome.getCount_hot_film());
            hotFilmTvHotTag.setText(this.hotFilmHome.getHot_keyword());
            hotFilmTvFilmBigNum.setText(""+this.hotFilmHome.getCount_discount_film());
            // Each section is replaced only when the response includes it. A null section leaves
            // the earlier contents on screen.
            if (this.hotFilmHome.getHot_film() != null) {
                hotFilmList.clear();
                hotFilmList.addAll(this.hotFilmHome.getHot_film());
                //末尾追加一个空项
                hotFilmList.add(new HotFilm());
                hotFilmAdapter.notifyDataSetChanged();
            }
            if (this.hotFilmHome.getDiscount_film() != null) {
                hotBigFilmList.clear();
                hotBigFilmList.addAll(this.hotFilmHome.getDiscount_film());
                hotBigFilmAdapter.notifyDataSetChanged();
            }
            if (this.hotFilmHome.getTop_film() != null) {
                hotFilmCapList.clear();
                //重复填充，从中间开始显示，便于左右滑动
                for (int i=0;i<20;i++){
                    hotFilmCapList.addAll(this.hotFilmHome.getTop_film());
                }
                hotFilmCapAdapter.notifyDataSetChanged();
                // The scroll is posted so it runs after this method returns, once the adapter has
                // been notified of the new items.
                hotFilmBnCap.post(new Runnable() {
                    @Override
                    public void run() {
                        hotFilmBnCap.scrollToPosition(hotFilmCapList.size()/2);
                    }
                });
            }
            if (this.hotFilmHome.getNews_film() != null) {
                hotFilmNewsList.clear();
                hotFilmNewsList.addAll(this.hotFilmHome.getNews_film());
                hotFilmNewsAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void showHotFilmHomeError(String desc) {
        // Passing false ends the refresh as failed. The presenter's desc text is shown as a toast,
        // and the earlier data stays in the lists.
        hotFilmSrl.finishRefresh(false);
        ToastUtil.showToast(desc);
    }

    @Override
    public void setPresenter(@NonNull PresenterContracts.HotFilmHomePresenterContract presenter) {
        this.presenter = presenter;
    }

}
