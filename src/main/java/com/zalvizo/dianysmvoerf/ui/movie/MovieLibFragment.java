/*
 * Shows a filterable movie grid: three horizontal filter rows (area, tag, year) above a
 * three-column paged result list, all driven by a FilmByType presenter. newInstance stores the
 * entry filter and the presenter. loadData turns that filter into the three current selections,
 * builds the lists, and requests both the filter options and page 1. Presenter callbacks replace
 * or append to movieList in place, and the grid adapter reads that same list. The fragment is
 * handed to each filter adapter, and restoreState swaps one selection and reloads from page 1; the
 * page field is shared by refresh, load-more and restoreState.
 */
package com.zalvizo.dianysmvoerf.ui.movie;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zalvizo.dianysmvoerf.data.flim.AreaArrBean;
import com.zalvizo.dianysmvoerf.data.flim.FilmByType;
import com.zalvizo.dianysmvoerf.data.flim.MovieHomeType;
import com.zalvizo.dianysmvoerf.data.flim.MovieType;
import com.zalvizo.dianysmvoerf.data.flim.TagArrBean;
import com.zalvizo.dianysmvoerf.data.flim.YearArrBean;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FilmByTypePresenterImpl;
import unnamed.FilmTVContract;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

/**
 * 电影库
 */
public class MovieLibFragment extends BaseFragment implements FilmTVContract.FilmByTypeView, StateRestorable {
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.movie_lib_rv_area)
    RecyclerView movieLibRvArea;
    @BindView(R.id.movie_lib_rv_tag)
    RecyclerView movieLibRvTag;
    @BindView(R.id.movie_lib_rv_year)
    RecyclerView movieLibRvYear;
    @BindView(R.id.movie_lib_rv_movie)
    RecyclerView movieLibRvMovie;
    @BindView(R.id.movie_lib_iv_none)
    ImageView movieLibIvNone;
    @BindView(R.id.movie_lib_srl)
    SmartRefreshLayout movieLibSrl;
    /**
     * The entry filter lives only in this field and never goes into the arguments Bundle, so the
     * null check in loadData decides whether the lists are built at all.
     */
    private MovieHomeType homeType;
    /**
     * These three selections are the current filter; every load call reads the tag name, area id
     * and year from them, so all three must be non-null before any load or refresh runs.
     */
    private AreaArrBean selectedArea;
    private TagArrBean selectedTag;
    private YearArrBean selectedYear;
    private AreaArrAdapter areaAdapter;
    /**
     * Each list object is handed to its adapter once and later cleared and refilled in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<AreaArrBean> areaList = new ArrayList<>();
    private TagArrAdapter tagAdapter;
    private List<TagArrBean> tagList = new ArrayList<>();
    private YearArrAdapter yearAdapter;
    private List<YearArrBean> yearList = new ArrayList<>();
    private MovieByTypeAdapter movieAdapter;
    /**
     * Besides feeding the grid, its size decides the empty-state image in showFilmByType and the
     * branch taken in showNoMoreData.
     */
    private List<FilmByType> movieList = new ArrayList<>();

    /**
     * Set by newInstance before the fragment is attached, so loadData can call it right away.
     */
    private FilmTVContract.FilmByTypePresenter presenter;


    /**
     * The arguments Bundle stays empty; the presenter is built with this fragment as its view and
     * the repository from RepositoryFactory.
     */
    public static MovieLibFragment newInstance(MovieHomeType homeType) {
        Bundle args = new Bundle();
        MovieLibFragment fragment = new MovieLibFragment();
        fragment.homeType = homeType;
        fragment.setPresenter(new FilmByTypePresenterImpl(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One-based index of the last page requested. Example: pages 1 and 2 are shown, load-more asks
     * for 3; if that fails, showLoadMoreError sets it back to 2 so the next pull asks for 3 again.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class, so the bound ids must exist in that
        // inflated layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968875;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(2131297011));

        // Example: tag_type "tag" with tag_name X gives area (0, "all"), tag (0, X) and year 0, so
        // only the tag narrows the query; any tag_type other than these four leaves the selections
        // unchanged.
        if (homeType != null) {
            if (homeType.getTag_type().equals("area")) {
                selectedArea = new AreaArrBean(homeType.getArea_key(), homeType.getTag_name());
                selectedTag = new TagArrBean(0, "all");
                selectedYear = new YearArrBean(0);
            } else if (homeType.getTag_type().equals("tag")) {
                selectedArea = new AreaArrBean(0, "all");
                selectedTag = new TagArrBean(0, homeType.getTag_name());
                selectedYear = new YearArrBean(0);
            } else if (homeType.getTag_type().equals("year")) {
                selectedArea = new AreaArrBean(0, "all");
                selectedTag = new TagArrBean(0, "all");
                selectedYear = new YearArrBean(homeType.getYear_key());
            } else if (homeType.getTag_type().equals("all")) {
                selectedArea = new AreaArrBean(0, "all");
                selectedTag = new TagArrBean(0, "all");
                selectedYear = new YearArrBean(0);
            }
            // Must come after the selections are set, because the adapters receive them and the
            // method ends by requesting the first page.
            initRecyclerViews();
        }

        // Filter options are requested apart from the film list, and showMovieType fills the three
        // rows whenever they arrive.
        presenter.loadMovieType();
        movieLibSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-refresh discards paging and asks for page 1 with the current selections;
                // its result comes back through showFilmByType, which replaces the list.
                page = 1;
                presenter.refreshFilmByType(1, 0, selectedTag.getTag_name(), selectedArea.getArea_id(), selectedYear.getYear(), page);
            }
        });

    }

    private void initRecyclerViews() {
        // Each filter adapter gets the shared list, this fragment and the starting selection,
        // which it receives before the option lists have arrived.
        areaAdapter = new AreaArrAdapter(activity, 2130969058, areaList, this, selectedArea);
        movieLibRvArea.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        movieLibRvArea.setAdapter(areaAdapter);

        tagAdapter = new TagArrAdapter(activity, 2130969058, tagList, this, selectedTag);
        movieLibRvTag.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        movieLibRvTag.setAdapter(tagAdapter);

        yearAdapter = new YearArrAdapter(activity, 2130969058, yearList, this, selectedYear);
        movieLibRvYear.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        movieLibRvYear.setAdapter(yearAdapter);

        movieAdapter = new MovieByTypeAdapter(activity, 2130969097, movieList);
        movieLibSrl.m(true);
        // Page is bumped before the request, so the call asks for the next page; appendFilmByType
        // adds it, and showLoadMoreError undoes the bump.
        movieLibSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                presenter.loadMoreFilmByType(1, 0, selectedTag.getTag_name(), selectedArea.getArea_id(), selectedYear.getYear(), page);
            }
        });
        movieLibRvMovie.setLayoutManager(new GridLayoutManager(activity, 3));
        movieLibRvMovie.setAdapter(movieAdapter);

        // First load of the grid, using whatever page holds at this point, which is 1 on a new
        // fragment.
        presenter.loadFilmByType(1, 0, selectedTag.getTag_name(), selectedArea.getArea_id(), selectedYear.getYear(), page);
    }

    @Override
    public void showMovieType(MovieType type) {
        if (type.getArea_arr() != null) {
            areaList.clear();
            areaList.addAll(type.getArea_arr());
            areaAdapter.notifyDataSetChanged();
            for (int i = 0; i < areaList.size(); i++) {
                if (areaList.get(i).getArea().equals(selectedArea.getArea())) {
                    movieLibRvArea.smoothScrollToPosition(i);
                    break;
                }
            }
        }

        if (type.getTag_arr() != null) {
            tagList.clear();
            tagList.addAll(type.getTag_arr());
            tagAdapter.notifyDataSetChanged();
            for (int i = 0; i < tagList.size(); i++) {
                if (tagList.get(i).getTag_name().equals(selectedTag.getTag_name())) {
                    movieLibRvTag.smoothScrollToPosition(i);
                    break;
                }
            }
        }

        if (type.getYear_arr() != null) {
            yearList.clear();
            yearList.addAll(type.getYear_arr());
            yearAdapter.notifyDataSetChanged();
            for (int i = 0; i < yearList.size(); i++) {
                if (yearList.get(i).getYear() == selectedYear.getYear()) {
                    movieLibRvYear.smoothScrollToPosition(i);
                    break;
                }
            }
        }

    }

    @Override
    public void showMovieTypeError(String message) {
        ToastUtil.showToast(message);
    }

    //加载电影列表数据
    @Override
    public void showFilmByType(List<FilmByType> content) {
        // Replaces the whole list, as after a first load, refresh or filter change. An empty
        // result hides the refresh layout itself and shows the empty image, so pull gestures stay
        // unavailable until a later load returns items.
        movieLibSrl.g();
        movieList.clear();
        movieList.addAll(content);
        movieAdapter.notifyDataSetChanged();
        if (movieList.size() == 0) {
            movieLibIvNone.setVisibility(View.VISIBLE);
            movieLibSrl.setVisibility(View.GONE);
        } else {
            movieLibIvNone.setVisibility(View.GONE);
            movieLibSrl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFilmByTypeError(String message) {
        ToastUtil.showToast(message);
        movieLibSrl.t(false);
    }

    @Override
    public void appendFilmByType(List<FilmByType> content) {
        // Adds the next page after the items already shown instead of replacing them.
        movieList.addAll(content);
        movieAdapter.notifyDataSetChanged();
        movieLibSrl.h();
    }

    @Override
    public void showLoadMoreError(String message) {
        // Rolls back the increment made in onLoadMore, so a retry requests the same page.
        page--;
        movieLibSrl.u(false);
    }

    @Override
    public void showNoMoreData() {
        // The branch depends on whether any items are shown at all.
        if (movieList.size() > 0) {
            movieLibSrl.i();
        } else {
            movieLibSrl.u(false);//没有更多数据执行这句
        }
    }

    @Override
    public void setPresenter(@NonNull FilmTVContract.FilmByTypePresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        // Reached through the debouncing click listener that the binding class attaches to the
        // back row.
        activity.onBackPressed();
    }

    @Override
    public void restoreState(Bundle data) {
        // The "type" key picks which single selection is replaced by the Serializable "value", and
        // the other two are kept, so filters combine. Any other type changes nothing but still
        // reloads page 1, whose result replaces the list via showFilmByType.
        switch (data.getString("type")) {
            case "area":
                selectedArea = (AreaArrBean) data.getSerializable("value");
                break;
            case "tag":
                selectedTag = (TagArrBean) data.getSerializable("value");
                break;
            case "year":
                selectedYear = (YearArrBean) data.getSerializable("value");
                break;
        }
        page = 1;
        presenter.loadFilmByType(1, 0, selectedTag.getTag_name(), selectedArea.getArea_id(), selectedYear.getYear(), page);
    }
}
