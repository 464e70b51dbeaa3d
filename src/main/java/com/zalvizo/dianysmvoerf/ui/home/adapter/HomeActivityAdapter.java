/*
 * Lists HomeActivityList entries with an image, title, date, new badge and status label. A tap
 * opens the entry's URL in HomeWebFragment and then clears all data in the recommend-data
 * repository obtained from RepositoryFactory.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.RepositoryFactory;
import com.zalvizo.dianysmvoerf.model.HomeActivityList;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

public class HomeActivityAdapter extends CommonAdapter<HomeActivityList> {

    /**
     * Held as a BaseActivity so the click handler can call startFragment.
     */
    private BaseActivity activity;

    public HomeActivityAdapter(BaseActivity context, int resID, List<HomeActivityList> datas) {
        super(context, resID, datas);
        this.activity = context;
    }

    

    @Override
    public void onBindViewHolder(ViewHolder holder,final int i) {
        super.onBindViewHolder(holder, i);
        holder.getConvertView().setOnClickListener(view -> {
            activity.startFragment(HomeWebFragment.newInstance(mDatas.get(i).getUrl(),true,null),null);
            // The repository is cleared after the fragment start call, on every tap.
            RepositoryFactory.getInstance().getRecommendDataRepository().clearAll();
        });
    }

    @Override
    public void convert(ViewHolder holder, HomeActivityList actList,int position) {
        if (!TextUtils.isEmpty(actList.getImg())) {
            // The image gets a 2 dp value; an empty URL falls back to the load_bg placeholder so a
            // recycled row shows no stale image.
            ImageLoader2.loadImage(actList.getImg(), (ImageView) holder.getView(R.id.ivActImg),DensityUtils.dpToPx(mContext,2));
        } else {
            holder.setImageResource(R.id.ivActImg, R.mipmap.load_bg);
        }
        holder.setText(R.id.tvActTitle, actList.getTitle());
        holder.setText(R.id.tvActTime, actList.getDate());
        // The badge appears only when isNew is exactly 1.
        if(actList.getIsNew()==1){
            holder.setVisible(R.id.tvNew,true);
        }else{
            holder.setVisible(R.id.tvNew,false);
        }
        // Status 1 shows an in-progress label with green text on an orange background; any other
        // value shows an ended label in gray.
        if(actList.getStatus()==1){
            holder.setText(R.id.tvActStatus,"进行中");
            holder.setTextColor(R.id.tvActStatus, ContextCompat.getColor(mContext, R.color.green));
            holder.setBackgroundRes(R.id.tvActStatus,R.drawable.bg_orange);
        }else{
            holder.setText(R.id.tvActStatus,"已结束");
            holder.setTextColor(R.id.tvActStatus, ContextCompat.getColor(mContext, R.color.black66));
            holder.setBackgroundRes(R.id.tvActStatus,R.drawable.bg_gray);
        }
        // The trailing part rlActLast is hidden only on the last row.
        if(position==mDatas.size()-1){
            holder.setVisible(R.id.rlActLast,false);
        }else{
            holder.setVisible(R.id.rlActLast,true);
        }
    }




}
