/*
 * Hosts the search box and swaps the child fragment shown beneath it. A history child is shown at
 * start and after clearing, and a result child is shown once text is typed. Every text change is
 * forwarded to the result child's search, and both children are created lazily with this fragment
 * passed in. restoreState accepts a Bundle with a type and a value, and uses them either to set
 * the hint or to fill the box and open the detail page.
 */
package com.zalvizo.dianysmvoerf.ui.project;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.KeyboardUtils;
import unnamed.StateRestorable;

public class ProjectSearchFragment extends BaseFragment implements StateRestorable {
    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.project_search_tv_cancel)
    TextView projectSearchTvCancel;
    @BindView(R.id.project_search_iv_search)
    ImageView projectSearchIvSearch;
    @BindView(R.id.project_search_et_keyword)
    EditText projectSearchEtKeyword;
    @BindView(R.id.project_search_iv_clear)
    ImageView projectSearchIvClear;
    @BindView(R.id.project_search_fl_main)
    FrameLayout projectSearchFlMain;
    private ProjectSearchHistoryFragment historyFragment;
    private ProjectSearchResFragment resultFragment;
    /**
     * Tracks the child now in projectSearchFlMain. Switches compare against it so a child is never
     * switched to itself.
     */
    private BaseFragment currentFragment;

    public static ProjectSearchFragment newInstance() {
        Bundle args = new Bundle();
        ProjectSearchFragment fragment = new ProjectSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968890;
    }

    @Override
    public void loadData() {
        // An existing history child is reused. It is always the first child shown.
        if (historyFragment == null) {
            historyFragment = ProjectSearchHistoryFragment.newInstance(this);
        }
        addChildFragment(R.id.projectSearchFlMain, historyFragment, false, null);
        currentFragment = historyFragment;
    }


    @OnTextChanged(value = R.id.project_search_et_keyword, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onKeyChange(Editable editable) {
        // Non-empty text shows the clear icon. The first such change also creates the result child
        // and switches to it, and later changes stay on it.
        if (!TextUtils.isEmpty(editable.toString())) {
            projectSearchIvClear.setVisibility(View.VISIBLE);

            if (resultFragment == null) {
                resultFragment = ProjectSearchResFragment.newInstance(this);
            }
            if (currentFragment != resultFragment) {
                switchChildFragment(R.id.projectSearchFlMain, currentFragment, resultFragment, null);
                currentFragment = resultFragment;
            }
        } else {
            projectSearchIvClear.setVisibility(View.GONE);
        }
        // This runs for empty text too. If the first change leaves the text empty, resultFragment
        // is still null here and no search runs.
        if (resultFragment != null) {
            resultFragment.search(editable.toString());
        }
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before the base class teardown runs.
        KeyboardUtils.hideKeyboard(activity);
        super.onDestroy();
    }

    @OnClick({R.id.project_search_iv_clear, R.id.project_search_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.projectSearchTvCancel:
                activity.onBackPressed();
                break;
            case R.id.projectSearchIvClear:
                // Clearing acts only while results are shown. The switch to history happens first;
                // setText("") then fires onKeyChange with empty text, which hides the clear icon
                // and calls search("") on the result child.
                if (currentFragment == resultFragment) {
                    switchChildFragment(R.id.projectSearchFlMain, currentFragment, historyFragment, null);
                    currentFragment = historyFragment;
                    projectSearchEtKeyword.setText("");
                }
                break;
        }
    }

    @Override
    public void restoreState(Bundle state) {
        // state must hold a non-null "type", because a switch on a null String throws
        // NullPointerException. An unknown type does nothing.
        switch (state.getString("type")) {
            case "hotTop":
                projectSearchEtKeyword.setHint(getString(2131297198) + state.getString("value"));
                break;
            case "hotSearch":
                // The detail page opens first. setText then fires onKeyChange, which switches to
                // the result child and searches the same value, and setSelection puts the cursor
                // after the last character.
                activity.startFragment(ProjectSearchDetailFragment.newInstance(state.getString("value")), null);
                projectSearchEtKeyword.setText(state.getString("value"));
                projectSearchEtKeyword.setSelection(state.getString("value").length());
                break;
        }
    }
}
