/*
 * Searches customers by keyword as the user types and lists the matching rows, with the same
 * remark editor the list pages use. Each text change sends a non-empty keyword to a
 * CustomerPresenter, whose reply in showCustomers flattens the grouped results into searchResults,
 * the list given to the adapter. Picking a row and entering a new remark go through restoreState,
 * and showEmpty sends a "refresh" bundle to the parent. CustomerActivity opens this page with
 * itself as the parent listener.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.CustomerListBean;
import com.zalvizo.dianysmvoerf.model.CustomerListChildBean;
import com.zalvizo.dianysmvoerf.ui.mine.adapter.CustomerListSearchAdapter;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.CustomerPresenter;
import unnamed.KeyboardUtils;
import unnamed.MineContract2;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class CustomerSearchFragment
        extends BaseFragment implements MineContract2.CustomerListView, StateRestorable {
    @BindView(R.id.customer_search_tv_cancel)
    TextView customerSearchTvCancel;
    @BindView(R.id.customer_search_et_keyword)
    EditText customerSearchEtKeyword;
    @BindView(R.id.customer_search_tv_clear)
    ImageView customerSearchTvClear;
    @BindView(R.id.customer_search_rel_cus)
    RelativeLayout customerSearchRelCus;
    @BindView(R.id.customer_search_iv_none)
    ImageView customerSearchIvNone;
    @BindView(R.id.customer_search_rv_cus)
    RecyclerView customerSearchRvCus;

    /**
     * Flat list of rows from every result bean; given to the adapter in loadData and refilled in
     * place.
     */
    private List<CustomerListChildBean> searchResults = new ArrayList<>();

    private CustomerListSearchAdapter adapter;
    private MineContract2.CustomerListPresenter presenter;
    private List<CustomerListBean> listData = new ArrayList<>();
    /**
     * Last text seen in the keyword box; an empty value hides the results instead of searching.
     */
    private String keyword = "";
    /**
     * Row chosen for a remark edit; starts at 0 and is set to -1 by showEmpty, after which
     * "newRemark" does nothing until a row is picked again.
     */
    private int selectedPos;
    private StateRestorable parentListener;

    public static CustomerSearchFragment newInstance(StateRestorable parentListener) {
        Bundle args = new Bundle();
        CustomerSearchFragment fragment = new CustomerSearchFragment();
        fragment.parentListener = parentListener;
        fragment.setPresenter(new CustomerPresenter(fragment, RepositoryFactory.getLoginUserRepository()));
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
        return R.layout.customer_search_fragment;
    }

    @Override
    public void loadData() {
        // Only sets up the list; nothing is requested until the user types.
        adapter = new CustomerListSearchAdapter(activity, R.layout.customer_list_search_item, searchResults, this);
        customerSearchRvCus.setLayoutManager(new LinearLayoutManager(activity));
        customerSearchRvCus.setNestedScrollingEnabled(false);
        customerSearchRvCus.setAdapter(adapter);
    }

    @OnTextChanged(R.id.customer_search_et_keyword)
    public void afterKeyTextChanged(Editable s) {
        keyword = s.toString();
        if (!TextUtils.isEmpty(keyword)) {
            presenter.loadCustomers(keyword);
            customerSearchTvClear.setVisibility(View.VISIBLE);
        } else {
            customerSearchTvClear.setVisibility(View.GONE);
            customerSearchRelCus.setVisibility(View.GONE);
            customerSearchIvNone.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.customer_search_tv_clear, R.id.customer_search_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.customer_search_tv_cancel:
                activity.onBackPressed();
                break;
            case R.id.customer_search_tv_clear:
                // Setting empty text fires afterKeyTextChanged, which hides the results and the
                // clear button.
                customerSearchEtKeyword.setText("");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden when the search page goes away, so it does not stay open over the
        // activity underneath.
        KeyboardUtils.hideKeyboard(activity);
        super.onDestroy();
    }

    @Override
    public void showCustomers(List<CustomerListBean> cusList) {
        listData.clear();
        searchResults.clear();
        listData.addAll(cusList);
        for (CustomerListBean cusListBean : listData) {
            // Beans with a null or empty row list are skipped and add nothing.
            if (cusListBean.getList() != null && cusListBean.getList().size() > 0) {
                searchResults.addAll(cusListBean.getList());
            }
        }
        // The result area appears only when at least one row was found across all beans.
        if (searchResults.size() > 0) {
            customerSearchRelCus.setVisibility(View.VISIBLE);
            customerSearchIvNone.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            customerSearchRelCus.setVisibility(View.GONE);
            customerSearchIvNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void showEmpty() {
        // Clears the chosen row, hides the keyboard and redraws the list, then sends "refresh"
        // with no "value", so the activity's default of -1 matches no page and all three reload.
        selectedPos = -1;
        KeyboardUtils.hideKeyboard(activity);
        adapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        bundle.putString("type", "refresh");
        parentListener.restoreState(bundle);
    }

    @Override
    public void showMoreError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull MineContract2.CustomerListPresenter pres) {
        presenter = pres;
    }

    @Override
    public void restoreState(Bundle statesBundle) {
        switch (statesBundle.getString("type")) {
            case "changeRemark":
                selectedPos = statesBundle.getInt("pos", -1);
                // The dialog opens only for a position inside the current results, with this
                // fragment passed in alongside the row's current name.
                if (selectedPos >= 0 && searchResults.size() > selectedPos) {
                    ChangeCusRemarkDialog.showRemarkDialog(activity, searchResults.get(selectedPos).getUserName(), this);
                }
                break;
            case "newRemark":
                if (selectedPos >= 0 && searchResults.size() > selectedPos) {
                    // The row's name changes at once, then its uid and the new name go to the
                    // presenter's searchCustomers.
                    searchResults.get(selectedPos).setUserName(statesBundle.getString("value"));
                    presenter.searchCustomers(searchResults.get(selectedPos).getUid(), statesBundle.getString("value"));
                }
                break;
        }
    }
}
