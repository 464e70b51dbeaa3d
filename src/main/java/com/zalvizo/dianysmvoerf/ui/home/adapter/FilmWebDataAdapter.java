/*
 * Lays out a row of tabs from FilmWebData and tracks one selected index. With seven or fewer items
 * the tabs share the screen width evenly. With more than seven they wrap their content, and only
 * the selected tab shows its title, cut to two characters. A tap stores the new selection, rebinds
 * every row, and sends the listener a Bundle with type "change" and the tapped position.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.FilmWebData;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.StateRestorable;

public class FilmWebDataAdapter extends CommonAdapter<FilmWebData> {
    /**
     * The width in pixels is read once in the constructor, so a later rotation does not update it.
     */
    private int screenWidth=0;
    /**
     * Starts at the first tab. The setter does not rebind, so the caller must notify the adapter
     * afterwards.
     */
    private int selectedPosition = 0;
    private StateRestorable listener;

    public FilmWebDataAdapter(Context context, int resID, List<FilmWebData> datas, StateRestorable listener) {
        super(context, resID, datas);
        this.screenWidth = DensityUtils.getDisplayMetrics(mContext).widthPixels;
        this.listener=listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        super.onBindViewHolder(holder, position);
        // more than 7 items: wrap content, otherwise share the screen width evenly
        if(mDatas.size()>7){
            holder.getConvertView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }else{
            // Integer division: a width of 1080 with 4 items gives 270 pixels per tab. No row is
            // bound for an empty list, so the size is never zero here.
            holder.getConvertView().setLayoutParams(new LinearLayout.LayoutParams(screenWidth/mDatas.size(), LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                // A full rebind is needed because the old and new selected tabs and their
                // neighbouring dividers all change.
                notifyDataSetChanged();
                Bundle bundle=new Bundle();
                bundle.putString("type","change");
                bundle.putInt("value",position);
                listener.restoreState(bundle);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, FilmWebData filmWebData, final int position) {
        ImageLoader2.loadImage(filmWebData.getImgForAndroid(), (ImageView) holder.getView(R.id.ivIcon));
        if(position==selectedPosition){
            holder.getConvertView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.home_menu_yellow));
            holder.setVisible(R.id.tvTitle,true);
            // In the dense layout a title longer than two characters is cut, so "Box office"
            // becomes "Bo".
            if(!TextUtils.isEmpty(filmWebData.getTitle())&&mDatas.size()>7&&filmWebData.getTitle().length()>2){
                holder.setText(R.id.tvTitle,filmWebData.getTitle().substring(0,2));
            }else{
                holder.setText(R.id.tvTitle,filmWebData.getTitle());
            }
            holder.setVisible(R.id.tvLine,false);
        }else{
            holder.getConvertView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            if(mDatas.size()>7){
                holder.setVisible(R.id.tvTitle,false);
            }else{
                holder.setVisible(R.id.tvTitle,true);
                holder.setText(R.id.tvTitle,filmWebData.getTitle());
            }
            // The divider is hidden on the tab just before the selected one and on the last tab,
            // so no line touches the highlight or trails the row.
            if(position==selectedPosition-1||position==mDatas.size()-1){
                holder.setVisible(R.id.tvLine,false);
            }else{
                holder.setVisible(R.id.tvLine,true);
            }
        }
    }
}
