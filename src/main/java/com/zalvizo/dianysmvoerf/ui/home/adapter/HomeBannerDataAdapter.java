/*
 * Binds banner pages. Each page shows an image and a horizontal row of indicator points, one per
 * banner, with the point matching this page drawn wide and yellow. A tap is dispatched on the
 * banner type. Type "1" opens its URL in HomeWebFragment, with sharing enabled unless isAllowShare
 * is 0. Type "2" either asks the listener to switch to a tab or opens a film detail screen chosen
 * by film type. Banners of any other type ignore taps.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.HomeBannerData;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailFragment;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailOffFragment;

import java.util.ArrayList;
import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.CombinedTransformation;
import unnamed.CornerTransformation;
import unnamed.DensityUtils;
import unnamed.ImageOptions;
import unnamed.ImageRequests;
import unnamed.ScaleTransformation;
import unnamed.StateRestorable;

public class HomeBannerDataAdapter extends CommonAdapter<HomeBannerData> {

    private StateRestorable listener;
    private BaseActivity activity;
    public HomeBannerDataAdapter(BaseActivity context, int resID, List<HomeBannerData> datas,StateRestorable listener) {
        super(context, resID, datas);
        this.activity=context;
        // May be null; the free-ticket branch checks it before use.
        this.listener=listener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if("1".equals(mDatas.get(position).getType())){
                    // A type-"1" banner with an empty URL does nothing on tap.
                    if(!TextUtils.isEmpty(mDatas.get(position).getUrl())){
                        activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(),mDatas.get(position).getIsAllowShare()!=0,null),null);
                    }
                }else if("2".equals(mDatas.get(position).getType())){
                    // A free-ticket banner sends a Bundle with type "tab" and value 1 to the
                    // listener instead of opening a screen.
                    if("free_ticket".equals(mDatas.get(position).getIdentification())){
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "tab");
                        bundle.putInt("value",1);
                        if(listener!=null){
                            listener.restoreState(bundle);
                        }
                    }else if("film".equals(mDatas.get(position).getIdentification())){
                        // film_type "2" opens HotFilmDetailFragment and "1" opens
                        // HotFilmDetailOffFragment; any other film type does nothing.
                        if("2".equals(mDatas.get(position).getFilm_type())){
                            activity.startFragment(HotFilmDetailFragment.newInstance(mDatas.get(position).getFilm_id()),null);
                        }else if("1".equals(mDatas.get(position).getFilm_type())){
                            activity.startFragment(HotFilmDetailOffFragment.newInstance(mDatas.get(position).getFilm_id()),null);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, HomeBannerData homeBanner,int position) {
        // The image is loaded only for a non-empty URL, scaled and given rounded corners of 8,
        // with load_bg used both as placeholder and on error.
        if (!TextUtils.isEmpty(homeBanner.getImg())) {
            ImageRequests.withContext(mContext)
                    .loadUrl(homeBanner.getImg())
                    .applyOptions(new ImageOptions()
                            .transform(new CombinedTransformation(
                                    new ScaleTransformation(),
                                    new CornerTransformation(8)))
                            .placeholder(R.mipmap.load_bg)
                            .error(R.mipmap.load_bg))
                    .showIn((ImageView) holder.getView(R.id.ivDailyScore));
        }
        RecyclerView recyclerView = holder.getView(R.id.rcvRollPoint);
        // Nested scrolling is turned off so the inner indicator list does not take scroll gestures
        // from the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // one indicator point per banner, each holding the current banner position
        List<Integer> points = new ArrayList<>();
        // Every entry holds this page's position. With 3 banners bound at position 1, points is
        // [1,1,1], so only inner index 1 matches.
        for (int i = 0; i < mDatas.size(); i++) {
            points.add(position);
        }
        recyclerView.setAdapter(new CommonAdapter<Integer>(mContext, R.layout.item_roll_point, points) {

            @Override
            public void convert(ViewHolder holder, Integer item, int i) {
                RecyclerView.LayoutParams params=(RecyclerView.LayoutParams)holder.getConvertView().getLayoutParams();
                // The matching point is 28 dp wide and yellow; every other point is 12 dp wide and
                // white. The existing layout params are changed and then set back so the new width
                // takes effect.
                if(i==item){
                    params.width= DensityUtils.dpToPx(mContext,28);
                    holder.setBackgroundRes(R.id.tvRollPoint,R.drawable.bg_yellow);
                }else{
                    params.width= DensityUtils.dpToPx(mContext,12);
                    holder.setBackgroundRes(R.id.tvRollPoint,R.drawable.bg_white);
                }
                holder.getConvertView().setLayoutParams(params);
            }
        });
    }
}
