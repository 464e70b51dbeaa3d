/*
 * Shows home menu entries as an icon and a title. A tap routes on the entry's numeric id: ids 1 to
 * 7 each open one fragment through the activity's startFragment, and id 8 launches
 * FilmDataActivity. Ids outside 1 to 8 match no case, so the tap does nothing.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.HomeMenuBean;
import com.zalvizo.dianysmvoerf.ui.commonweal.CommonwealFragment;
import com.zalvizo.dianysmvoerf.ui.filmproject.FilmprojectNewsFragment;
import com.zalvizo.dianysmvoerf.ui.home.ComNewsFragment;
import com.zalvizo.dianysmvoerf.ui.home.CommandArticleFragment;
import com.zalvizo.dianysmvoerf.ui.home.FilmDataActivity;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.FantasyVideoFragment;
import com.zalvizo.dianysmvoerf.ui.home.fantasy_video.FantasyVideoNoticeFragment;
import com.zalvizo.dianysmvoerf.ui.home.profession_report.BollyWoodExplainFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.ImageOptions;
import unnamed.ImageRequests;
import unnamed.StateRestorable;

public class HomeMenuAdapter extends CommonAdapter<HomeMenuBean> {

    /**
     * Held as a BaseActivity for startFragment and startActivity.
     */
    private BaseActivity activity;
    /**
     * Passed on only to FantasyVideoFragment, so that screen can report back through the same
     * listener.
     */
    private StateRestorable listener;
    private Fragment fragment;

    public HomeMenuAdapter(BaseActivity context, Fragment fragment, int resID, List<HomeMenuBean> datas, StateRestorable listener) {
        super(context, resID, datas);
        this.activity = context;
        this.fragment = fragment;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The id is read from mDatas when tapped, using the position captured at bind
                    // time.
                    switch (mDatas.get(position).getId()) {
                        case 1:
                            activity.startFragment(ComNewsFragment.newInstance(), null);
                            break;
                        case 2:
                            activity.startFragment(CommonwealFragment.newInstance(),null);
                            break;
                        case 3:
                            activity.startFragment(FilmprojectNewsFragment.newInstance(),null);
                            break;
                        case 4:
                            activity.startFragment(CommandArticleFragment.newInstance(), null);
                            break;
                        case 5:
                            activity.startFragment(FantasyVideoFragment.newInstance(listener), null);
                            break;
                        case 6:
                            activity.startFragment(BollyWoodExplainFragment.newInstance(),null);
                            break;
                        case 7:
                            activity.startFragment(FantasyVideoNoticeFragment.newInstance(),null);
                            break;
                        case 8:
                            // Id 8 opens a separate activity rather than a fragment, built from
                            // the adapter's context.
                            activity.startActivity(new Intent(mContext, FilmDataActivity.class));
                            break;


                    }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, HomeMenuBean menuBean, int position) {
        // The icon is loaded with default options only for a non-empty URL; the title is always
        // set.
        if (!TextUtils.isEmpty(menuBean.getImgForAndroid())) {
            ImageRequests.withContext(mContext)
                    .loadUrl(menuBean.getImgForAndroid())
                    .applyOptions(new ImageOptions()
                            .defaults())
                    .showIn((ImageView) holder.getView(R.id.ivMenuIcon));
        }
        holder.setText(R.id.tvMenu, menuBean.getTitle());

    }
}
