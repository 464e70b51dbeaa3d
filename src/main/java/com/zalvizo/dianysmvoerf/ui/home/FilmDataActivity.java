/*
 * Shows a row of tabs in a horizontal RecyclerView above a ViewPager with one FilmDataWebFragment
 * per FilmWebData, and keeps the two in step. onCreate attaches the presenter, and initView sets
 * up the tab list and pager listener and requests the data. showFilmWebData fills webDataList and
 * fragments in the same order, so a tab index and a page index name the same entry. Swiping a page
 * updates the tab selection. The tab adapter receives this activity as a StateRestorable, and a
 * "change" Bundle sent to restoreState moves the pager. currentIndex records the current entry so
 * key presses go to that page's fragment first.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.FilmWebData;
import com.zalvizo.dianysmvoerf.ui.home.adapter.FilmWebDataAdapter;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.FilmWebDataPresenterImpl;
import unnamed.HomeContracts;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class FilmDataActivity extends BaseActivity implements HomeContracts.FilmWebDataView, StateRestorable {

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.film_data_rv)
    RecyclerView filmDataRv;
    @BindView(R.id.film_data_vp)
    ViewPager filmDataVp;

    private FilmWebDataAdapter adapter;
    private HomeContracts.FilmWebDataPresenter presenter;
    private List<FilmWebData> webDataList = new ArrayList<>();
    /**
     * Parallel to webDataList: fragment i is built from entry i, so both lists must be filled
     * together and in the same order.
     */
    private List<FilmDataWebFragment> fragments = new ArrayList<>();

    /**
     * Index of the entry on screen, set by page selection and by restoreState; onKeyDown checks it
     * against fragments before use.
     */
    private int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // initView calls presenter.loadFilmWebData, so the presenter has to be set before initView
        // runs.
        setPresenter(new FilmWebDataPresenterImpl(this, RepositoryFactory.getInstance().getRecommendDataRepository()));
        applyStatusBar(0, true);
    }

    @Override
    public int getLayoutId() {
        return 2130968616;
    }

    @Override
    public void initView() {
        commonBackTvTitle.setText(getString(2131296706));
        adapter = new FilmWebDataAdapter(this, 2130968989, webDataList, this);
        filmDataRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filmDataRv.setAdapter(adapter);
        filmDataVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside webDataList are ignored, so the tab adapter is never asked to
                // select an entry it does not have.
                if (position >= 0 && position < webDataList.size()) {
                    currentIndex = position;
                    adapter.setSelectedPosition(position);
                    // The whole tab list is redrawn so that both the previously selected tab and
                    // the new one update.
                    adapter.notifyDataSetChanged();
                    filmDataRv.scrollToPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        presenter.loadFilmWebData();
    }

    @Override
    public void showFilmWebData(List<FilmWebData> list) {
        webDataList.clear();
        webDataList.addAll(list);
        for (FilmWebData webData : webDataList) {
            fragments.add(FilmDataWebFragment.newInstance(webData.getUrl()));
        }
        // Pages come straight from fragments, so the page count follows that list's size.
        filmDataVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no fragments yet, for example before the data arrives, the key goes straight to the
        // activity.
        if (currentIndex < fragments.size()) {
            // The fragment's onBackKey returning true consumes the key; false passes it on to the
            // activity.
            if (!fragments.get(currentIndex).onBackKey(keyCode, event)) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void showLoadError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(@NonNull HomeContracts.FilmWebDataPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void restoreState(Bundle nextBundle) {
        // The Bundle must carry a "type" string: a null value throws NullPointerException in the
        // string switch, and unknown types are ignored.
        switch (nextBundle.getString("type")) {
            case "change":
                int index = nextBundle.getInt("value", 0);
                currentIndex = index;
                // currentIndex takes the value even when it is out of range, but only in-range
                // values move the pager, which then fires onPageSelected and updates the tab
                // highlight when the page changes. Example: value 2 with three fragments shows the
                // third page.
                if (index < fragments.size()) {
                    filmDataVp.setCurrentItem(index);
                }
                break;
        }
    }
}
