/*
 * Binds project news film rows on the home page, each with a picture and a title. A tap opens the
 * item's URL in a HomeWebFragment started from the host activity. Rows with no image URL have
 * their picture cleared.
 */
package com.zalvizo.dianysmvoerf.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.NewsFilmListBean;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;

/** Project news films on the home page: picture and title; a tap opens the news page. */
public class NewsFilmListAdapter extends CommonAdapter<NewsFilmListBean> {

    private final BaseActivity activity;

    public NewsFilmListAdapter(BaseActivity activity, int layoutId, List<NewsFilmListBean> datas) {
        super(activity, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, final NewsFilmListBean film, int position) {
        // An empty or null image URL clears the drawable instead of loading. Otherwise a recycled
        // row would still show the picture of the item it held before.
        if (!TextUtils.isEmpty(film.getImg())) {
            // The last argument is a 2 dp value converted to pixels for this screen's density, for
            // example 4 px at a density of 2.
            ImageLoader2.loadImage(film.getImg(), (ImageView) holder.getView(R.id.item_news_film_list_iv_pic),
                    DensityUtils.dp2px(mContext, 2.0F));
        } else {
            ((ImageView) holder.getView(R.id.item_news_film_list_iv_pic)).setImageDrawable(null);
        }
        holder.setText(R.id.item_news_film_list_tv_title, film.getTitle());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final item is captured, so each row opens its own URL; null means the page
                // has no listener to report to.
                activity.startFragment(HomeWebFragment.newInstance(film.getUrl(), true, null), null);
            }
        });
    }
}
