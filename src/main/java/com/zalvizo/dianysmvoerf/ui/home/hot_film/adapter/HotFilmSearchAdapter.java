/*
 * Binds HotFilmSearch items into RecyclerView rows whose layout is chosen per item by the
 * ItemTypeProvider handed to the base MultiItemCommonAdapter. convert fills in the poster, title,
 * counts, category and performer text, and shows or hides two optional text views. It also sets a
 * status label and background from the showst code. onBindViewHolder makes the whole row open
 * HotFilmDetailFragment for that row's film id through the BaseActivity.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.home.HotFilmSearch;
import com.zalvizo.dianysmvoerf.ui.home.hot_film.HotFilmDetailFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.MultiItemCommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.ItemTypeProvider;

public class HotFilmSearchAdapter extends MultiItemCommonAdapter<HotFilmSearch>{

    private BaseActivity activity;

    public HotFilmSearchAdapter(BaseActivity activity, List<HotFilmSearch> mDatas, ItemTypeProvider<HotFilmSearch> typeProvider) {
        super(activity, mDatas, typeProvider);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Here the click target is the whole row view, set after the base binding; the film id is
        // read from mDatas at the bound position when the row is tapped.
        super.onBindViewHolder(holder, position);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startFragment(HotFilmDetailFragment.newInstance(mDatas.get(position).getFilm_id()),null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, HotFilmSearch data, int position) {

        if (!TextUtils.isEmpty(data.getImg())) {
            ImageLoader2.loadImage(data.getImg(), (ImageView) holder.getView(R.id.hot_film_search_item_iv), DensityUtils.dp2px(mContext,2.0F));
        }

        holder.setText(R.id.hot_film_search_item_tv_title,data.getTitle());
        holder.setText(R.id.hot_film_search_item_tv_promotion,data.getFilm_data_detail());
        // The number and the unit are concatenated with no separator between them.
        holder.setText(R.id.hot_film_search_item_tv_number,data.getFilm_data_num()+data.getFilm_data_unit());
        // The fixed labels are prefixed to the category and performer values; by Java string
        // concatenation, a null value appears as the text "null".
        holder.setText(R.id.hot_film_search_item_tv_type,"类型: "+data.getCategory());
        holder.setText(R.id.hot_film_search_item_tv_performer,"主演: "+data.getPerformer());

        // Each optional field is made visible only when non-empty and hidden otherwise; setting
        // visibility in both branches matters because rows are recycled and a view hidden for an
        // earlier item must be shown again.
        if (!TextUtils.isEmpty(data.getVer())){
            holder.setVisible(R.id.hot_film_search_item_tv_content,true);
            holder.setText(R.id.hot_film_search_item_tv_content,data.getVer());
        }else {
            holder.setVisible(R.id.hot_film_search_item_tv_content,false);
        }

        if (!TextUtils.isEmpty(data.getLook_ponit())){
            holder.setVisible(R.id.hot_film_search_item_tv_case,true);
            holder.setText(R.id.hot_film_search_item_tv_case,data.getLook_ponit());
        }else {
            holder.setVisible(R.id.hot_film_search_item_tv_case,false);
        }

        // Only showst codes "3" and "4" change the status label and background; for any other
        // code, including null, both stay as they were. Calling equals on the literal avoids a
        // NullPointerException when showst is null.
        if ("3".equals(data.getShowst())){
            holder.setText(R.id.hot_film_search_item_iv_status,"购票");
            holder.setBackgroundRes(R.id.hot_film_search_item_iv_status,2130903353);
        }else if ("4".equals(data.getShowst())){
            holder.setText(R.id.hot_film_search_item_iv_status,"预售");
            holder.setBackgroundRes(R.id.hot_film_search_item_iv_status,2130903354);
        }

    }
}
