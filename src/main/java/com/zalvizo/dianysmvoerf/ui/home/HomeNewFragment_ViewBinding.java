/*
 * Looks up the home screen's views by resource id in a given root view and stores them in the
 * fields of a HomeNewFragment. It also hooks the clicks of sixteen views to that fragment's single
 * onViewClicked(View) handler. The constructor does every lookup in one pass and is annotated for
 * the UI thread. Each lookup is required, so the source tree must contain every id used. The
 * instance keeps the fragment and each clickable view, and unbind uses them to null each fragment
 * field the constructor set and to detach each listener. unbind works only once: a second call
 * throws.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.home.banner.BannerLayout;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

/**
 * Each instance serves one target and one source tree. Its view fields hold exactly the views of
 * that tree that received listeners, so unbind detaches those and no others.
 */
public class HomeNewFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind. Null here marks the bindings as
     * released, and that is how a second unbind call is detected.
     */
    private HomeNewFragment target;

    /**
     * Each of these sixteen fields keeps a view that was given a click listener, so unbind can
     * clear that listener. The fragment's own fields cannot serve for this, because unbind nulls
     * them before it detaches the listeners.
     */
    private View noticeMoreView;
    private View fantasyDetailView;
    private View fantasyMoreView;
    private View projectNewsRefreshView;
    private View projectNewsMoreView;
    private View activityView;
    private View companyNewsMoreView;
    private View proReportMoreView;
    private View contractView;
    private View kefuView;
    private View msgView;
    private View noticeLlView;
    private View companyNewsMainView;
    private View proReportLeftView;
    private View proReportRightView;
    /**
     * The only kept view with no matching fragment field; this member is unbind's sole way to
     * reach it.
     */
    private View extraClickView;

    /**
     * Binds in the order written, so if an id is absent the lookup throws partway and only the
     * fields before it have been set. Both parameters are used without a null check.
     */
    @UiThread
    public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds the view and checks its class. The quoted text only
        // feeds the exception message, naming the field when the id is absent or the view has
        // another type.
        target.lyHomeSectionBanner = Utils.findRequiredViewAsType(source, R.id.ly_home_section_banner, "field 'lyHomeSectionBanner'", HomeBanner.class);
        target.lyHomeSectionRv = Utils.findRequiredViewAsType(source, R.id.ly_home_section_rv, "field 'lyHomeSectionRv'", RecyclerView.class);
        target.lyHomeNoticeIvPic = Utils.findRequiredViewAsType(source, R.id.ly_home_notice_iv_pic, "field 'lyHomeNoticeIvPic'", ImageView.class);
        // Scratch variable reused for every clickable view: the view is fetched as a plain View,
        // cast for the fragment field, kept in a member and given a listener, and then the next
        // clickable view overwrites it.
        View view;
        // The description names both the field and the handler method, so a missing id reports
        // that the click handler could not be attached either.
        view = Utils.findRequiredView(source, R.id.ly_home_notice_tv_more, "field 'lyHomeNoticeTvMore' and method 'onViewClicked'");
        // castView checks the already found view against TextView and throws with the field
        // description if the types differ. The same object is kept just below, so the field and
        // the listener refer to one view.
        target.lyHomeNoticeTvMore = Utils.castView(view, R.id.ly_home_notice_tv_more, "field 'lyHomeNoticeTvMore'", TextView.class);
        noticeMoreView = view;
        // The anonymous listener captures the constructor's target parameter, not this.target.
        // Clearing this.target in unbind therefore does not cut its link to the fragment; only
        // removing the listener from the view does.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener in this constructor calls this same handler with the clicked
                // view, so onViewClicked must tell its sixteen sources apart by the view, for
                // example by its id.
                target.onViewClicked(clickedView);
            }
        });
        target.lyHomeNoticeTvTitle = Utils.findRequiredViewAsType(source, R.id.ly_home_notice_tv_title, "field 'lyHomeNoticeTvTitle'", TextView.class);
        target.lyHomeNoticeTvTime = Utils.findRequiredViewAsType(source, R.id.ly_home_notice_tv_time, "field 'lyHomeNoticeTvTime'", TextView.class);
        target.lyHomeNoticeIvType = Utils.findRequiredViewAsType(source, R.id.ly_home_notice_iv_type, "field 'lyHomeNoticeIvType'", ImageView.class);
        target.lyHomeFantasyProTvTitle = Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_tv_title, "field 'lyHomeFantasyProTvTitle'", TextView.class);
        target.lyHomeFantasyProIvTitle = Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_iv_title, "field 'lyHomeFantasyProIvTitle'", ImageView.class);
        target.lyHomeFantasyProTvAd = Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_tv_ad, "field 'lyHomeFantasyProTvAd'", TextView.class);
        target.lyHomeFantasyProTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_tv_detail_title, "field 'lyHomeFantasyProTvDetailTitle'", TextView.class);
        target.lyHomeFantasyProTvDetailContent = Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_tv_detail_content, "field 'lyHomeFantasyProTvDetailContent'", TextView.class);
        target.lyHomeFantasyProRvTag = Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_rv_tag, "field 'lyHomeFantasyProRvTag'", RecyclerView.class);
        // Same pattern for the detail block, but cast to LinearLayout. If the element under this
        // id is not a LinearLayout, binding fails here with a type error rather than at click
        // time.
        view = Utils.findRequiredView(source, R.id.ly_home_fantasy_pro_ll_detail, "field 'lyHomeFantasyProLlDetail' and method 'onViewClicked'");
        target.lyHomeFantasyProLlDetail = Utils.castView(view, R.id.ly_home_fantasy_pro_ll_detail, "field 'lyHomeFantasyProLlDetail'", LinearLayout.class);
        fantasyDetailView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_home_fantasy_pro_ll_more, "field 'lyHomeFantasyProLlMore' and method 'onViewClicked'");
        target.lyHomeFantasyProLlMore = Utils.castView(view, R.id.ly_home_fantasy_pro_ll_more, "field 'lyHomeFantasyProLlMore'", LinearLayout.class);
        fantasyMoreView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lyHomeProjectNewsTvTitle = Utils.findRequiredViewAsType(source, R.id.ly_home_project_news_tv_title, "field 'lyHomeProjectNewsTvTitle'", TextView.class);
        target.lyHomeProjectNewsIvTitle = Utils.findRequiredViewAsType(source, R.id.ly_home_project_news_iv_title, "field 'lyHomeProjectNewsIvTitle'", ImageView.class);
        target.lyHomeProjectNewsTvAd = Utils.findRequiredViewAsType(source, R.id.ly_home_project_news_tv_ad, "field 'lyHomeProjectNewsTvAd'", TextView.class);
        target.lyHomeProjectNewsRv = Utils.findRequiredViewAsType(source, R.id.ly_home_project_news_rv, "field 'lyHomeProjectNewsRv'", RecyclerView.class);
        // Only the refresh row gets a listener; the refresh icon bound on the next lookup is
        // stored without one.
        view = Utils.findRequiredView(source, R.id.ly_home_project_news_ll_refresh, "field 'lyHomeProjectNewsLlRefresh' and method 'onViewClicked'");
        target.lyHomeProjectNewsLlRefresh = Utils.castView(view, R.id.ly_home_project_news_ll_refresh, "field 'lyHomeProjectNewsLlRefresh'", LinearLayout.class);
        projectNewsRefreshView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lyHomeProjectNewsIvRefresh = Utils.findRequiredViewAsType(source, R.id.ly_home_project_news_iv_refresh, "field 'lyHomeProjectNewsIvRefresh'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_home_project_news_ll_more, "field 'lyHomeProjectNewsLlMore' and method 'onViewClicked'");
        target.lyHomeProjectNewsLlMore = Utils.castView(view, R.id.ly_home_project_news_ll_more, "field 'lyHomeProjectNewsLlMore'", LinearLayout.class);
        projectNewsMoreView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lyHomeActivityIvPic = Utils.findRequiredViewAsType(source, R.id.ly_home_activity_iv_pic, "field 'lyHomeActivityIvPic'", ImageView.class);
        // The clickable container here is a RelativeLayout. The picture bound just above it has no
        // listener of its own.
        view = Utils.findRequiredView(source, R.id.ly_home_activity_rel, "field 'lyHomeActivityRel' and method 'onViewClicked'");
        target.lyHomeActivityRel = Utils.castView(view, R.id.ly_home_activity_rel, "field 'lyHomeActivityRel'", RelativeLayout.class);
        activityView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lyHomeCompanyNewsTvTitle = Utils.findRequiredViewAsType(source, R.id.ly_home_company_news_tv_title, "field 'lyHomeCompanyNewsTvTitle'", TextView.class);
        target.lyHomeCompanyNewsIvTitle = Utils.findRequiredViewAsType(source, R.id.ly_home_company_news_iv_title, "field 'lyHomeCompanyNewsIvTitle'", ImageView.class);
        target.lyHomeCompanyNewsTvAd = Utils.findRequiredViewAsType(source, R.id.ly_home_company_news_tv_ad, "field 'lyHomeCompanyNewsTvAd'", TextView.class);
        // BannerLayout is the project's banner package class. The type check accepts the element
        // under this id only if it is that class or a subclass of it.
        target.lyHomeCompanyNewsBn = Utils.findRequiredViewAsType(source, R.id.ly_home_company_news_bn, "field 'lyHomeCompanyNewsBn'", BannerLayout.class);
        target.lyHomeCompanyNewsTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.ly_home_company_news_tv_detail_title, "field 'lyHomeCompanyNewsTvDetailTitle'", TextView.class);
        target.lyHomeCompanyNewsTvDetailTime = Utils.findRequiredViewAsType(source, R.id.ly_home_company_news_tv_detail_time, "field 'lyHomeCompanyNewsTvDetailTime'", TextView.class);
        target.lyHomeCompanyNewsTvDetailContent = Utils.findRequiredViewAsType(source, R.id.ly_home_company_news_tv_detail_content, "field 'lyHomeCompanyNewsTvDetailContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_home_company_news_ll_more, "field 'lyHomeCompanyNewsLlMore' and method 'onViewClicked'");
        target.lyHomeCompanyNewsLlMore = Utils.castView(view, R.id.ly_home_company_news_ll_more, "field 'lyHomeCompanyNewsLlMore'", LinearLayout.class);
        companyNewsMoreView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly_home_pro_report_ll_more, "field 'lyHomeProReportLlMore' and method 'onViewClicked'");
        target.lyHomeProReportLlMore = Utils.castView(view, R.id.ly_home_pro_report_ll_more, "field 'lyHomeProReportLlMore'", LinearLayout.class);
        proReportMoreView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The refresh container and the Banner on the next line are only stored here; no listener
        // or other setup is applied to them in this class.
        target.homeNewSrl = Utils.findRequiredViewAsType(source, R.id.home_new_srl, "field 'homeNewSrl'", SmartRefreshLayout.class);
        target.lyHomeSuccessEgBanner = Utils.findRequiredViewAsType(source, R.id.ly_home_success_eg_banner, "field 'lyHomeSuccessEgBanner'", Banner.class);
        // The three ViewFlipper fields come from separate ids and are bound plain, without
        // listeners.
        target.lyHomeSuccessEgVfMoney = Utils.findRequiredViewAsType(source, R.id.ly_home_success_eg_vf_money, "field 'lyHomeSuccessEgVfMoney'", ViewFlipper.class);
        target.lyHomeSuccessEgVfProfit = Utils.findRequiredViewAsType(source, R.id.ly_home_success_eg_vf_profit, "field 'lyHomeSuccessEgVfProfit'", ViewFlipper.class);
        target.layoutHomeProReportTvTime = Utils.findRequiredViewAsType(source, R.id.layout_home_pro_report_tv_time, "field 'layoutHomeProReportTvTime'", TextView.class);
        target.lyHomeSuccessTvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.ly_home_success_tv_money_title, "field 'lyHomeSuccessTvMoneyTitle'", TextView.class);
        target.lyHomeSuccessEgVfTime = Utils.findRequiredViewAsType(source, R.id.ly_home_success_eg_vf_time, "field 'lyHomeSuccessEgVfTime'", ViewFlipper.class);
        target.lyHomeCompanyNewsIvNew = Utils.findRequiredViewAsType(source, R.id.ly_home_company_news_iv_new, "field 'lyHomeCompanyNewsIvNew'", ImageView.class);
        // The contract image and the next image each carry their own listener. The message icon
        // and count text after them are bound plain, and the listener for that group goes on the
        // RelativeLayout bound after them.
        view = Utils.findRequiredView(source, R.id.home_new_iv_contract, "field 'homeNewIvContract' and method 'onViewClicked'");
        target.homeNewIvContract = Utils.castView(view, R.id.home_new_iv_contract, "field 'homeNewIvContract'", ImageView.class);
        contractView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_new_iv_kefu, "field 'homeNewIvKefu' and method 'onViewClicked'");
        target.homeNewIvKefu = Utils.castView(view, R.id.home_new_iv_kefu, "field 'homeNewIvKefu'", ImageView.class);
        kefuView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.homeNewIvMsg = Utils.findRequiredViewAsType(source, R.id.home_new_iv_msg, "field 'homeNewIvMsg'", ImageView.class);
        target.homeNewTvMsgNum = Utils.findRequiredViewAsType(source, R.id.home_new_tv_msg_num, "field 'homeNewTvMsgNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_new_rel_msg, "field 'homeNewRelMsg' and method 'onViewClicked'");
        target.homeNewRelMsg = Utils.castView(view, R.id.home_new_rel_msg, "field 'homeNewRelMsg'", RelativeLayout.class);
        msgView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.homeNewLlHead = Utils.findRequiredViewAsType(source, R.id.home_new_ll_head, "field 'homeNewLlHead'", LinearLayout.class);
        // Bound with findRequiredView and no cast, so any View type satisfies it. The fragment
        // field must accept a plain View for this assignment to compile.
        target.lyHomeSectionBannerShadow = Utils.findRequiredView(source, R.id.ly_home_section_banner_shadow, "field 'lyHomeSectionBannerShadow'");
        target.homeNewNsvMain = Utils.findRequiredViewAsType(source, R.id.home_new_nsv_main, "field 'homeNewNsvMain'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ly_home_notice_ll_notice, "field 'lyHomeNoticeLlNotice' and method 'onViewClicked'");
        target.lyHomeNoticeLlNotice = Utils.castView(view, R.id.ly_home_notice_ll_notice, "field 'lyHomeNoticeLlNotice'", LinearLayout.class);
        noticeLlView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These three arrow images are bound to single fields here and looked up again at the end
        // of the constructor to fill a list field. Both use the same source and ids, so the fields
        // and the list hold the same three view objects.
        target.lyHomeFantasyProArrowIvA = Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_arrow_iv_a, "field 'lyHomeFantasyProArrowIvA'", ImageView.class);
        target.lyHomeFantasyProArrowIvB = Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_arrow_iv_b, "field 'lyHomeFantasyProArrowIvB'", ImageView.class);
        target.lyHomeFantasyProArrowIvC = Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_arrow_iv_c, "field 'lyHomeFantasyProArrowIvC'", ImageView.class);
        target.lyHomeSuccessEgIvValue = Utils.findRequiredViewAsType(source, R.id.ly_home_success_eg_iv_value, "field 'lyHomeSuccessEgIvValue'", ImageView.class);
        target.lyHomeSuccessLlValue = Utils.findRequiredViewAsType(source, R.id.ly_home_success_ll_value, "field 'lyHomeSuccessLlValue'", LinearLayout.class);
        // The company news main area and its "more" row are separate ids, so onViewClicked
        // receives distinct views for them even though both reach the same method.
        view = Utils.findRequiredView(source, R.id.ly_home_company_news_ll_main, "field 'lyHomeCompanyNewsLlMain' and method 'onViewClicked'");
        target.lyHomeCompanyNewsLlMain = Utils.castView(view, R.id.ly_home_company_news_ll_main, "field 'lyHomeCompanyNewsLlMain'", LinearLayout.class);
        companyNewsMainView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.layoutHomeProReportTvLeftTag = Utils.findRequiredViewAsType(source, R.id.layout_home_pro_report_tv_left_tag, "field 'layoutHomeProReportTvLeftTag'", TextView.class);
        // The left and right report rows get listeners; the tag texts bound next to them do not.
        view = Utils.findRequiredView(source, R.id.layout_home_pro_report_ll_left, "field 'layoutHomeProReportLlLeft' and method 'onViewClicked'");
        target.layoutHomeProReportLlLeft = Utils.castView(view, R.id.layout_home_pro_report_ll_left, "field 'layoutHomeProReportLlLeft'", LinearLayout.class);
        proReportLeftView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.layoutHomeProReportTvRightTag = Utils.findRequiredViewAsType(source, R.id.layout_home_pro_report_tv_right_tag, "field 'layoutHomeProReportTvRightTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_home_pro_report_ll_right, "field 'layoutHomeProReportLlRight' and method 'onViewClicked'");
        target.layoutHomeProReportLlRight = Utils.castView(view, R.id.layout_home_pro_report_ll_right, "field 'layoutHomeProReportLlRight'", LinearLayout.class);
        proReportRightView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.layoutHomeProReportTvMiddleTag = Utils.findRequiredViewAsType(source, R.id.layout_home_pro_report_tv_middle_tag, "field 'layoutHomeProReportTvMiddleTag'", TextView.class);
        target.layoutHomeProReportTvTitle = Utils.findRequiredViewAsType(source, R.id.layout_home_pro_report_tv_title, "field 'layoutHomeProReportTvTitle'", TextView.class);
        target.lyHomeFantasyProRv = Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_rv, "field 'lyHomeFantasyProRv'", RecyclerView.class);
        // The description names only the method, no cast is done and no fragment field receives
        // this view; it exists here solely as a click source.
        view = Utils.findRequiredView(source, R.id.layout_home_pro_report_iv_right, "method 'onViewClicked'");
        extraClickView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // listOf collects the arrows in the fixed order a, b, c, so indices 0, 1 and 2 of the
        // fragment's list are the views whose ids end in _a, _b and _c.
        target.lyHomeFantasyProArrowIvs = Utils.listOf(new ImageView[]{
                Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_arrow_iv_a, "field 'lyHomeFantasyProArrowIvs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_arrow_iv_b, "field 'lyHomeFantasyProArrowIvs'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.ly_home_fantasy_pro_arrow_iv_c, "field 'lyHomeFantasyProArrowIvs'", ImageView.class)});
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local because this.target is nulled at once, and the fragment is still
        // needed to clear its fields below.
        HomeNewFragment target = this.target;
        // A second call finds target null and throws IllegalStateException instead of touching
        // views that were already released; for example, calling unbind twice on one binding fails
        // on the second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments any use of these fragment fields sees null, until a new binding
        // fills them again.
        target.lyHomeSectionBanner = null;
        target.lyHomeSectionRv = null;
        target.lyHomeNoticeIvPic = null;
        target.lyHomeNoticeTvMore = null;
        target.lyHomeNoticeTvTitle = null;
        target.lyHomeNoticeTvTime = null;
        target.lyHomeNoticeIvType = null;
        target.lyHomeFantasyProTvTitle = null;
        target.lyHomeFantasyProIvTitle = null;
        target.lyHomeFantasyProTvAd = null;
        target.lyHomeFantasyProTvDetailTitle = null;
        target.lyHomeFantasyProTvDetailContent = null;
        target.lyHomeFantasyProRvTag = null;
        target.lyHomeFantasyProLlDetail = null;
        target.lyHomeFantasyProLlMore = null;
        target.lyHomeProjectNewsTvTitle = null;
        target.lyHomeProjectNewsIvTitle = null;
        target.lyHomeProjectNewsTvAd = null;
        target.lyHomeProjectNewsRv = null;
        target.lyHomeProjectNewsLlRefresh = null;
        target.lyHomeProjectNewsIvRefresh = null;
        target.lyHomeProjectNewsLlMore = null;
        target.lyHomeActivityIvPic = null;
        target.lyHomeActivityRel = null;
        target.lyHomeCompanyNewsTvTitle = null;
        target.lyHomeCompanyNewsIvTitle = null;
        target.lyHomeCompanyNewsTvAd = null;
        target.lyHomeCompanyNewsBn = null;
        target.lyHomeCompanyNewsTvDetailTitle = null;
        target.lyHomeCompanyNewsTvDetailTime = null;
        target.lyHomeCompanyNewsTvDetailContent = null;
        target.lyHomeCompanyNewsLlMore = null;
        target.lyHomeProReportLlMore = null;
        target.homeNewSrl = null;
        target.lyHomeSuccessEgBanner = null;
        target.lyHomeSuccessEgVfMoney = null;
        target.lyHomeSuccessEgVfProfit = null;
        target.layoutHomeProReportTvTime = null;
        target.lyHomeSuccessTvMoneyTitle = null;
        target.lyHomeSuccessEgVfTime = null;
        target.lyHomeCompanyNewsIvNew = null;
        target.homeNewIvContract = null;
        target.homeNewIvKefu = null;
        target.homeNewIvMsg = null;
        target.homeNewTvMsgNum = null;
        target.homeNewRelMsg = null;
        target.homeNewLlHead = null;
        target.lyHomeSectionBannerShadow = null;
        target.homeNewNsvMain = null;
        target.lyHomeNoticeLlNotice = null;
        target.lyHomeFantasyProArrowIvA = null;
        target.lyHomeFantasyProArrowIvB = null;
        target.lyHomeFantasyProArrowIvC = null;
        target.lyHomeSuccessEgIvValue = null;
        target.lyHomeSuccessLlValue = null;
        target.lyHomeCompanyNewsLlMain = null;
        target.layoutHomeProReportTvLeftTag = null;
        target.layoutHomeProReportLlLeft = null;
        target.layoutHomeProReportTvRightTag = null;
        target.layoutHomeProReportLlRight = null;
        target.layoutHomeProReportTvMiddleTag = null;
        target.layoutHomeProReportTvTitle = null;
        target.lyHomeFantasyProRv = null;
        // The list is dropped as a whole. The three single arrow fields were nulled separately
        // above because they are distinct fields, even though they hold the same views.
        target.lyHomeFantasyProArrowIvs = null;

        // Runs after the fragment fields are nulled and relies on the sixteen kept views, each set
        // in the constructor. Passing null drops the anonymous listener and, with it, the fragment
        // reference that listener captured.
        noticeMoreView.setOnClickListener(null);
        // Nulling each member after its listener is cleared also makes this binding object drop
        // its references into the view tree.
        noticeMoreView = null;
        fantasyDetailView.setOnClickListener(null);
        fantasyDetailView = null;
        fantasyMoreView.setOnClickListener(null);
        fantasyMoreView = null;
        projectNewsRefreshView.setOnClickListener(null);
        projectNewsRefreshView = null;
        projectNewsMoreView.setOnClickListener(null);
        projectNewsMoreView = null;
        activityView.setOnClickListener(null);
        activityView = null;
        companyNewsMoreView.setOnClickListener(null);
        companyNewsMoreView = null;
        proReportMoreView.setOnClickListener(null);
        proReportMoreView = null;
        contractView.setOnClickListener(null);
        contractView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
        msgView.setOnClickListener(null);
        msgView = null;
        noticeLlView.setOnClickListener(null);
        noticeLlView = null;
        companyNewsMainView.setOnClickListener(null);
        companyNewsMainView = null;
        proReportLeftView.setOnClickListener(null);
        proReportLeftView = null;
        proReportRightView.setOnClickListener(null);
        proReportRightView = null;
        extraClickView.setOnClickListener(null);
        extraClickView = null;
    }
}
