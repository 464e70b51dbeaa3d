/*
 * Shows a paged, pull-to-refresh list of succeeded investments with a placeholder when it is
 * empty, and opens a signing screen for one entry on request. newInstance attaches an
 * InvestmentSucceedPresenterImpl and the StateRestorable owner, and loadData sets up the list, the
 * refresh and load-more handlers and the first request. A pull to refresh also sends a "refresh"
 * bundle to the owner. restoreState takes "sign" and "refresh" commands, and the owner is also
 * given the "refresh" one.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedBean;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedReportBean;
import com.zalvizo.dianysmvoerf.ui.mine.adapter.InvestmentSucceedAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.InvestmentContract;
import unnamed.InvestmentSucceedPresenterImpl;
import unnamed.ToastUtil;
import unnamed.StateRestorable;

public class InvestmentSucceedFragment extends BaseFragment implements InvestmentContract.InvestmentSucceedView, StateRestorable {
    @BindView(R.id.invest_pro_succeed_rv)
    RecyclerView investProSucceedRv;
    @BindView(R.id.invest_pro_succeed_srl)
    SmartRefreshLayout investProSucceedSrl;
    @BindView(R.id.invest_pro_succeed_ll_none)
    LinearLayout investProSucceedLlNone;

    private InvestmentContract.InvestmentSucceedPresenter presenter;
    private InvestmentSucceedAdapter adapter;
    /**
     * Rows handed to InvestmentSucceedAdapter; they are cleared and refilled in place, never
     * reassigned.
     */
    private List<InvestmentSucceedBean> succeedBeans = new ArrayList<>();
    /**
     * 1-based number of the last page requested; both refresh paths set it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Last report received with a "sign" command, which is also handed to FilmBillSignFragment.
     */
    private InvestmentSucceedReportBean reportBean;
    /**
     * Owner told about refreshes; InvestmentProjFragment passes itself here.
     */
    private StateRestorable listener;

    public static InvestmentSucceedFragment newInstance(StateRestorable listener) {

        Bundle args = new Bundle();
        InvestmentSucceedFragment fragment = new InvestmentSucceedFragment();
        fragment.listener = listener;
        InvestmentSucceedPresenterImpl presenter =
                new InvestmentSucceedPresenterImpl(fragment,RepositoryFactory.getInstance().getMineFragmentDataRepository());
        fragment.setPresenter(presenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View statusBarView = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this,statusBarView);
        return statusBarView;
    }

    /**
     * The id must name a layout that contains the three bound ids, or the binding throws.
     */
    @Override
    public int getLayoutId() {
        return 2130968859;
    }

    /**
     * A pull to refresh re-requests page 1 and informs the owner. When the owner is
     * InvestmentProjFragment, it re-requests its own data and forwards the bundle further up.
     */
    @Override
    public void loadData() {
        adapter = new InvestmentSucceedAdapter(activity, R.layout.item_invest_pro_succeed, succeedBeans,this);
        investProSucceedRv.setLayoutManager(new LinearLayoutManager(activity));
        investProSucceedRv.setAdapter(adapter);
        investProSucceedSrl.a((OnRefreshListener) refreshLayout->{
            pageIndex = 1;
            presenter.refreshInvestmentSucceed(pageIndex);
            // tell the parent to refresh as well
            Bundle bundle =new Bundle();
            bundle.putString("type","refresh");
            listener.restoreState(bundle);
        });
        investProSucceedSrl.m(true);
        investProSucceedSrl.a((OnLoadMoreListener) refreshLayout->{
            // Advanced before the request and rolled back on failure, as in the in-progress tab.
            pageIndex ++;
            presenter.loadMoreInvestmentSucceed(pageIndex);
        });
        presenter.loadInvestmentSucceed(pageIndex);
    }

    /**
     * Replaces all rows; the list and the placeholder swap visibility depending on whether any row
     * came back.
     */
    @Override
    public void showInvestmentSucceed(List<InvestmentSucceedBean> investmentBeans) {
        this.investProSucceedSrl.g();
        this.succeedBeans.clear();
        this.succeedBeans.addAll(investmentBeans);
        if (this.succeedBeans.size() > 0){
            this.investProSucceedSrl.setVisibility(View.VISIBLE);
            this.investProSucceedLlNone.setVisibility(View.GONE);
            this.adapter.notifyDataSetChanged();
        }else {
            this.investProSucceedLlNone.setVisibility(View.VISIBLE);
            this.investProSucceedSrl.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg) {
        this.investProSucceedSrl.t(false);
        ToastUtil.showToast(msg);
    }

    @Override
    public void showMoreInvestmentSucceed(List<InvestmentSucceedBean> investmentBeans) {
        this.investProSucceedSrl.h();
        this.succeedBeans.addAll(investmentBeans);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Example: the request for page 3 fails, pageIndex returns to 2, and the next load-more asks
     * for page 3 again.
     */
    @Override
    public void showLoadMoreError(String msg) {
        pageIndex--;
        this.investProSucceedSrl.u(false);
    }

    @Override
    public void showAllLoaded() {
        this.investProSucceedSrl.i();
    }

    /**
     * Needs a non-null "type", since a switch on null throws NullPointerException. "sign" expects
     * an InvestmentSucceedReportBean under "value", and any other Serializable fails the cast; it
     * opens FilmBillSignFragment with this fragment as its listener. "refresh" restarts at page 1
     * through loadInvestmentSucceed rather than refreshInvestmentSucceed and passes the bundle up.
     */
    @Override
    public void restoreState(Bundle value) {
        String type = value.getString("type");
        switch (type){
            case "sign":
                reportBean = (InvestmentSucceedReportBean) value.getSerializable("value");
                activity.showFragment(FilmBillSignFragment.newInstance(reportBean,this),null);
                break;
            case "refresh":
                pageIndex = 1;
                presenter.loadInvestmentSucceed(pageIndex);
                listener.restoreState(value);
                break;
        }
    }

    @Override
    public void setPresenter(@NonNull InvestmentContract.InvestmentSucceedPresenter presenter) {
        this.presenter = presenter;
    }
}
