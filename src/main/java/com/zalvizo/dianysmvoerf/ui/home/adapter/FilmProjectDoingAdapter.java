/*
 * Binds film project rows with a cover, name, description and a joined tag line. Tapping a row
 * opens the project's URL in HomeWebFragment through the hosting BaseActivity.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.FilmProject;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

/**
 * @函数功能：电影项目中心tag更多
 */
public class FilmProjectDoingAdapter extends CommonAdapter<FilmProject> {

    private BaseActivity activity;

    public FilmProjectDoingAdapter(BaseActivity activity, int layoutId, List<FilmProject> datas) {
        super(activity, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Attached after the base bind. The captured position looks up the URL at click time.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startFragment(HomeWebFragment.newInstance(mDatas.get(position).getUrl(), true, null), null);
            }
        });
    }

    @Override
    public void convert(ViewHolder holder, FilmProject item, int position) {

        //set film cover
        if (!TextUtils.isEmpty(item.getImg())) {
            // The loader's third argument is 3dp converted to pixels.
            ImageLoader2.loadImage(item.getImg(), (ImageView) holder.getView(R.id.filmNewsCover), DensityUtils.dp2px(mContext, 3));
        } else {
            // Without a URL the loading drawable is shown, so a recycled row does not keep another
            // project's cover.
            holder.setImageResource(R.id.filmNewsCover, R.drawable.loading_filmcover_bg);
        }

        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_des, item.getDes());

        // Labels are joined with " · " between them and nothing after the last. ["A", "B", "C"]
        // gives "A · B · C", one label gives "A", and no labels give an empty line.
        String joinTags = "";
        for (int i = 0; i < item.getLabels_arr().size(); i++) {
            if (i != item.getLabels_arr().size() - 1) {
                joinTags += item.getLabels_arr().get(i) + " · ";
            } else {
                joinTags += item.getLabels_arr().get(i);
            }
        }
        holder.setText(R.id.tv_tags, joinTags);
    }
}
