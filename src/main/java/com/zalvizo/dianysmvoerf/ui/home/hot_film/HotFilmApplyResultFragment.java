/*
 * Shows the result of a hot-film application: poster, title, city, cinema, watch time, apply time
 * and a colored notice line. The apply record comes from newInstance, or from the arguments bundle
 * after recreation. loadData fills the views that onCreateView bound. The buttons either restart
 * the apply page in a fresh activity or open the order list in this activity's container.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.HotFilmApply;
import com.zalvizo.dianysmvoerf.utils.SpanUtils;

import mlnx.com.fangutils.base.BaseFragment;

import unnamed.ActivityNavigator;
import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class HotFilmApplyResultFragment extends BaseFragment {


    @BindView(R.id.hot_film_apply_result_iv_pic)
    ImageView hotFilmApplyResultIvPic;
    @BindView(R.id.hot_film_apply_result_tv_title)
    TextView hotFilmApplyResultTvTitle;
    @BindView(R.id.hot_film_apply_result_tv_city)
    TextView hotFilmApplyResultTvCity;
    @BindView(R.id.hot_film_apply_result_tv_cinema)
    TextView hotFilmApplyResultTvCinema;
    @BindView(R.id.hot_film_apply_result_tv_watch_time)
    TextView hotFilmApplyResultTvWatchTime;
    @BindView(R.id.hot_film_apply_result_tv_apply_time)
    TextView hotFilmApplyResultTvApplyTime;
    @BindView(R.id.hot_film_apply_result_tv_notice)
    TextView hotFilmApplyResultTvNotice;
    @BindView(R.id.common_status)
    View commonStatus;
    @BindView(R.id.hot_film_apply_result_tv_apply_return)
    TextView hotFilmApplyResultTvApplyReturn;
    @BindView(R.id.hot_film_apply_result_tv_apply_order)
    TextView hotFilmApplyResultTvApplyOrder;
    @BindView(R.id.common_back_ll)
    LinearLayout commonBackLl;
    @BindView(R.id.common_back_tv_title)
    TextView commonBackTvTitle;

    /**
     * Read back from the arguments bundle in onCreateView after the fragment is recreated by the
     * system.
     */
    private HotFilmApply hotFilmApply;

    /**
     * The apply record goes into the bundle as well as the field, so loadData still has it when
     * the system recreates the fragment.
     */
    public static HotFilmApplyResultFragment newInstance(HotFilmApply hotFilmApply) {
        Bundle args = new Bundle();
        args.putSerializable("apply", hotFilmApply);
        HotFilmApplyResultFragment fragment = new HotFilmApplyResultFragment();
        fragment.hotFilmApply = hotFilmApply;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The field set by newInstance wins. The bundle is read only when the field is empty, as
        // on a fragment the system has rebuilt.
        if (hotFilmApply == null) {
            hotFilmApply = (HotFilmApply) getArguments().getSerializable("apply");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return 2130968848;
    }

    @Override
    public void loadData() {
        commonBackTvTitle.setText(getString(2131296468));
        // With no record, only the header title is set and the detail views keep their layout
        // defaults.
        if (hotFilmApply != null) {
            // An empty image URL skips loading and leaves the view's existing drawable. Otherwise
            // 2dp converted to pixels for this screen's density is passed to the loader.
            if (!TextUtils.isEmpty(hotFilmApply.getImg())) {
                ImageLoader2.loadImage(hotFilmApply.getImg(), hotFilmApplyResultIvPic, DensityUtils.dp2px(activity, 2.0F));
            }
            hotFilmApplyResultTvTitle.setText(hotFilmApply.getTitle());
            hotFilmApplyResultTvCity.setText(hotFilmApply.getCity());
            hotFilmApplyResultTvCinema.setText(hotFilmApply.getCinema());
            hotFilmApplyResultTvWatchTime.setText(hotFilmApply.getLook_time());
            hotFilmApplyResultTvApplyTime.setText(hotFilmApply.getApply_time());
            // The server notice is used only with at least two tags, and only the first two are
            // shown: for tags [a, b, c], c is dropped. With fewer tags, a fixed middle segment and
            // a string resource take their place.
            if (hotFilmApply.getRemark_tag() != null && hotFilmApply.getRemark_tag().size() > 1) {
                // The notice has three segments; the first and last share one color resource and
                // the middle uses a different one.
                hotFilmApplyResultTvNotice.setText(new SpanUtils()
                        .append("注：")
                        .setForegroundColor(ContextCompat.getColor(activity, 2131689594))
                        .append(hotFilmApply.getRemark_tag().get(0))
                        .setForegroundColor(ContextCompat.getColor(activity, 2131689674))
                        .append(hotFilmApply.getRemark_tag().get(1))
                        .setForegroundColor(ContextCompat.getColor(activity, 2131689594))
                        .create());
            } else {
                hotFilmApplyResultTvNotice.setText(
                        new SpanUtils()
                                .append("注：")
                                .setForegroundColor(ContextCompat.getColor(activity, 2131689594))
                                .append("9小时内")
                                .setForegroundColor(ContextCompat.getColor(activity, 2131689674))
                                .append(getString(2131296467))
                                .setForegroundColor(ContextCompat.getColor(activity, 2131689594))
                                .create());
            }

        }
    }

    /**
     * The back arrow goes through the activity's back handling. In HotFilmActivity that finishes
     * the activity only when HotFilmFragment is the current fragment.
     */
    @OnClick(R.id.common_back_ll)
    public void onViewClicked() {
        activity.onBackPressed();
    }

    @OnClick({R.id.hot_film_apply_result_tv_apply_return, R.id.hot_film_apply_result_tv_apply_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hot_film_apply_result_tv_apply_return:
                // The hot-film page is opened first and then this activity is finished, so going
                // back from the new page does not return to this result.
                ActivityNavigator.openHotFilmPage(activity, this);
                activity.finish();
                break;
            case R.id.hot_film_apply_result_tv_apply_order:
                // The order list replaces this screen inside the same activity's container instead
                // of starting a new activity.
                activity.showFragment(FilmOrderManagerFragment.newInstance(), null);
                break;
        }
    }
}
