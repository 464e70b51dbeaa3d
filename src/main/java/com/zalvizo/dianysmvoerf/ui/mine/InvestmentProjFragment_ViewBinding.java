/*
 * Connects InvestmentProjFragment to its layout. Every bound field is looked up by id and
 * type-checked, and the back button and both tab labels get click listeners that forward to
 * onViewClicked. The three clickable views are also kept in the binding's own fields, because
 * unbind needs them to remove the listeners after the fragment's fields are nulled. unbind may run
 * only once; a second call throws.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.CommLoadingIV;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class InvestmentProjFragment_ViewBinding implements Unbinder {
    private InvestmentProjFragment target;
    /**
     * Kept only so unbind can detach the click listeners, since the fragment's own references to
     * these views are nulled first.
     */
    private View viewCommonBackLl;
    private View viewInvestProTvDoing;
    private View viewInvestProTvSucceed;

    @UiThread
    public InvestmentProjFragment_ViewBinding(InvestmentProjFragment target, View source) {
        this.target = target;
        // findRequiredView and castView split the lookup in two so the same View can also take the
        // click listener. Either call throws if the id is missing or the view has the wrong class.
        View view;
        view = Utils.findRequiredView(source, R.id.common_back_ll, "field 'commonBackLl' and method 'onViewClicked'");
        target.commonBackLl = Utils.castView(view, R.id.common_back_ll, "field 'commonBackLl'", LinearLayout.class);
        viewCommonBackLl = view;
        // Each click passes through a DebouncingClickListener, whose doClick hands the clicked
        // view to onViewClicked, where its id picks the action.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invest_pro_tv_doing, "field 'investProTvDoing' and method 'onViewClicked'");
        target.investProTvDoing = Utils.castView(view, R.id.invest_pro_tv_doing, "field 'investProTvDoing'", TextView.class);
        viewInvestProTvDoing = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invest_pro_tv_succeed, "field 'investProTvSucceed' and method 'onViewClicked'");
        target.investProTvSucceed = Utils.castView(view, R.id.invest_pro_tv_succeed, "field 'investProTvSucceed'", TextView.class);
        viewInvestProTvSucceed = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.investProVpContent = Utils.findRequiredViewAsType(source, R.id.invest_pro_vp_content, "field 'investProVpContent'", ViewPager.class);
        target.investProCommandRv = Utils.findRequiredViewAsType(source, R.id.invest_pro_command_rv, "field 'investProCommandRv'", RecyclerView.class);
        target.commonBackTvTitle = Utils.findRequiredViewAsType(source, R.id.common_back_tv_title, "field 'commonBackTvTitle'", TextView.class);
        target.investProLlTrueTitle = Utils.findRequiredViewAsType(source, R.id.invest_pro_ll_true_title, "field 'investProLlTrueTitle'", LinearLayout.class);
        target.investProDoingLoading = Utils.findRequiredViewAsType(source, R.id.invest_pro_doing_loading, "field 'investProDoingLoading'", CommLoadingIV.class);
        // investProSpot is declared as a plain View, so it needs no type check.
        target.investProSpot = Utils.findRequiredView(source, R.id.invest_pro_spot, "field 'investProSpot'");
    }

    /**
     * The target is cleared first so a repeated call throws. The listeners are then removed from
     * the saved views so they no longer hold the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        InvestmentProjFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.commonBackLl = null;
        target.investProTvDoing = null;
        target.investProTvSucceed = null;
        target.investProVpContent = null;
        target.investProCommandRv = null;
        target.commonBackTvTitle = null;
        target.investProLlTrueTitle = null;
        target.investProDoingLoading = null;
        target.investProSpot = null;

        viewCommonBackLl.setOnClickListener(null);
        viewCommonBackLl = null;
        viewInvestProTvDoing.setOnClickListener(null);
        viewInvestProTvDoing = null;
        viewInvestProTvSucceed.setOnClickListener(null);
        viewInvestProTvSucceed = null;
    }
}
