/*
 * Shows a paged, pull-to-refresh list of films plus a step-through guide overlay. loadData sets up
 * the list and refresh listener, then asks the presenter for page 1. The presenter answers through
 * the show and on callbacks, which rebuild or extend the flat films list that the adapter was
 * given. The page counter is shared by refresh, load-more, like and login-return: load-more raises
 * it and every other path resets it to 1. setPresenter must run before loadData, as newInstance
 * does.
 */
package com.zalvizo.dianysmvoerf.ui.free_ticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.zalvizo.dianysmvoerf.data.login.FreeTivHotFilm;
import com.zalvizo.dianysmvoerf.data.login.FreeTivHotFilmFa;
import com.zalvizo.dianysmvoerf.ui.free_ticket.adapter.FreeTivHotFilmAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.FreeTicketContracts;
import unnamed.FreeTicketHotPresenterImpl;
import unnamed.ImageLoader2;
import unnamed.RefreshLayout;
import unnamed.SimpleRefreshListener;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class FreeTicHotFilmFragment extends BaseFragment implements FreeTicketContracts.FreeTicketHotView, StateRestorable{
    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.free_tic_hot_film_rv)
    RecyclerView freeTicHotFilmRv;
    @BindView(R.id.free_tic_hot_film_srl)
    SmartRefreshLayout freeTicHotFilmSrl;
    @BindView(R.id.free_tic_hot_film_iv_guide)
    ImageView freeTicHotFilmIvGuide;
    @BindView(R.id.free_tic_hot_film_guide)
    View freeTicHotFilmGuide;
    @BindView(R.id.free_tic_hot_film_iv_top)
    ImageView freeTicHotFilmIvTop;
    private FreeTicketContracts.FreeTicketHotPresenter presenter;
    private FreeTivHotFilmAdapter adapter;
    /**
     * filmFas keeps the groups as received; films is the flattened list handed to the adapter in
     * loadData, so it is cleared and refilled in place rather than replaced.
     */
    private List<FreeTivHotFilmFa> filmFas = new ArrayList<>();
    private List<FreeTivHotFilm> films = new ArrayList<>();
    private int page = 1;
    /**
     * These values are passed in order to setImageResource on guide clicks; guideIndex indexes
     * them and runs from 0 up to the array length.
     */
    private int[] guideImages = {2130903603, 2130903605, 2130903604, 2130903602};
    private int guideIndex = 0;

    /**
     * Builds the fragment with its presenter already attached, backed by the login user
     * repository, and with an empty arguments bundle.
     */
    public static FreeTicHotFilmFragment newInstance(){
        Bundle args = new Bundle();
        FreeTicHotFilmFragment fragment = new FreeTicHotFilmFragment();
        fragment.setPresenter(new FreeTicketHotPresenterImpl(fragment, RepositoryFactory.getLoginUserRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the view returned by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968839;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText("正在热映");
        // The overlay shows only while the stored flag is still 0; finishing the guide stores 1.
        if (UserPrefs.getHotFilm() == 0){
            freeTicHotFilmIvGuide.setVisibility(View.VISIBLE);
            freeTicHotFilmGuide.setVisibility(View.VISIBLE);
        }else {
            freeTicHotFilmIvGuide.setVisibility(View.GONE);
            freeTicHotFilmGuide.setVisibility(View.GONE);
        }
        // The adapter gets this fragment as well as the shared films list.
        adapter = new FreeTivHotFilmAdapter(activity, 2130969023, films, this);
        freeTicHotFilmRv.setLayoutManager(new LinearLayoutManager(activity));
        freeTicHotFilmRv.setAdapter(adapter);
        freeTicHotFilmRv.setNestedScrollingEnabled(false);
        freeTicHotFilmSrl.a(new SimpleRefreshListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                super.onRefresh(layout);
                page = 1;
                presenter.refreshFreeTicCountHot(page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                super.onLoadMore(layout);
                // The page is raised before the request and lowered on failure, so a retry after a
                // failed load-more asks for the same page.
                page ++;
                presenter.loadMoreFreeTicCountHot(page);
            }
        });
        presenter.loadFreeTicCountHot(page);
    }

    @Override
    public void showFreeTicCountHot(List<FreeTivHotFilmFa> filmFas) {
        freeTicHotFilmSrl.g();
        this.filmFas.clear();
        films.clear();
        this.filmFas.addAll(filmFas);
        for (FreeTivHotFilmFa fa: this.filmFas
                ) {
            films.addAll(fa.getList());
        }
        // Non-empty films implies at least one group, so reading group 0 is in range here.
        if (films.size() > 0){
            ImageLoader2.loadImage(this.filmFas.get(0).getHot_film_common().getImg(), freeTicHotFilmIvTop);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError(String message) {
        freeTicHotFilmSrl.t(false);
        ToastUtil.showToast(message);
    }

    @Override
    public void showMoreFreeTicCountHot(List<FreeTivHotFilmFa> filmFas) {
        freeTicHotFilmSrl.h();
        this.filmFas.addAll(filmFas);
        films.addAll(filmFas.get(0).getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreLoadError(String message) {
        page--;
        freeTicHotFilmSrl.u(false);
        ToastUtil.showToast(message);
    }

    @Override
    public void onAllHotLoaded() {
        freeTicHotFilmSrl.i();
    }

    @Override
    public void showLikeMovie(String message) {
        ToastUtil.showToast(message);
        // A successful like reloads the list from the first page.
        page = 1;
        presenter.refreshFreeTicCountHot(page);
    }

    @Override
    public void showLikeError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull FreeTicketContracts.FreeTicketHotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when both the request and the result code equal REQUEST_LOGIN.
        if (requestCode == ActivityNavigator.REQUEST_LOGIN && resultCode == ActivityNavigator.REQUEST_LOGIN){
            page = 1;
            presenter.refreshFreeTicCountHot(page);
        }
    }

    @OnClick({R.id.common_back_ll, R.id.free_tic_hot_film_iv_top, R.id.free_tic_hot_film_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.free_tic_hot_film_iv_top:
                // Tapping the top image restarts the guide at its first image and shows it,
                // whatever the stored flag says.
                guideIndex = 0;
                freeTicHotFilmIvGuide.setImageResource(guideImages[guideIndex]);
                freeTicHotFilmIvGuide.setVisibility(View.VISIBLE);
                freeTicHotFilmGuide.setVisibility(View.VISIBLE);
                break;
            case R.id.free_tic_hot_film_guide:
                // Step through the guide images; hide the guide after the last one
                guideIndex ++;
                if (guideIndex < guideImages.length){
                    freeTicHotFilmIvGuide.setImageResource(guideImages[guideIndex]);
                }else if (guideIndex == guideImages.length){
                    guideIndex = 0;
                    freeTicHotFilmIvGuide.setVisibility(View.GONE);
                    freeTicHotFilmGuide.setVisibility(View.GONE);
                    UserPrefs.setHotFilm(1);
                }
                break;
        }
    }

    @Override
    public void restoreState(Bundle args) {
        // Only the "like" type is handled; its "value" goes to likeMovie when logged in, otherwise
        // login opens and onActivityResult later reloads page 1.
        switch (args.getString("type")){
            case "like":
                if (UserPrefs.isGoLogin()) {
                    presenter.likeMovie(args.getString("value"));
                } else {
                    ActivityNavigator.openLoginFromFragment(activity, this);
                }
                break;
        }
    }
}
