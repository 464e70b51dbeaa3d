/*
 * Connects a ContractAreaFragment to its inflated layout. The constructor fills each @BindView
 * field from the source view. For the four clickable views and the pager, it also installs
 * listeners that forward to onViewClicked and onPageSelected. Views that get listeners are kept in
 * fields here so unbind can detach them later. unbind reverses all of this and can succeed only
 * once.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.ForbidScrollVp;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.JudgeNestedScrollView;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.ct;
import unnamed.cx;

public class ContractAreaFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ContractAreaFragment target;

    /**
     * Kept only so unbind can remove the click listeners from the same views they were set on.
     */
    private View commonBackLlView;
    private View contractAreaIvCheckView;
    private View contractAreaIvMoneyView;
    private View contractAreaRelListView;
    private View contractAreaVpView;
    /**
     * Held so the exact instance added to the pager can be removed again in unbind.
     */
    private ViewPager.OnPageChangeListener mViewpagerOnPageChangeListener;

    @UiThread
    public ContractAreaFragment_ViewBinding(final ContractAreaFragment target, View source) {
        this.target = target;

        View view;
        target.commonStatus = cx.a(source, R.id.common_status, "field 'commonStatus'");
        // Each clickable view goes through cx.a and then cx.c, and is stored for unbind before its
        // listener is set.
        view = cx.a(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = cx.c(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        commonBackLlView = view;
        // The listener's a passes the tapped view to onViewClicked, which tells the four views
        // apart by id.
        view.setOnClickListener(new ct() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields with no handler go straight through cx.b and are not kept here.
        target.commonBackTvTitle = cx.b(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        view = cx.a(source, R.id.contract_area_ivCheck, "field 'contractAreaIvCheck' and method 'onViewClicked'");
        target.contractAreaIvCheck = cx.c(view, R.id.contract_area_ivCheck, "field 'contractAreaIvCheck'", ImageView.class);
        contractAreaIvCheckView = view;
        view.setOnClickListener(new ct() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        view = cx.a(source, R.id.contract_area_ivMoney, "field 'contractAreaIvMoney' and method 'onViewClicked'");
        target.contractAreaIvMoney = cx.c(view, R.id.contract_area_ivMoney, "field 'contractAreaIvMoney'", ImageView.class);
        contractAreaIvMoneyView = view;
        view.setOnClickListener(new ct() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        view = cx.a(source, R.id.contract_area_relList, "field 'contractAreaRelList' and method 'onViewClicked'");
        target.contractAreaRelList = cx.c(view, R.id.contract_area_relList, "field 'contractAreaRelList'", RelativeLayout.class);
        contractAreaRelListView = view;
        view.setOnClickListener(new ct() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.contractAreaLlTop = cx.b(source, R.id.contract_area_llTop, "field 'contractAreaLlTop'", LinearLayout.class);
        target.filmOrderManageRelHead = cx.b(source, R.id.film_order_manage_relHead, "field 'filmOrderManageRelHead'", RelativeLayout.class);
        target.contractAreaCtlBottom = cx.b(source, R.id.contract_area_ctlBottom, "field 'contractAreaCtlBottom'", CommonTabLayout.class);
        view = cx.a(source, R.id.contract_area_vp, "field 'contractAreaVp' and method 'onPageSelected'");
        target.contractAreaVp = cx.c(view, R.id.contract_area_vp, "field 'contractAreaVp'", ForbidScrollVp.class);
        contractAreaVpView = view;
        // Only onPageSelected is forwarded; both scroll callbacks are empty, so the fragment hears
        // only about page selections.
        mViewpagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                target.onPageSelected(position);
            }
        };
        ((ViewPager) view).addOnPageChangeListener(mViewpagerOnPageChangeListener);
        target.contractAreaManageSv = cx.b(source, R.id.contract_area_manage_sv, "field 'contractAreaManageSv'", JudgeNestedScrollView.class);
        target.contractAreaSrl = cx.b(source, R.id.contract_area_srl, "field 'contractAreaSrl'", SmartRefreshLayout.class);
        target.contractAreaCtlTop = cx.b(source, R.id.contract_area_ctlTop, "field 'contractAreaCtlTop'", CommonTabLayout.class);
        target.contractAreaTopTab = cx.b(source, R.id.contract_area_topTab, "field 'contractAreaTopTab'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractAreaFragment target = this.target;
        // A second call finds target already null and throws, so bindings are released at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding its views after unbinding.
        target.commonStatus = null;
        target.commonBackLl = null;
        target.commonBackTvTitle = null;
        target.contractAreaIvCheck = null;
        target.contractAreaIvMoney = null;
        target.contractAreaRelList = null;
        target.contractAreaLlTop = null;
        target.filmOrderManageRelHead = null;
        target.contractAreaCtlBottom = null;
        target.contractAreaVp = null;
        target.contractAreaManageSv = null;
        target.contractAreaSrl = null;
        target.contractAreaCtlTop = null;
        target.contractAreaTopTab = null;

        // Listeners are removed before the view references are dropped, because afterwards those
        // views can no longer be reached from here.
        commonBackLlView.setOnClickListener(null);
        commonBackLlView = null;
        contractAreaIvCheckView.setOnClickListener(null);
        contractAreaIvCheckView = null;
        contractAreaIvMoneyView.setOnClickListener(null);
        contractAreaIvMoneyView = null;
        contractAreaRelListView.setOnClickListener(null);
        contractAreaRelListView = null;
        ((ViewPager) contractAreaVpView).removeOnPageChangeListener(mViewpagerOnPageChangeListener);
        // Cleared only after removal, because removeOnPageChangeListener needs the same instance
        // that was added.
        mViewpagerOnPageChangeListener = null;
        contractAreaVpView = null;
    }
}
