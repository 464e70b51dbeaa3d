/*
 * Message-center screen with two lists, message types and report-sign bills, both loaded through a
 * presenter. mustSeeMap records which entries must still be viewed, and while any value is 1 the
 * back action shows a close overlay instead of finishing. The adapters talk back through
 * restoreState with a "type" key: "refreshTop" reloads types, "resetBottom" clears one flag,
 * "refresh" reloads bills and "tabCommunity" finishes. Each finish sets REQUEST_MSG_CENTER as the
 * result code, with resultIntent carrying a "type" extra for the caller.
 */
package com.zalvizo.dianysmvoerf.ui.mine.msg_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.data.login.MsgCenterType;
import com.zalvizo.dianysmvoerf.model.InvestmentSucceedReportBean;
import com.zalvizo.dianysmvoerf.ui.mine.msg_center.adapter.MsgCenterBillAdapter;
import com.zalvizo.dianysmvoerf.ui.mine.msg_center.adapter.MsgCenterTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ActivityNavigator;
import unnamed.BaseContract;
import unnamed.MsgCenterPresenterImpl;
import unnamed.StateRestorable;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class MsgCenterActivity extends BaseActivity implements BaseContract.MsgCenterView, StateRestorable {
    @BindView(R.id.common_back_ll) LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title) TextView commonBackTvTitle;
    @BindView(R.id.msg_center_rel_close) RelativeLayout msgCenterRelClose;
    @BindView(R.id.msg_center_rv) RecyclerView msgCenterRv;
    @BindView(R.id.msg_center_iv_close) ImageView msgCenterIvClose;
    @BindView(R.id.msg_center_bill_rv) RecyclerView msgCenterBillRv;
    @BindView(R.id.msg_center_rel_main) RelativeLayout msgCenterRelMain;

    private BaseContract.MsgCenterPresenter presenter;
    private MsgCenterTypeAdapter typeAdapter;
    private List<MsgCenterType> types = new ArrayList<>();
    private List<InvestmentSucceedReportBean> bills = new ArrayList<>();
    private MsgCenterBillAdapter billAdapter;
    private Intent resultIntent;
    private Map<Integer, Integer> mustSeeMap = new HashMap<>(); // 消息类型或报单 -> 是否仍须查看（1 为是）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        applyStatusBar(0, true);
        setPresenter(new MsgCenterPresenterImpl(this, RepositoryFactory.getLoginUserRepository()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_center;
    }

    @Override
    public int getRootViewId() {
        return R.id.msg_center_rel_main;
    }

    @Override
    public void initViews() {
        // Created here and filled later by onBackPressed or restoreState before it is returned
        // with setResult.
        resultIntent = new Intent();

        commonBackTvTitle.setText(getString(R.string.msg_center));

        typeAdapter = new MsgCenterTypeAdapter(this, R.layout.item_msg_center, types, this);
        msgCenterRv.setLayoutManager(new LinearLayoutManager(this));
        msgCenterRv.setNestedScrollingEnabled(false);
        msgCenterRv.setAdapter(typeAdapter);

        billAdapter = new MsgCenterBillAdapter(this, R.layout.item_bill_msg_center, bills, this);
        msgCenterBillRv.setNestedScrollingEnabled(false);
        msgCenterBillRv.setLayoutManager(new LinearLayoutManager(this));
        msgCenterBillRv.setAdapter(billAdapter);

        presenter.loadMsgCenterTypes();
        // Bills are requested only when UserPrefs.isGoLogin() is true, so otherwise the bill list
        // and its must-see flags stay empty.
        if (UserPrefs.isGoLogin()) {
            presenter.loadReportSigns();
        }
    }

    @Override
    public void showMsgCenterTypes(List<MsgCenterType> list) {
        // Types are cleared and refilled, but mustSeeMap is not cleared; entries for types 1 and 4
        // are overwritten, never removed here.
        types.clear();
        for (MsgCenterType type : list) {
            types.add(type);
            // Only types 1 and 4 are tracked; every other type is listed but never blocks leaving.
            if (type.getType() != 1 && type.getType() != 4) continue;
            mustSeeMap.put(type.getType(), type.getIsMustSee());
        }
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showReportSigns(List<InvestmentSucceedReportBean> list) {
        bills.clear();
        for (InvestmentSucceedReportBean bill : list) {
            bills.add(bill);
            // Bill keys are -99 times the numeric id, for example id "3" gives -297, so positive
            // ids never collide with the type keys 1 and 4. Each new bill starts as must-see, and
            // a non-numeric id makes Integer.valueOf throw NumberFormatException.
            mustSeeMap.put(-99 * Integer.valueOf(bill.getId()), 1);
        }
        billAdapter.notifyDataSetChanged();
    }

    @Override
    public void showReportError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void setPresenter(@NonNull BaseContract.MsgCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBackPressed() {
        // With at most one fragment attached, back means leaving the screen; otherwise the default
        // handling runs.
        if (getSupportFragmentManager().getFragments().size() <= 1) {
            boolean test = true;
            // test ends false if any value equals 1. For example, {1: 0, -297: 1} gives false and
            // shows the close overlay.
            for (Map.Entry<Integer, Integer> entry : mustSeeMap.entrySet()) {
                test = entry.getValue() == 1 ? false : test;
            }
            if (test) {
                // The "showActivity" result is added only when the launching intent's "value"
                // bundle has showActivity set to 1.
                if (getIntent() != null && getIntent().getBundleExtra("value") != null
                        && getIntent().getBundleExtra("value").getInt("showActivity") == 1) {
                    resultIntent.putExtra("type", "showActivity");
                }
                setResult(ActivityNavigator.REQUEST_MSG_CENTER, resultIntent);
                finish();
            } else {
                msgCenterRelClose.setVisibility(View.VISIBLE);
            }
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.common_back_ll, R.id.msg_center_iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.common_back_ll:
            onBackPressed();
            break;
        case R.id.msg_center_iv_close:
            msgCenterRelClose.setVisibility(View.GONE);
            break;
        }
    }

    @Override
    public void restoreState(Bundle bundle) {
        // A bundle without "type" makes this string switch throw a NullPointerException.
        switch (bundle.getString("type")) {
        case "refreshTop":
            presenter.loadMsgCenterTypes();
            break;
        case "resetBottom":
            // The key comes from the "value" int, which Bundle.getInt returns as 0 when it is
            // absent; a type or bill key must be sent to clear its flag.
            mustSeeMap.put(bundle.getInt("value"), 0);
            break;
        case "refresh":
            if (UserPrefs.isGoLogin()) {
                presenter.loadReportSigns();
            }
            break;
        case "tabCommunity":
            // Finishes at once, with no check on the must-see flags.
            resultIntent.putExtra("type", "tabCommunity");
            setResult(ActivityNavigator.REQUEST_MSG_CENTER, resultIntent);
            finish();
            break;
        }
    }
}
