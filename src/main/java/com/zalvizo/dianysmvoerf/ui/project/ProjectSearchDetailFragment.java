/*
 * Shows the result page for one search keyword: a featured film card, a news list, a mixed list of
 * posts and articles, and a project list. loadData wires three RecyclerViews to adapters built
 * over the fragment's own lists, shows the keyword, asks the presenter for results and records the
 * keyword with a timestamp. The presenter answers through showSearchProDetail or
 * showSearchDetailError. The first stores the result in detail, refills the lists in place and
 * shows or hides each section. onViewClicked reads the stored detail to open the featured film;
 * other taps go back, finish the activity with a result code, or open the news page.
 */
package com.zalvizo.dianysmvoerf.ui.project;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.home.FilmSearchKeyword;
import com.zalvizo.dianysmvoerf.data.home.YiQiFilmProject;
import com.zalvizo.dianysmvoerf.data.home.YiQiProjectNews;
import com.zalvizo.dianysmvoerf.data.home.YiqiSearchArticle;
import com.zalvizo.dianysmvoerf.data.home.YiqiSearchProDetail;
import com.zalvizo.dianysmvoerf.model.FilmNews;
import com.zalvizo.dianysmvoerf.ui.filmproject.FilmprojectNewsFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailFragment;
import com.zalvizo.dianysmvoerf.ui.project.adapter.ProCommunityArticleAdapter;
import com.zalvizo.dianysmvoerf.ui.project.adapter.YiQiFilmDetailProjectAdapter;
import com.zalvizo.dianysmvoerf.ui.project.adapter.YiQiProjectNewsAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.DensityUtils;
import unnamed.HomeF1Contract2;
import unnamed.ActivityNavigator;
import unnamed.ImageLoader2;
import unnamed.KeyboardUtils;
import unnamed.SearchDetailPresenterImpl;
import unnamed.ToastUtil;
import unnamed.ItemTypeProvider;

public class ProjectSearchDetailFragment extends BaseFragment implements HomeF1Contract2.SearchDetailView {

    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.project_search_detail_iv_back)
    ImageView projectSearchDetailIvBack;
    @BindView(R.id.project_search_detail_tv_tag)
    TextView projectSearchDetailTvTag;
    @BindView(R.id.project_search_detail_rel_back)
    RelativeLayout projectSearchDetailRelBack;
    @BindView(R.id.project_search_detail_free_iv_pic)
    ImageView projectSearchDetailFreeIvPic;
    @BindView(R.id.project_search_detail_news_ll_more)
    LinearLayout projectSearchDetailNewsLlMore;
    @BindView(R.id.project_search_detail_news_rv)
    RecyclerView projectSearchDetailNewsRv;
    @BindView(R.id.project_search_detail_srl)
    SmartRefreshLayout projectSearchDetailSrl;
    @BindView(R.id.project_search_detail_loop_ll_more)
    LinearLayout projectSearchDetailLoopLlMore;
    @BindView(R.id.project_search_detail_loop_rv)
    RecyclerView projectSearchDetailLoopRv;
    @BindView(R.id.project_search_detail_pro_rv)
    RecyclerView projectSearchDetailProRv;
    @BindView(R.id.project_search_detail_free_rel)
    RelativeLayout projectSearchDetailFreeRel;
    @BindView(R.id.project_search_detail_free_tv_title)
    TextView projectSearchDetailFreeTvTitle;
    @BindView(R.id.project_search_detail_free_tv_want_tag)
    TextView projectSearchDetailFreeTvWantTag;
    @BindView(R.id.project_search_detail_free_tv_want_num)
    TextView projectSearchDetailFreeTvWantNum;
    @BindView(R.id.project_search_detail_free_tv_time)
    TextView projectSearchDetailFreeTvTime;
    @BindView(R.id.project_search_detail_free_tv_buy)
    TextView projectSearchDetailFreeTvBuy;
    @BindView(R.id.project_search_detail_free_ll)
    LinearLayout projectSearchDetailFreeLl;
    @BindView(R.id.project_search_detail_news_ll)
    LinearLayout projectSearchDetailNewsLl;
    @BindView(R.id.project_search_detail_loop_ll)
    LinearLayout projectSearchDetailLoopLl;
    @BindView(R.id.project_search_detail_free_tv_money)
    TextView projectSearchDetailFreeTvMoney;
    /**
     * Set through setPresenter, either from newInstance or from loadData. It must be non-null
     * before loadData calls loadSearchProDetail.
     */
    private HomeF1Contract2.SearchDetailPresenter presenter;
    private String keyword;
    /**
     * Holds the last result passed to showSearchProDetail, and may be null. bindFreeProject and
     * the featured-card tap both read its first hot_film entry.
     */
    private YiqiSearchProDetail detail;
    private YiQiProjectNewsAdapter newsAdapter;
    /**
     * These three lists are created once and never replaced. showSearchProDetail clears and
     * refills them, then notifies the adapter that loadData built over each one.
     */
    private List<YiQiProjectNews> newsList = new ArrayList<>();
    private List<YiqiSearchArticle> loopList = new ArrayList<>();
    private List<YiQiFilmProject> proList = new ArrayList<>();
    private ProCommunityArticleAdapter loopAdapter;
    private YiQiFilmDetailProjectAdapter proAdapter;

    private static final String ARG_KEYWORD = "keyword";

    /**
     * The keyword goes into a field and into the arguments Bundle. If the system rebuilds this
     * fragment from saved state, loadData restores the keyword and creates the presenter again.
     */
    public static ProjectSearchDetailFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString(ARG_KEYWORD, keyword);
        ProjectSearchDetailFragment fragment = new ProjectSearchDetailFragment();
        fragment.keyword = keyword;
        // The presenter is created here and handed to the fragment through setPresenter.
        // Instances rebuilt by the system get theirs in loadData.
        fragment.setPresenter(new SearchDetailPresenterImpl(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. Binding must come next so the @BindView fields are
        // set before any method below uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968891;
    }

    @Override
    public void loadData() {
        if (presenter == null) {
            setPresenter(new SearchDetailPresenterImpl(this, RepositoryFactory.getInstance().getRecommendDataRepository()));
        }
        if (keyword == null && getArguments() != null) {
            keyword = getArguments().getString(ARG_KEYWORD);
        }
        KeyboardUtils.hideKeyboard(activity);
        // The adapters are built and attached before the presenter call further down.
        // showSearchProDetail calls notifyDataSetChanged on them, so a null adapter would fail if
        // the answer came back at once.
        newsAdapter = new YiQiProjectNewsAdapter(activity, 2130969070, newsList);
        projectSearchDetailNewsRv.setLayoutManager(new LinearLayoutManager(activity));
        // With nested scrolling off, the RecyclerView does not take part in nested scrolling with
        // its parent.
        projectSearchDetailNewsRv.setNestedScrollingEnabled(false);
        projectSearchDetailNewsRv.setAdapter(newsAdapter);

        loopAdapter = new ProCommunityArticleAdapter(activity, loopList, new ItemTypeProvider<YiqiSearchArticle>() {
            // maps a view type to its item layout
            @Override
            public int getItemLayout(int viewType) {
                // Types 0 to 3 each pick their own layout. Any other type, including the 6 given
                // to posts, falls back to this default. For example, a FilmNews with image style 2
                // gets type 2 and the third layout below, while style 5 gets the default.
                int layoutId = 2130969063;
                if (viewType == 0) {
                    layoutId = 2130968992;
                } else if (viewType == 1) {
                    layoutId = 2130968993;
                } else if (viewType == 2) {
                    layoutId = 2130968994;
                } else if (viewType == 3) {
                    layoutId = 2130968995;
                }
                return layoutId;
            }

            // news items carry their own image style, everything else uses type 6
            @Override
            public int getItemType(int position, YiqiSearchArticle item) {
                int viewType = 6;
                // A CommunityCenterArticle keeps type 6, and so does any other YiqiSearchArticle
                // that is not a FilmNews.
                if (item instanceof CommunityCenterArticle) {
                } else if (item instanceof FilmNews) {
                    FilmNews data = (FilmNews) item;
                    if (data != null) {
                        viewType = data.getImgShowStyle();
                    }
                }
                return viewType;
            }
        });
        projectSearchDetailLoopRv.setLayoutManager(new LinearLayoutManager(activity));
        projectSearchDetailLoopRv.setNestedScrollingEnabled(false);
        projectSearchDetailLoopRv.setAdapter(loopAdapter);

        proAdapter = new YiQiFilmDetailProjectAdapter(activity, proList, new ItemTypeProvider<YiQiFilmProject>() {
            @Override
            public int getItemLayout(int viewType) {
                boolean top = viewType == 1;
                // Type 1 and every type other than 2 get this first layout; only type 2 gets the
                // second.
                int layoutId = 2130969007;
                if (top) {
                    layoutId = 2130969007;
                } else if (viewType == 2) {
                    layoutId = 2130969008;
                }
                return layoutId;
            }

            // running projects use type 1, all others type 2
            @Override
            public int getItemType(int position, YiQiFilmProject item) {
                int viewType = 2;
                // equals is called on the literal, so a null is_run does not throw. It yields type
                // 2, the same as "0" or any other value.
                if ("1".equals(item.getIs_run())) {
                    viewType = 1;
                } else if ("0".equals(item.getIs_run())) {
                }
                return viewType;
            }
        });
        projectSearchDetailProRv.setLayoutManager(new LinearLayoutManager(activity));
        projectSearchDetailProRv.setNestedScrollingEnabled(false);
        projectSearchDetailProRv.setAdapter(proAdapter);

        // The keyword is shown as the title before any result arrives. A null keyword shows empty
        // text.
        projectSearchDetailTvTag.setText(keyword);

        presenter.loadSearchProDetail(keyword);

        // Each visit records the keyword with the current time in milliseconds. The presenter's
        // acknowledgement reaches onSearchKeywordAdded, which does nothing.
        FilmSearchKeyword sKeyword = new FilmSearchKeyword();
        sKeyword.setKeyword(this.keyword);
        sKeyword.setTime(System.currentTimeMillis());
        presenter.addSearchKeyword(sKeyword);
    }

    /**
     * Fills the featured card from the first hot_film entry. The caller must ensure detail is
     * non-null and hot_film is non-empty, because get(0) throws otherwise; showSearchProDetail
     * checks both before calling.
     */
    private void bindFreeProject() {

        // The image is loaded only for a non-empty URL, so an entry without one leaves the
        // ImageView unchanged. The value 2 dp is converted to pixels for the loader.
        if (!TextUtils.isEmpty(detail.getHot_film().get(0).getImg())) {
            ImageLoader2.loadImage(detail.getHot_film().get(0).getImg(), projectSearchDetailFreeIvPic, DensityUtils.dp2px(activity, 2f));
        }
        projectSearchDetailFreeTvTitle.setText(detail.getHot_film().get(0).getTitle());
        projectSearchDetailFreeTvWantTag.setText(detail.getHot_film().get(0).getFilm_data_detail());
        projectSearchDetailFreeTvWantNum.setText(detail.getHot_film().get(0).getFilm_data_num() + detail.getHot_film().get(0).getFilm_data_unit());
        projectSearchDetailFreeTvTime.setText(detail.getHot_film().get(0).getStart_time() + "上映");
        projectSearchDetailFreeTvMoney.setText(detail.getHot_film().get(0).getVod_money());
        // A price that is non-empty and not "0" replaces the release time. For example, "25" shows
        // the price and hides the time, while "", null or "0" show the time and hide the price.
        if (!TextUtils.isEmpty(detail.getHot_film().get(0).getVod_money()) && !"0".equals(detail.getHot_film().get(0).getVod_money())) {
            projectSearchDetailFreeTvTime.setVisibility(View.GONE);
            projectSearchDetailFreeTvMoney.setVisibility(View.VISIBLE);
        } else {
            projectSearchDetailFreeTvTime.setVisibility(View.VISIBLE);
            projectSearchDetailFreeTvMoney.setVisibility(View.GONE);
        }
        // An is_run of exactly "1" selects the first label and background. Any other value,
        // including null, selects the second pair.
        if ("1".equals(detail.getHot_film().get(0).getIs_run())) {
            projectSearchDetailFreeTvBuy.setText(getString(2131296826));
            projectSearchDetailFreeTvBuy.setBackgroundResource(2130837769);
        } else {
            projectSearchDetailFreeTvBuy.setText(getString(2131296842));
            projectSearchDetailFreeTvBuy.setBackgroundResource(2130837770);
        }
    }

    @Override
    public void showSearchProDetail(YiqiSearchProDetail detail) {
        this.detail = detail;
        // A null result is still stored in detail, but every section keeps its current content.
        if (this.detail != null) {
            // The card is shown only when hot_film has at least one entry, which is the
            // precondition bindFreeProject needs.
            if (this.detail.getHot_film() != null && this.detail.getHot_film().size() > 0) {
                projectSearchDetailFreeLl.setVisibility(View.VISIBLE);
                bindFreeProject();
            } else {
                projectSearchDetailFreeLl.setVisibility(View.GONE);
            }

            // When new_list is null, the news section keeps its previous items and visibility. An
            // empty list hides the section without notifying the adapter.
            if (this.detail.getNew_list() != null) {
                newsList.clear();
                newsList.addAll(this.detail.getNew_list());
                if (newsList.size() > 0) {
                    projectSearchDetailNewsLl.setVisibility(View.VISIBLE);
                    newsAdapter.notifyDataSetChanged();
                } else {
                    projectSearchDetailNewsLl.setVisibility(View.GONE);
                }
            }
            // The project list has no visibility toggle. A non-null film_detail, even an empty
            // one, replaces its items, while a null one leaves the old items in place.
            if (this.detail.getFilm_detail() != null) {
                proList.clear();
                proList.addAll(this.detail.getFilm_detail());
                proAdapter.notifyDataSetChanged();
            }
            // loopList is rebuilt from each result. Posts always come before news articles.
            loopList.clear();
            if (this.detail.getBbs_list() != null) {
                loopList.addAll(this.detail.getBbs_list());
            }
            if (this.detail.getNews_data() != null) {
                loopList.addAll(this.detail.getNews_data());
            }
            // For example, 2 posts and 3 articles give 5 rows, with the posts at positions 0 and
            // 1. If both sources are null or empty, the section is hidden.
            if (loopList.size() > 0) {
                projectSearchDetailLoopLl.setVisibility(View.VISIBLE);
                loopAdapter.notifyDataSetChanged();
            } else {
                projectSearchDetailLoopLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showSearchDetailError(String err) {
        // The presenter's error text is shown as a toast, and every section keeps its current
        // content.
        ToastUtil.showToast(err);
    }

    @Override
    public void onSearchKeywordAdded() {
    }

    @Override
    public void setPresenter(@NonNull HomeF1Contract2.SearchDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.project_search_detail_rel_back, R.id.project_search_detail_free_rel,
            R.id.project_search_detail_loop_ll_more, R.id.project_search_detail_news_ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.project_search_detail_rel_back:
                activity.onBackPressed();
                break;
            case R.id.project_search_detail_free_rel:
                // The tap opens the hot_film entry shown in the card.
                if (detail != null && detail.getHot_film() != null && detail.getHot_film().size() > 0) {
                    // film_id must be a decimal integer string. Integer.parseInt throws
                    // NumberFormatException for anything else, including null.
                    activity.startFragment(HotFilmDetailFragment.newInstance(Integer.parseInt(detail.getHot_film().get(0).getFilm_id())), null);
                }
                break;
            case R.id.project_search_detail_loop_ll_more:
                // This "more" tap does not open a page here. It hands REQUEST_PROJECT_SEARCH to
                // the host activity as its result code and closes the activity.
                activity.setResult(ActivityNavigator.REQUEST_PROJECT_SEARCH);
                activity.finish();
                break;
            case R.id.project_search_detail_news_ll_more:
                // Opens the news list page without passing the keyword.
                activity.startFragment(FilmprojectNewsFragment.newInstance(), null);
                break;
        }
    }
}
