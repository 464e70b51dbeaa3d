/*
 * Shows one customer list, selected by childType, with pull-to-refresh, paging and a remark
 * editor. newInstance sets the type, the parent listener and a CustomerListPresenter; loadData
 * then sets up the RecyclerView and the refresh listeners before asking for page one. The
 * presenter answers through the show methods, which rebuild childList, the flat list of rows given
 * to the adapter, from the grouped CustomerListBean results. Remark edits pass through
 * restoreState, and showRemarkChanged then asks the parent to reload its other pages.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.CustomerListBean;
import com.zalvizo.dianysmvoerf.model.CustomerListChildBean;
import com.zalvizo.dianysmvoerf.ui.mine.adapter.CustomerListSearchAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.CustomerListContract;
import unnamed.CustomerListPresenter;
import unnamed.DensityUtils;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.StateRestorable;
import unnamed.ToastUtil;

public class CustomerChildFragment
        extends BaseFragment
        implements CustomerListContract.View2, StateRestorable {
    @BindView(R.id.customer_child_ll_num)
    LinearLayout customerChildLlNum;
    @BindView(R.id.customer_child_rv)
    RecyclerView customerChildRv;
    @BindView(R.id.customer_child_srl)
    SmartRefreshLayout customerChildSrl;
    @BindView(R.id.customer_child_tv_num)
    TextView customerChildTvNum;
    @BindView(R.id.customer_child_iv_none)
    ImageView customerChildIvNone;
    @BindView(R.id.customer_child_iv_new)
    ImageView customerChildIvNew;

    private int childType;
    private CustomerListSearchAdapter adapter;
    /**
     * Grouped results as received; each bean carries its own rows, and the first bean's count is
     * the one displayed.
     */
    private List<CustomerListBean> listData = new ArrayList<>();
    /**
     * Flattened rows from every bean in listData and the list handed to the adapter; it is cleared
     * and refilled rather than replaced, so the adapter keeps the same object.
     */
    private List<CustomerListChildBean> childList = new ArrayList<>();
    private CustomerListContract.Presenter presenter;
    /**
     * Row picked for a remark edit; -1 means none, which makes a later "newRemark" do nothing.
     */
    private int changedPosition;
    private StateRestorable parentListener;
    /**
     * Next page to request; starts at 1 and steps back by one when a load-more fails.
     */
    private int pageNum = 1;

    /**
     * Type, parent listener and presenter are kept in fields only; the arguments bundle stays
     * empty.
     */
    public static CustomerChildFragment newInstance(int childType, StateRestorable parentListener) {
        Bundle args = new Bundle();
        CustomerChildFragment fragment = new CustomerChildFragment();
        fragment.childType = childType;
        fragment.parentListener = parentListener;
        fragment.setPresenter(new CustomerListPresenter(fragment, RepositoryFactory.getLoginUserRepository()));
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
        return R.layout.customer_child_fragment;
    }

    @Override
    public void loadData() {
        // The adapter receives childList and this fragment; the show methods later refill that
        // same list.
        adapter = new CustomerListSearchAdapter(activity, R.layout.customer_list_search_item, childList, this);
        customerChildRv.setLayoutManager(new LinearLayoutManager(activity));
        customerChildRv.setNestedScrollingEnabled(false);
        customerChildRv.setAdapter(adapter);
        customerChildSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and uses refreshCustomerByType, while the
                // first load and refreshData use loadCustomerByType.
                pageNum = 1;
                presenter.refreshCustomerByType(childType, pageNum);
            }
        });
        customerChildSrl.m(true);
        customerChildSrl.a(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum moves forward before the request, so the first load-more asks for page
                // 2.
                pageNum++;
                presenter.loadMoreCustomerByType(childType, pageNum);
            }
        });
        // The first load runs only after the adapter and listeners exist, since the show methods
        // use them.
        refreshData();
    }

    /**
     * Also called by the activity after another page changed a remark; paging restarts at page 1.
     */
    public void refreshData() {
        pageNum = 1;
        presenter.loadCustomerByType(childType, pageNum);
    }

    /**
     * Plays only when some bean has isNew equal to 1. The badge slides from a translationX of the
     * display width to its current offset while alpha rises from 0 to 1; both share the 2000 ms
     * duration, and the repeated end value holds the final state for the second 1000 ms.
     */
    private void showNewAnimation(List<CustomerListBean> cusList) {
        boolean hasNew = false;
        for (CustomerListBean child : cusList) {
            if (child.getIsNew() == 1) {
                hasNew = true;
            }
        }
        if (hasNew) {
            AnimatorSet szAnims = new AnimatorSet();
            ObjectAnimator szAnim1 = ObjectAnimator.ofFloat(customerChildIvNew,
                    "translationX",
                    DensityUtils.getDisplayMetrics(activity).widthPixels, customerChildIvNew.getTranslationX(), customerChildIvNew.getTranslationX());
            ObjectAnimator szAnim2 = ObjectAnimator.ofFloat(customerChildIvNew, "alpha", 0f, 1.0f, 1.0f);
            szAnims.setDuration(2000);
            szAnims.play(szAnim1).with(szAnim2);
            szAnims.start();
        }
    }

    @Override
    public void showCustomers(List<CustomerListBean> cusList) {
        customerChildSrl.g();
        listData.clear();
        listData.addAll(cusList);
        childList.clear();
        for (CustomerListBean child : listData) {
            childList.addAll(child.getList());
        }
        // Rows show only when there is at least one bean and at least one row; otherwise the list
        // is hidden and the empty image shown.
        if (listData.size() > 0 && childList.size() > 0) {
            showNewAnimation(cusList);
            // The count label comes from the first bean only, turned into text by appending an
            // empty string.
            customerChildTvNum.setText(listData.get(0).getCount() + "");
            customerChildIvNone.setVisibility(View.GONE);
            customerChildRv.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            customerChildRv.setVisibility(View.GONE);
            customerChildIvNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String error) {
        customerChildSrl.t(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showMoreCustomers(List<CustomerListBean> cusList) {
        customerChildSrl.h();
        // New beans are appended and childList is rebuilt from all of listData, so earlier rows
        // keep their positions and new rows follow them.
        listData.addAll(cusList);
        childList.clear();
        for (CustomerListBean child : listData) {
            childList.addAll(child.getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadMoreError(String error) {
        // Undoes the step taken in onLoadMore: if page 3 fails, pageNum returns to 2 and the next
        // load-more asks for page 3 again.
        pageNum--;
        customerChildSrl.u(false);
        ToastUtil.showToast(error);
    }

    @Override
    public void showAllLoaded() {
        customerChildSrl.i();
    }

    @Override
    public void showRemarkChanged() {
        // Clearing the picked row stops a repeated "newRemark" from sending the change again.
        changedPosition = -1;
        adapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        bundle.putString("type", "refresh");
        // The parent reloads every page whose index differs from this type; this page already
        // shows the new name.
        bundle.putInt("value", childType);
        parentListener.restoreState(bundle);
    }

    @Override
    public void showRemarkError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void setPresenter(@NonNull CustomerListContract.Presenter pres) {
        presenter = pres;
    }

    @Override
    public void restoreState(Bundle statesBundle) {
        // Bundles of any other type are ignored.
        switch (statesBundle.getString("type")) {
            case "changeRemark":
                changedPosition = statesBundle.getInt("pos", -1);
                // The position is used only if it lies inside the current childList; otherwise no
                // dialog opens, though changedPosition keeps the stored value.
                if (changedPosition >= 0 && childList.size() > changedPosition) {
                    ChangeCusRemarkDialog.showRemarkDialog(activity, childList.get(changedPosition).getUserName(), this);
                }
                break;
            case "newRemark":
                if (changedPosition >= 0 && childList.size() > changedPosition) {
                    // The row's name changes locally before the request is sent, and
                    // showRemarkError only shows a toast, so the list keeps the new name either
                    // way.
                    childList.get(changedPosition).setUserName(statesBundle.getString("value"));
                    presenter.changeCustomerRemark(childList.get(changedPosition).getUid(), statesBundle.getString("value"));
                }
                break;
        }
    }
}
