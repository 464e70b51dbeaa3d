/*
 * Connects a HomeFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view by resource id inside source, casts it to the field's type and
 * stores it on the fragment. For fifteen views it also installs a click listener whose doClick
 * passes the clicked view to target.onViewClicked, and it keeps those views in fields of this
 * object so unbind can detach them. The required order is construct, then unbind at most once:
 * unbind nulls the fragment's view fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.zalvizo.dianysmvoerf.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.ui.home.banner.BannerLayout;
import com.yiqi.smartrefresh.layout.SmartRefreshLayout;

import unnamed.DebouncingClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and uses that to detect a
     * repeated call.
     */
    private HomeFragment target;

    // Views holding a click listener, kept so unbind() can detach them
    private View homeTvCityView;
    private View homeNewIvKefuView;
    private View homeRelMsgView;
    private View secondBannerIvTopView;
    private View secondBannerIvAView;
    private View secondBannerIvBView;
    private View secondBannerIvCView;
    private View newsTvMoreView;
    private View acTvMoreView;
    private View acIcPicView;
    /**
     * The last five of these fields hold views that get a click listener but have no matching
     * field on the fragment, so this object is the only thing in this code that refers to them.
     */
    private View eyemaskBarView;
    private View secondNoticeRelView;
    private View presentRelOneView;
    private View presentRelTwoView;
    private View presentRelThreeView;

    /**
     * Must run on the UI thread, as the annotation states, because it reads and changes views.
     * Each lookup throws if source lacks the id or the view has another type, with the description
     * string in the error, so the layout passed as source must contain every id below. A failure
     * partway leaves earlier fragment fields set and returns no Unbinder.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Scratch variable reused for every lookup that both sets a field and attaches a listener.
        View view;
        // The description names both the field and the method, so an error for a missing view
        // reports which binding needed it.
        view = Utils.findRequiredView(source, R.id.home_tv_city, "field 'homeTvCity' and method 'onViewClicked'");
        target.homeTvCity = Utils.castView(view, R.id.home_tv_city, "field 'homeTvCity'", TextView.class);
        homeTvCityView = view;
        // Every listener here forwards to the same target.onViewClicked(v), and the fragment must
        // tell clicks apart by the view passed in. A new clickable view therefore needs a branch
        // there as well as a binding here.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // UPMarqueeView is used without an import, so it resolves from this same package.
        target.homeTvHotSearch = Utils.findRequiredViewAsType(source, R.id.home_tv_hot_search, "field 'homeTvHotSearch'", UPMarqueeView.class);
        view = Utils.findRequiredView(source, R.id.home_new_iv_kefu, "field 'homeNewIvKefu' and method 'onViewClicked'");
        target.homeNewIvKefu = Utils.castView(view, R.id.home_new_iv_kefu, "field 'homeNewIvKefu'", ImageView.class);
        homeNewIvKefuView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The message icon and count are stored with no listener; of the message views, only
        // homeRelMsg below gets click handling.
        target.homeIvMsg = Utils.findRequiredViewAsType(source, R.id.home_iv_msg, "field 'homeIvMsg'", ImageView.class);
        target.homeTvMsgNum = Utils.findRequiredViewAsType(source, R.id.home_tv_msg_num, "field 'homeTvMsgNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.home_rel_msg, "field 'homeRelMsg' and method 'onViewClicked'");
        target.homeRelMsg = Utils.castView(view, R.id.home_rel_msg, "field 'homeRelMsg'", RelativeLayout.class);
        homeRelMsgView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.homeLlKefu = Utils.findRequiredViewAsType(source, R.id.home_ll_kefu, "field 'homeLlKefu'", LinearLayout.class);
        // The section list, scroll view and refresh layout are only stored; any adapter or refresh
        // callback has to be attached by the fragment itself.
        target.homeSectionRv = Utils.findRequiredViewAsType(source, R.id.home_section_rv, "field 'homeSectionRv'", RecyclerView.class);
        target.homeNsv = Utils.findRequiredViewAsType(source, R.id.home_nsv, "field 'homeNsv'", NestedScrollView.class);
        target.homeSrl = Utils.findRequiredViewAsType(source, R.id.home_srl, "field 'homeSrl'", SmartRefreshLayout.class);
        target.homeSectionTvNoticeTagA = Utils.findRequiredViewAsType(source, R.id.home_section_tv_notice_tag_a, "field 'homeSectionTvNoticeTagA'", TextView.class);
        target.homeSectionTvNoticeTitleA = Utils.findRequiredViewAsType(source, R.id.home_section_tv_notice_title_a, "field 'homeSectionTvNoticeTitleA'", TextView.class);
        target.homeSectionTvNoticeTagB = Utils.findRequiredViewAsType(source, R.id.home_section_tv_notice_tag_b, "field 'homeSectionTvNoticeTagB'", TextView.class);
        target.homeSectionTvNoticeTitleB = Utils.findRequiredViewAsType(source, R.id.home_section_tv_notice_title_b, "field 'homeSectionTvNoticeTitleB'", TextView.class);
        // The second banner's top image and images A, B and C each get both a field and a
        // listener, one at a time in the same pattern.
        view = Utils.findRequiredView(source, R.id.layout_home_second_banner_iv_top, "field 'layoutHomeSecondBannerIvTop' and method 'onViewClicked'");
        target.layoutHomeSecondBannerIvTop = Utils.castView(view, R.id.layout_home_second_banner_iv_top, "field 'layoutHomeSecondBannerIvTop'", ImageView.class);
        secondBannerIvTopView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_home_second_banner_iv_a, "field 'layoutHomeSecondBannerIvA' and method 'onViewClicked'");
        target.layoutHomeSecondBannerIvA = Utils.castView(view, R.id.layout_home_second_banner_iv_a, "field 'layoutHomeSecondBannerIvA'", ImageView.class);
        secondBannerIvAView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_home_second_banner_iv_b, "field 'layoutHomeSecondBannerIvB' and method 'onViewClicked'");
        target.layoutHomeSecondBannerIvB = Utils.castView(view, R.id.layout_home_second_banner_iv_b, "field 'layoutHomeSecondBannerIvB'", ImageView.class);
        secondBannerIvBView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_home_second_banner_iv_c, "field 'layoutHomeSecondBannerIvC' and method 'onViewClicked'");
        target.layoutHomeSecondBannerIvC = Utils.castView(view, R.id.layout_home_second_banner_iv_c, "field 'layoutHomeSecondBannerIvC'", ImageView.class);
        secondBannerIvCView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutHomeYiqiNewsTvTitle = Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_news_tv_title, "field 'layoutHomeYiqiNewsTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_home_yiqi_news_tv_more, "field 'layoutHomeYiqiNewsTvMore' and method 'onViewClicked'");
        target.layoutHomeYiqiNewsTvMore = Utils.castView(view, R.id.layout_home_yiqi_news_tv_more, "field 'layoutHomeYiqiNewsTvMore'", TextView.class);
        newsTvMoreView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views are bound with no listener, including layoutHomeYiqiGiftTvMore, so taps
        // on it reach no handler through this binding.
        target.layoutHomeYiqiNewsFl = Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_news_fl, "field 'layoutHomeYiqiNewsFl'", FrameLayout.class);
        target.layoutHomeGiftNewsTvTitle = Utils.findRequiredViewAsType(source, R.id.layout_home_gift_news_tv_title, "field 'layoutHomeGiftNewsTvTitle'", TextView.class);
        target.layoutHomeYiqiGiftTvMore = Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_gift_tv_more, "field 'layoutHomeYiqiGiftTvMore'", TextView.class);
        target.layoutHomeYiqiAcTvTitle = Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_ac_tv_title, "field 'layoutHomeYiqiAcTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_home_yiqi_ac_tv_more, "field 'layoutHomeYiqiAcTvMore' and method 'onViewClicked'");
        target.layoutHomeYiqiAcTvMore = Utils.castView(view, R.id.layout_home_yiqi_ac_tv_more, "field 'layoutHomeYiqiAcTvMore'", TextView.class);
        acTvMoreView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_home_yiqi_ac_ic_pic, "field 'layoutHomeYiqiAcIcPic' and method 'onViewClicked'");
        target.layoutHomeYiqiAcIcPic = Utils.castView(view, R.id.layout_home_yiqi_ac_ic_pic, "field 'layoutHomeYiqiAcIcPic'", ImageView.class);
        acIcPicView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // BannerLayout is the app's own type; the cast fails if the layout declares a different
        // class at this id.
        target.homeTopBannerBn = Utils.findRequiredViewAsType(source, R.id.home_top_banner_bn, "field 'homeTopBannerBn'", BannerLayout.class);
        // From here five views are bound only for clicks. The description mentions just the
        // method, and nothing is stored on the fragment.
        view = Utils.findRequiredView(source, R.id.home_eyemask_bar, "method 'onViewClicked'");
        eyemaskBarView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_home_second_notice_rel, "method 'onViewClicked'");
        secondNoticeRelView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_home_yiqi_present_rel_one, "method 'onViewClicked'");
        presentRelOneView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_home_yiqi_present_rel_two, "method 'onViewClicked'");
        presentRelTwoView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_home_yiqi_present_rel_three, "method 'onViewClicked'");
        presentRelThreeView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Looks up the same three ids as the single A, B and C fields, so index 0 of this list is
        // the same ImageView as layoutHomeSecondBannerIvA, index 1 as B and index 2 as C. The
        // order comes from the array, not from the layout.
        target.layoutHomeSecondBannerIvs = Utils.listOf(new ImageView[]{Utils.findRequiredViewAsType(source, R.id.layout_home_second_banner_iv_a, "field 'layoutHomeSecondBannerIvs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.layout_home_second_banner_iv_b, "field 'layoutHomeSecondBannerIvs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.layout_home_second_banner_iv_c, "field 'layoutHomeSecondBannerIvs'", ImageView.class)});
        // The present titles, contents and pictures are each grouped in one, two, three order.
        // Index 0 in every list comes from the _one ids, 1 from _two and 2 from _three, matching
        // the order of the three present click views.
        target.layoutHomeYiqiPresentTvTitles = Utils.listOf(new TextView[]{Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_present_tv_title_one, "field 'layoutHomeYiqiPresentTvTitles'", TextView.class), Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_present_tv_title_two, "field 'layoutHomeYiqiPresentTvTitles'", TextView.class), Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_present_tv_title_three, "field 'layoutHomeYiqiPresentTvTitles'", TextView.class)});
        target.layoutHomeYiqiPresentTvContents = Utils.listOf(new TextView[]{Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_present_tv_content_one, "field 'layoutHomeYiqiPresentTvContents'", TextView.class), Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_present_tv_content_two, "field 'layoutHomeYiqiPresentTvContents'", TextView.class), Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_present_tv_content_three, "field 'layoutHomeYiqiPresentTvContents'", TextView.class)});
        target.layoutHomeYiqiPresentIvPics = Utils.listOf(new ImageView[]{Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_present_iv_pic_one, "field 'layoutHomeYiqiPresentIvPics'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_present_iv_pic_two, "field 'layoutHomeYiqiPresentIvPics'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.layout_home_yiqi_present_iv_pic_three, "field 'layoutHomeYiqiPresentIvPics'", ImageView.class)});
    }

    /**
     * CallSuper means any subclass overriding this must call it, or the fields and listeners below
     * stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so the clearing below still reaches
        // the fragment while this.target already reads null.
        HomeFragment target = this.target;
        // A second call throws rather than doing nothing; whoever holds this Unbinder must call
        // unbind at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set, the four lists included, so the fragment no
        // longer holds the old views. Fragment code that runs after unbind sees null in all of
        // them.
        target.homeTvCity = null;
        target.homeTvHotSearch = null;
        target.homeNewIvKefu = null;
        target.homeIvMsg = null;
        target.homeTvMsgNum = null;
        target.homeRelMsg = null;
        target.homeLlKefu = null;
        target.homeSectionRv = null;
        target.homeNsv = null;
        target.homeSrl = null;
        target.homeSectionTvNoticeTagA = null;
        target.homeSectionTvNoticeTitleA = null;
        target.homeSectionTvNoticeTagB = null;
        target.homeSectionTvNoticeTitleB = null;
        target.layoutHomeSecondBannerIvTop = null;
        target.layoutHomeSecondBannerIvA = null;
        target.layoutHomeSecondBannerIvB = null;
        target.layoutHomeSecondBannerIvC = null;
        target.layoutHomeYiqiNewsTvTitle = null;
        target.layoutHomeYiqiNewsTvMore = null;
        target.layoutHomeYiqiNewsFl = null;
        target.layoutHomeGiftNewsTvTitle = null;
        target.layoutHomeYiqiGiftTvMore = null;
        target.layoutHomeYiqiAcTvTitle = null;
        target.layoutHomeYiqiAcTvMore = null;
        target.layoutHomeYiqiAcIcPic = null;
        target.homeTopBannerBn = null;
        target.layoutHomeSecondBannerIvs = null;
        target.layoutHomeYiqiPresentTvTitles = null;
        target.layoutHomeYiqiPresentTvContents = null;
        target.layoutHomeYiqiPresentIvPics = null;

        // Each anonymous listener captures target. Leaving one on its view would keep the fragment
        // reachable from that view and would still call onViewClicked on a fragment whose view
        // fields are now null.
        homeTvCityView.setOnClickListener(null);
        homeTvCityView = null;
        homeNewIvKefuView.setOnClickListener(null);
        homeNewIvKefuView = null;
        homeRelMsgView.setOnClickListener(null);
        homeRelMsgView = null;
        secondBannerIvTopView.setOnClickListener(null);
        secondBannerIvTopView = null;
        secondBannerIvAView.setOnClickListener(null);
        secondBannerIvAView = null;
        secondBannerIvBView.setOnClickListener(null);
        secondBannerIvBView = null;
        secondBannerIvCView.setOnClickListener(null);
        secondBannerIvCView = null;
        newsTvMoreView.setOnClickListener(null);
        newsTvMoreView = null;
        acTvMoreView.setOnClickListener(null);
        acTvMoreView = null;
        acIcPicView.setOnClickListener(null);
        acIcPicView = null;
        // The five click-only views are released the same way. These fields are their only
        // reference here, so skipping one would leave its listener attached.
        eyemaskBarView.setOnClickListener(null);
        eyemaskBarView = null;
        secondNoticeRelView.setOnClickListener(null);
        secondNoticeRelView = null;
        presentRelOneView.setOnClickListener(null);
        presentRelOneView = null;
        presentRelTwoView.setOnClickListener(null);
        presentRelTwoView = null;
        presentRelThreeView.setOnClickListener(null);
        presentRelThreeView = null;
    }
}
