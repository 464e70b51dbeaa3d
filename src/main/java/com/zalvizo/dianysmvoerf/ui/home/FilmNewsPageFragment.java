/*
 * Shows a tab strip of news categories, with one FilmNewsListFragment page per category. loadData
 * asks the presenter for the categories, and the presenter answers through showFilmNewTypes or
 * showLoadError. showFilmNewTypes builds a title and a list fragment for each category in order,
 * then attaches a pager adapter over them and links the tab strip to the pager. The types, titles
 * and fragments lists are index-aligned, and the adapter reads titles and pages by the same index.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.FilmNewType;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.FilmNewsTypePresenter;
import unnamed.HomeContracts;
import unnamed.ToastUtil;

public class FilmNewsPageFragment extends BaseFragment implements HomeContracts.FilmNewTypeView {

    @BindView(R.id.film_news_page_tab)
    SlidingTabLayout filmNewsPageTab;
    @BindView(R.id.film_news_page_page)
    ViewPager        filmNewsPagePage;
    /**
     * Index i in types, titles and fragments always belongs to the same category.
     */
    private List<FilmNewType>               types     = new ArrayList<>();
    private List<String>                    titles    = new ArrayList<>();
    private List<Fragment>                  fragments = new ArrayList<>();
    private HomeContracts.FilmNewTypePresenter presenter;
    private FragmentPagerAdapter               adapter;

    public FilmNewsPageFragment() {
    }

    public static FilmNewsPageFragment newInstance() {
        Bundle args = new Bundle();
        FilmNewsPageFragment fragment = new FilmNewsPageFragment();
        fragment.setPresenter(new FilmNewsTypePresenter(fragment, RepositoryFactory.getFlimTVRepository()));
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        //绑定初始化ButterKnife
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_film_news_page;
    }

    @Override
    public void loadData() {
        presenter.loadFilmNewsType();
    }

    @Override
    public void showFilmNewTypes(List<FilmNewType> list) {
        types.clear();
        types.addAll(list);
        // Each category adds its tab title and its list fragment at the same index, keeping the
        // lists aligned.
        for (FilmNewType type : types) {
            titles.add(type.getTitle());
            fragments.add(FilmNewsListFragment.newInstance(type));
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        // The tab strip reads its titles and count from the pager's adapter, so the adapter is
        // attached first.
        filmNewsPagePage.setAdapter(adapter);
        filmNewsPageTab.setViewPager(filmNewsPagePage);
        // Up to three pages on each side of the current one are kept alive; with four categories,
        // for example, every created list stays in memory while the user switches tabs.
        filmNewsPagePage.setOffscreenPageLimit(3);
    }

    @Override
    public void showLoadError(String msg) {
        // After a failed load only the message is shown, and no tabs are built.
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull HomeContracts.FilmNewTypePresenter presenter) {
        this.presenter = presenter;
    }
}
