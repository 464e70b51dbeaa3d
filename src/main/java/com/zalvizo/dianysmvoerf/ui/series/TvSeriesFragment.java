/*
 * Builds a TV-series home screen with a banner, a category grid that can shrink to four entries, a
 * three-column recommendation grid, a channel list and three fixed daily slots. loadData wires
 * adapters and listeners over the fragment's own lists, then asks the presenter for home, type and
 * channel data, always with the argument "2". The presenter answers through the show callbacks,
 * which clear and refill those same lists in place and notify the adapters. loadData uses both the
 * presenter and the bound views, so newInstance and onCreateView must have run first. Taps on
 * banner or daily items open TvPlaySeriesActivity only when UserPrefs.isGoLogin() is true, and
 * otherwise show the login dialog.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.flim.DailyCommand;
import com.zalvizo.dianysmvoerf.data.flim.FilmBanner;
import com.zalvizo.dianysmvoerf.data.flim.FilmCommand;
import com.zalvizo.dianysmvoerf.data.flim.SeriesChannel;
import com.zalvizo.dianysmvoerf.data.flim.SeriesHome;
import com.zalvizo.dianysmvoerf.data.flim.SeriesType;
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
import unnamed.GlideRequests;
import unnamed.MultiTransformation;
import unnamed.PlayContract;
import unnamed.RefreshLayout;
import unnamed.OnRefreshListener;
import unnamed.RequestOptions;
import unnamed.RoundedCorners;
import unnamed.ToastUtil;
import unnamed.SeriesInfoPresenter;
import unnamed.UserPrefs;

public class TvSeriesFragment extends BaseFragment implements PlayContract.SeriesView{

    /**
     * allTypes keeps the full category list from the presenter, while shownTypes is the list the
     * type adapter draws, holding either all types or the first four of them.
     */
    private List<SeriesType> allTypes = new ArrayList<>();
    private List<SeriesType> shownTypes = new ArrayList<>();
    /**
     * commands and channels are handed to their adapters by reference in loadData, so they are
     * only cleared and refilled, never reassigned; assigning a new list would leave the adapter
     * drawing the old one.
     */
    private List<FilmCommand> commands = new ArrayList<>();
    private List<SeriesChannel> channels = new ArrayList<>();
    /**
     * Banner clicks look up the id by position in this list, so its order must match the order the
     * banner shows.
     */
    private List<FilmBanner> banners = new ArrayList<>();
    /**
     * Daily click listeners read this list when the click happens, not when they are set, so a
     * later refill changes what an existing slot opens.
     */
    private List<DailyCommand> dailyCommands = new ArrayList<>();


    //Adapter
    private SeriesTypeAdapter typeAdapter;
    private SeriesCommandAdapter commandAdapter;
    private SeriesChannelAdapter channelAdapter;

    @BindView(R.id.tv_series_banner)
    SeriesCustomerIVBanner tvSeriesBanner;
    @BindView(R.id.tv_series_rv_type)
    RecyclerView tvSeriesRvType;
    @BindView(R.id.tv_series_iv_type)
    CheckBox tvSeriesIvType;
    @BindView(R.id.tv_series_rv_command)
    RecyclerView tvSeriesRvCommand;
    @BindView(R.id.tv_series_rv_channel)
    RecyclerView tvSeriesRvChannel;
    @BindView(R.id.tv_series_daily_iv_pic_left)
    ImageView tvSeriesDailyIvPicLeft;
    @BindView(R.id.tv_series_daily_tv_name_left)
    TextView tvSeriesDailyTvNameLeft;
    @BindView(R.id.tv_series_daily_ll_left)
    RelativeLayout tvSeriesDailyLlLeft;
    @BindView(R.id.tv_series_daily_iv_pic_middle)
    ImageView tvSeriesDailyIvPicMiddle;
    @BindView(R.id.tv_series_daily_tv_name_middle)
    TextView tvSeriesDailyTvNameMiddle;
    @BindView(R.id.tv_series_daily_ll_middle)
    RelativeLayout tvSeriesDailyLlMiddle;
    @BindView(R.id.tv_series_daily_iv_pic_right)
    ImageView tvSeriesDailyIvPicRight;
    @BindView(R.id.tv_series_daily_tv_name_right)
    TextView tvSeriesDailyTvNameRight;
    @BindView(R.id.tv_series_daily_ll_right)
    RelativeLayout tvSeriesDailyLlRight;
    @BindView(R.id.tv_series_rel_search)
    LinearLayout tvSeriesRelSearch;
    @BindView(R.id.tv_series_nsw)
    NestedScrollView tvSeriesNsw;
    @BindView(R.id.tv_series_ll_record)
    LinearLayout tvSeriesLlRecord;
    @BindView(R.id.tv_series_srl)
    SmartRefreshLayout tvSeriesSrl;

    /**
     * Set through setPresenter; newInstance supplies a SeriesInfoPresenter built on the TV
     * repository from RepositoryFactory.
     */
    private PlayContract.SeriesPresenter presenter;

    /**
     * The three arrays run in parallel over the left, middle and right daily slots, so index i
     * names the same slot in each, and their length of 3 caps how many daily items are shown.
     */
    private ImageView[] dailyImageViews;
    private TextView[] dailyNameViews;
    private RelativeLayout[] dailyLayouts;


    /**
     * A fragment made with the bare constructor has no presenter, and loadData would then throw
     * NullPointerException on its first presenter call.
     */
    public static TvSeriesFragment newInstance() {
        Bundle args = new Bundle();
        TvSeriesFragment fragment = new TvSeriesFragment();
        fragment.setPresenter(new SeriesInfoPresenter(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills every @BindView field and attaches onChecked and onViewClicked through
        // TvSeriesFragment_ViewBinding, which must happen before loadData touches any view.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tv_series;
    }

    /**
     * Records whether the search bar is visible; it starts true to match the bar's initial visible
     * state and is changed only by the scroll listener.
     */
    private boolean typesExpanded = true;

    @Override
    public void loadData() {

        tvSeriesBanner.a(5000);

        // The arrays are built here rather than at declaration because the view fields are still
        // null until binding.
        dailyImageViews = new ImageView[]{tvSeriesDailyIvPicLeft, tvSeriesDailyIvPicMiddle, tvSeriesDailyIvPicRight};
        dailyNameViews = new TextView[]{tvSeriesDailyTvNameLeft, tvSeriesDailyTvNameMiddle, tvSeriesDailyTvNameRight};
        dailyLayouts = new RelativeLayout[]{tvSeriesDailyLlLeft, tvSeriesDailyLlMiddle, tvSeriesDailyLlRight};

        //初始化Adapter
        typeAdapter = new SeriesTypeAdapter(activity, R.layout.item_tv_series_type, shownTypes);
        // Four columns, matching the four types kept when the list is shortened.
        tvSeriesRvType.setLayoutManager(new GridLayoutManager(activity, 4));
        tvSeriesRvType.setAdapter(typeAdapter);

        commandAdapter = new SeriesCommandAdapter(activity, R.layout.item_tv_series_command, commands);
        tvSeriesRvCommand.setLayoutManager(new GridLayoutManager(activity, 3));
        tvSeriesRvCommand.setAdapter(commandAdapter);
        // Nested scrolling is turned off on the grids inside the NestedScrollView so the outer
        // view alone scrolls the page.
        tvSeriesRvCommand.setNestedScrollingEnabled(false);

        channelAdapter = new SeriesChannelAdapter(activity, R.layout.item_series_command_channel, channels);
        tvSeriesRvChannel.setLayoutManager(new LinearLayoutManager(activity));
        tvSeriesRvChannel.setAdapter(channelAdapter);
        tvSeriesRvChannel.setNestedScrollingEnabled(false);

        // bannel 点击监听
        tvSeriesBanner.a(new OnBannerListener() {
            @Override
            public void OnBannerClick(int index) {
                // Integer.parseInt on the string id throws NumberFormatException if the server id
                // is not numeric.
                if (UserPrefs.isGoLogin()) {
                    Intent intent = new Intent(activity, TvPlaySeriesActivity.class);
                    intent.putExtra("id", Integer.parseInt(banners.get(index).getId()));
                    activity.startActivity(intent);
                } else {
                    JumpToLoginDialog.show(activity);
                }

            }
        });

        //刷新监听
        tvSeriesSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads home data and channels, the latter through
                // refreshSeriesChannel, but not types, so the category grid keeps its current
                // contents.
                presenter.loadSeriesHome("2");
                presenter.refreshSeriesChannel("2");
            }

        });


        //nestedscrolview滑动隐藏搜索
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists only from API 23, hence the version check; on
            // older devices the search bar never hides.
            tvSeriesNsw.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The flag stops visibility being reset on every scroll event; for example,
                    // scrollY 601 with the bar shown hides it once, and 599 shows it again; at
                    // exactly 600 neither branch runs, so nothing changes.
                    if (scrollY > 600 && typesExpanded) {
                        tvSeriesRelSearch.setVisibility(View.GONE);
                        typesExpanded = false;
                    } else if (scrollY < 600 && !typesExpanded) {
                        tvSeriesRelSearch.setVisibility(View.VISIBLE);
                        typesExpanded = true;
                    }
                }
            });
        }

        // The first load requests types as well, which refresh does not.
        presenter.loadSeriesHome("2");
        presenter.loadSeriesType("2");
        presenter.loadSeriesChannel("2");
    }


    @Override
    public void showHomeError(String error) {
        tvSeriesSrl.t(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showSeriesTypes(List<SeriesType> types) {
        // Both lists get the full set, so after each load the grid shows every type, whatever
        // state the checkbox is in.
        allTypes.clear();
        allTypes.addAll(types);
        shownTypes.clear();
        shownTypes.addAll(types);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTypeError(String error) {

    }

    @Override
    public void showSeriesChannels(List<SeriesChannel> channels) {
        // this. is needed because the parameter shadows the field of the same name.
        this.channels.clear();
        this.channels.addAll(channels);
        channelAdapter.notifyDataSetChanged();
    }

    @Override
    public void showChannelError(String error) {

    }

    @Override
    public void showSeriesHome(SeriesHome seriesHome) {
        tvSeriesSrl.g();

        //banner
        if (seriesHome.getBanner() != null) {
            banners.clear();
            banners.addAll(seriesHome.getBanner());
            tvSeriesBanner.b(banners).a(new BannerImageLoader2()).a();
        }

        //series command(推荐)
        if (seriesHome.getTuijian() != null) {
            commands.clear();
            commands.addAll(seriesHome.getTuijian());
            commandAdapter.notifyDataSetChanged();
        }
        //每日好片
        if (seriesHome.getMryt() != null) {
            dailyCommands.clear();
            dailyCommands.addAll(seriesHome.getMryt());
            // The loop stops at whichever is smaller, the item count or the 3 slots; for example,
            // 5 items fill all three slots, while 2 items fill left and middle and leave the right
            // slot with its old text, image and click listener.
            for (int i = 0; i < dailyCommands.size() && i < dailyImageViews.length; i++) {
                // Loads the item's thumbnail into slot i through a combined center-crop and
                // rounded-corner transformation.
                GlideRequests.a(activity).b(dailyCommands.get(i).getVod_pic_thumb())
                        .a(new RequestOptions().b(new MultiTransformation(new CenterCrop(), new RoundedCorners(4))))
                        .a(dailyImageViews[i]);
                dailyNameViews[i].setText(dailyCommands.get(i).getVod_name());

                // The loop variable changes, so a final copy is captured for the anonymous
                // listener.
                final int index = i;
                dailyLayouts[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserPrefs.isGoLogin()) {
                            Intent intent = new Intent(activity, TvPlaySeriesActivity.class);
                            intent.putExtra("id", Integer.parseInt(dailyCommands.get(index).getId()));
                            activity.startActivity(intent);
                        } else {
                            JumpToLoginDialog.show(activity);
                        }
                    }
                });
            }
        }

    }

    @Override
    public void setPresenter(@NonNull PlayContract.SeriesPresenter presenter) {
        // newInstance calls this right after construction.
        this.presenter = presenter;
    }

    //更新分类列表
    private void updateTypeList(boolean isMore) {
        // With isMore true and at least five types, the grid is cut to the first four. With isMore
        // false, every type from index 4 onward is appended. The false branch appends nothing
        // when four or fewer types exist.
        if (allTypes.size() > 0) {
            if (isMore) {
                if (allTypes.size() >= 5) {
                    if (allTypes.size() >= 5) {
                        shownTypes.clear();
                        shownTypes.addAll(allTypes.subList(0, 4));
                    } else {
                        shownTypes.addAll(allTypes);
                    }
                    typeAdapter.notifyDataSetChanged();
                }
            } else {
                // Math.min keeps the subList start in bounds; with 3 types it gives subList(3, 3),
                // an empty range, instead of throwing IndexOutOfBoundsException. The append
                // expects shownTypes to hold just the first four at this point.
                shownTypes.addAll(allTypes.subList(Math.min(4, allTypes.size()), allTypes.size()));
                for (int i = 4; i < shownTypes.size(); i++) {
                    typeAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Fires on every change of the checkbox state: true shortens the grid to four types, and false
     * appends the rest.
     */
    @OnCheckedChanged(R.id.tv_series_iv_type)
    void onChecked(boolean checked) {
        updateTypeList(checked);
    }

    /**
     * One handler serves both views and picks the target fragment by view id, opening it through
     * activity.startFragment with no extra argument.
     */
    @OnClick({R.id.tv_series_ll_record, R.id.tv_series_rel_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_series_ll_record:
                activity.startFragment(FilmRecordFragment.newInstance(), null);

                break;
            case R.id.tv_series_rel_search:
                activity.startFragment(FilmSearchFragment.newInstance(), null);
                break;
        }
    }
}
