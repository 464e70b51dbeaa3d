/*
 * Shows project categories as tabs over a pager, with one ProjectChildFragment per category.
 * loadData sets up the pager adapter and tab strip, then asks a ProjectTypePresenterImpl for the
 * category list. showProjectTypeList rebuilds the fragment and type lists and restyles the tabs by
 * how many there are. The search icon opens the project search for a result, and onActivityResult
 * turns that result into a "tab" request for a StateRestorable callback or the host activity.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.home.YiQiFilmProjectType;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.HomeF1Contract2;
import unnamed.ProjectTypePresenterImpl;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class ProjectHomeFragment extends BaseFragment implements HomeF1Contract2.ProjectTypeView {

    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.project_home_stl)
    SlidingTabLayout projectHomeStl;
    @BindView(R.id.project_home_iv_search)
    ImageView projectHomeIvSearch;
    @BindView(R.id.project_home_vp)
    ViewPager projectHomeVp;
    private StateRestorable callback;
    /**
     * fragments and projectTypes are filled together in showProjectTypeList and read by the same
     * index in the pager adapter, so they must keep the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentPagerAdapter pagerAdapter;
    private List<YiQiFilmProjectType> projectTypes = new ArrayList<>();
    private HomeF1Contract2.ProjectTypePresenter presenter;


    public static ProjectHomeFragment newInstance(StateRestorable callback) {
        Bundle args = new Bundle();
        ProjectHomeFragment fragment = new ProjectHomeFragment();
        // The callback is held only in a field, so a fragment recreated by the system has none and
        // onActivityResult falls back to the host activity when it can restore state.
        fragment.callback = callback;
        fragment.setPresenter(new ProjectTypePresenterImpl(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        setLightStatusBar(false);


        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_home;
    }

    @Override
    public void onFragmentShow() {
        // The status bar setting is applied again each time the fragment is shown, before the base
        // class handles the show.
        setLightStatusBar(false);
        super.onFragmentShow();
    }


    @Override
    public void loadData() {
        setupPager();
    }

    private void setupPager() {
        // The adapter reads fragments and projectTypes live, so once notified it reflects whatever
        // showProjectTypeList last put in them.
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return projectTypes.get(position).getName();
            }
        };
        projectHomeVp.setAdapter(pagerAdapter);
        projectHomeStl.setViewPager(projectHomeVp);
        // The presenter is recreated if missing, as for a fragment restored by the system; data is
        // requested only after the adapter and tab strip are attached, because showProjectTypeList
        // notifies both.
        if (presenter == null) {
            setPresenter(new ProjectTypePresenterImpl(this, RepositoryFactory.getInstance().getRecommendDataRepository()));
        }
        presenter.loadProjectType();
    }

    @OnClick(R.id.project_home_iv_search)
    public void onViewClicked() {
        // This fragment is passed along, and its onActivityResult handles the search result.
        ActivityNavigator.openProjectSearchForResult(activity, this, null);
    }

    @OnClick(R.id.project_home_iv_back)
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only when both the request code and the result code equal REQUEST_PROJECT_SEARCH;
        // any other result is ignored.
        if (requestCode == ActivityNavigator.REQUEST_PROJECT_SEARCH && resultCode == ActivityNavigator.REQUEST_PROJECT_SEARCH) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "tab");
            bundle.putInt("value", 3);
            // If there is neither a callback nor a StateRestorable activity, the request is
            // dropped.
            StateRestorable target = callback != null ? callback
                    : (activity instanceof StateRestorable ? (StateRestorable) activity : null);
            if (target != null) {
                target.restoreState(bundle);
            }
        }
    }

    @Override
    public void showProjectTypeList(List<YiQiFilmProjectType> projectTypes) {
        // Both lists are cleared before refilling, so a repeated call replaces the tabs instead of
        // adding to them.
        fragments.clear();
        this.projectTypes.clear();
        this.projectTypes.addAll(projectTypes);
        for (YiQiFilmProjectType projectType : this.projectTypes) {
            // Each child gets its category's id, so each tab loads its own list.
            fragments.add(ProjectChildFragment.newInstance(projectType.getId()));
        }

        // With two or more tabs the selected text uses col_212121 at size 17 with a 70-wide
        // indicator; with one tab or none it uses col_2FB2AD at size 19 with a zero-width
        // indicator.
        if (this.projectTypes.size() >= 2) {
            projectHomeStl.setTextSelectColor(ContextCompat.getColor(activity, R.color.col_212121));
            projectHomeStl.setTextsize(17);
            projectHomeStl.setIndicatorWidth(70);
        } else {
            projectHomeStl.setTextSelectColor(ContextCompat.getColor(activity, R.color.col_2FB2AD));
            projectHomeStl.setTextsize(19);
            projectHomeStl.setIndicatorWidth(0);
        }
        // The tab strip is refreshed along with the pager adapter so the titles and page count
        // match the new lists.
        projectHomeStl.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProjectTypeError(String error) {
        // On error the existing tabs are left as they were.
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull HomeF1Contract2.ProjectTypePresenter presenter) {
        this.presenter = presenter;
    }
}
