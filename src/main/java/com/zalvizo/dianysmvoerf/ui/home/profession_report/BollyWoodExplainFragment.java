/*
 * Shows three lists: month items in a two-column grid, week items in a vertical list and
 * profession reports in a horizontal strip, each backed by an ArrayList the fragment shares with
 * its adapter. newInstance wires a BollyWoodExplainPresenter to the fragment. loadData builds the
 * adapters, hooks pull-to-refresh to presenter.refresh and calls presenter.start. The presenter
 * answers through showBollyWoodHome, which refills each list in place and notifies its adapter, or
 * through showError. Taps on the section headings open BollyWoodHistoryFragment on a chosen page.
 */
package com.zalvizo.dianysmvoerf.ui.home.profession_report;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.BollyMonthExplain;
import com.zalvizo.dianysmvoerf.model.BollyWeekExplain;
import com.zalvizo.dianysmvoerf.model.BollyWoodHome;
import com.zalvizo.dianysmvoerf.model.ProfessionReport;
import com.zalvizo.dianysmvoerf.ui.home.profession_report.adapter.BollyMonthExplainAdapter;
import com.zalvizo.dianysmvoerf.ui.home.profession_report.adapter.BollyWeekExplainAdapter;
import com.zalvizo.dianysmvoerf.ui.home.profession_report.adapter.ProfessionReportAdapter;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.BollyWoodExplainPresenter;
import unnamed.OnRefreshListener;
import unnamed.PageAnimation;
import unnamed.RefreshLayout;
import unnamed.ReportContract;
import unnamed.ToastUtil;

/**
 * 宝莱坞看点
 */
public class BollyWoodExplainFragment extends BaseFragment implements ReportContract.ExplainView{

    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;
    @BindView(R.id.bolly_wood_explain_tv_history)
    TextView bollyWoodExplainTvHistory;
    @BindView(R.id.bolly_wood_explain_rv_month)
    RecyclerView bollyWoodExplainRvMonth;
    @BindView(R.id.bolly_wood_explain_rv_week)
    RecyclerView bollyWoodExplainRvWeek;
    @BindView(R.id.bolly_wood_explain_rv_pro_report)
    RecyclerView bollyWoodExplainRvProReport;
    @BindView(R.id.bolly_wood_explain_tv_month)
    TextView bollyWoodExplainTvMonth;
    @BindView(R.id.bolly_wood_explain_tv_week)
    TextView bollyWoodExplainTvWeek;
    @BindView(R.id.bolly_wood_explain_tv_pro)
    TextView bollyWoodExplainTvPro;
    @BindView(R.id.bolly_wood_explain_srl)
    SmartRefreshLayout bollyWoodExplainSrl;

    private BollyMonthExplainAdapter monthAdapter;
    private BollyWeekExplainAdapter weekAdapter;
    private ProfessionReportAdapter reportAdapter;

    /**
     * These lists are handed to the adapters once, in loadData, and are then only cleared and
     * refilled, never reassigned, so each adapter keeps seeing the current data.
     */
    private List<BollyMonthExplain> monthList = new ArrayList<>();
    private List<BollyWeekExplain> weekList = new ArrayList<>();
    private List<ProfessionReport> reportList = new ArrayList<>();

    /**
     * Set by newInstance before any view exists; loadData and the refresh listener call it without
     * a null check.
     */
    private ReportContract.ExplainPresenter presenter;

    public static BollyWoodExplainFragment newInstance() {
        Bundle args = new Bundle();
        BollyWoodExplainFragment fragment = new BollyWoodExplainFragment();
        // The presenter receives this fragment as its view and the recommend-data repository from
        // the factory, so newInstance is the way to get an instance that can load data.
        fragment.setPresenter(new BollyWoodExplainPresenter(fragment, RepositoryFactory.getInstance().getRecommendDataRepository()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the @BindView fields and wires the @OnClick handler from the returned
        // root view; those fields are null until this call.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bolly_wood_explain;
    }

    @Override
    public void loadData() {

        // applyStatusBar(0, true) here is paired with applyStatusBar(0, false) in onDestroyView,
        // so the two calls bracket the view's lifetime.
        applyStatusBar(0, true);

        commonBackTvTitle.setText(getString(R.string.home_bolly_wood_explain_title));

        monthAdapter = new BollyMonthExplainAdapter(activity,R.layout.item_bolly_wood_explain_month,monthList);
        // Month items are laid out two per row.
        bollyWoodExplainRvMonth.setLayoutManager(new GridLayoutManager(activity,2));
        bollyWoodExplainRvMonth.setAdapter(monthAdapter);

        weekAdapter = new BollyWeekExplainAdapter(activity,R.layout.item_bolly_wood_explain_week,weekList);
        bollyWoodExplainRvWeek.setLayoutManager(new LinearLayoutManager(activity));
        // The week list does not take part in nested scrolling with its parent; the other two
        // lists keep the default.
        bollyWoodExplainRvWeek.setNestedScrollingEnabled(false);
        bollyWoodExplainRvWeek.setAdapter(weekAdapter);

        reportAdapter = new ProfessionReportAdapter(activity,R.layout.item_profession_report,reportList);
        bollyWoodExplainRvProReport.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        bollyWoodExplainRvProReport.setAdapter(reportAdapter);

        // A pull-to-refresh asks the presenter to reload; the result comes back through
        // showBollyWoodHome or showError.
        bollyWoodExplainSrl.a(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });

        // start is called only after all three adapters exist, so a reply, even one delivered at
        // once, finds adapters ready to notify.
        presenter.start();

    }

    @Override
    public void onDestroyView() {

        applyStatusBar(0,false);

        super.onDestroyView();
    }

    @Override
    public void showBollyWoodHome(BollyWoodHome bollyWoodHome) {

        // g() on the refresh layout is called before the null check, so it runs on every call,
        // including one with a null argument.
        bollyWoodExplainSrl.g();

        if (bollyWoodHome != null){

            // Each section is replaced only when its list is non-null; a null section leaves the
            // previous items on screen, while an empty list clears that section.
            if (bollyWoodHome.getMonthNews() != null){
                monthList.clear();
                monthList.addAll(bollyWoodHome.getMonthNews());
                monthAdapter.notifyDataSetChanged();
            }

            if (bollyWoodHome.getWeekNews() != null){
                weekList.clear();
                weekList.addAll(bollyWoodHome.getWeekNews());
                weekAdapter.notifyDataSetChanged();
            }

            if (bollyWoodHome.getReportNews() != null){
                reportList.clear();
                reportList.addAll(bollyWoodHome.getReportNews());
                reportAdapter.notifyDataSetChanged();
            }

            // Headings are set only when exactly four titles arrive, in the order history, month,
            // week, report; with 3 or 5 titles, all four headings keep their previous text.
            if (bollyWoodHome.getTitle() != null && bollyWoodHome.getTitle().size() == 4){
                bollyWoodExplainTvHistory.setText(bollyWoodHome.getTitle().get(0));
                bollyWoodExplainTvMonth.setText(bollyWoodHome.getTitle().get(1));
                bollyWoodExplainTvWeek.setText(bollyWoodHome.getTitle().get(2));
                bollyWoodExplainTvPro.setText(bollyWoodHome.getTitle().get(3));
            }

        }

    }

    @Override
    public void showError(String message) {
        // t(false) is called on the refresh layout before the message is shown as a toast; lists
        // already on screen are left unchanged.
        bollyWoodExplainSrl.t(false);
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull ReportContract.ExplainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The history and month headings both open the history screen at index 0, week at 1 and report
     * at 2; BollyWoodHistoryFragment adds month, week and report pages in that order, so index 0
     * is its month page.
     */
    @OnClick({R.id.common_back_ll, R.id.bolly_wood_explain_tv_history, R.id.bolly_wood_explain_tv_month, R.id.bolly_wood_explain_tv_pro, R.id.bolly_wood_explain_tv_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_back_ll:
                activity.onBackPressed();
                break;
            case R.id.bolly_wood_explain_tv_history:
                activity.startFragment(BollyWoodHistoryFragment.newInstance(0),new PageAnimation());
                break;
            case R.id.bolly_wood_explain_tv_month:
                activity.startFragment(BollyWoodHistoryFragment.newInstance(0),new PageAnimation());
                break;
            case R.id.bolly_wood_explain_tv_week:
                activity.startFragment(BollyWoodHistoryFragment.newInstance(1),new PageAnimation());
                break;
            case R.id.bolly_wood_explain_tv_pro:
                activity.startFragment(BollyWoodHistoryFragment.newInstance(2),new PageAnimation());
                break;
        }
    }

}
