/*
 * Binds each film search result onto one list row. It loads the thumbnail only when a thumbnail
 * address is present, then fills the type, director, actor, score, area and year fields. The title
 * is set through SpanHighlighter, using a Topic built from the adapter's current keyword. The
 * keyword is read when a row is bound, so it must be set before the rows are bound.
 */
package com.zalvizo.dianysmvoerf.ui.film.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.SearchFlim;
import com.zalvizo.dianysmvoerf.data.flim.Topic;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.SpanHighlighter;
import unnamed.ma;
import unnamed.nj;
import unnamed.sf;
import unnamed.st;
import unnamed.vh;

public class SearchFlimAdapter extends CommonAdapter<SearchFlim> {
    /**
     * Search text used for highlighting. It is read in every convert call and is never reset by
     * the adapter itself.
     */
    private String keyword;

    public SearchFlimAdapter(Context context, int layoutId, List<SearchFlim> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Only stores the value and does not notify the adapter, so rows already on screen keep their
     * old highlighting until they are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(ViewHolder holder, SearchFlim searchFlim, int position) {
        // TextUtils.isEmpty is true for both null and "". In that case no load is started, and the
        // ImageView keeps whatever it already showed.
        if (!TextUtils.isEmpty(searchFlim.getVod_pic_thumb())) {
            ma.c(mContext).b(searchFlim.getVod_pic_thumb())
                    .a(new vh().b(new nj(new sf(), new st(4))))
                    .a((ImageView) holder.getView(R.id.film_image_iv));
        }
        holder.setText(R.id.film_status_tv,searchFlim.getType_name());
        holder.setText(R.id.film_dao_yan_tv, mContext.getString(R.string.flim_dao_yan)+searchFlim.getVod_director());
        holder.setText(R.id.film_zhu_yan_tv, mContext.getString(R.string.flim_zhu_yan)+searchFlim.getVod_actor());
        // The score fills the placeholder in the search_flim_type_name_time format string, so that
        // resource must take exactly one argument that a score can fill.
        holder.setText(R.id.search_flim_type_name_time_tv, String.format(mContext.getString(R.string.search_flim_type_name_time),searchFlim.getVod_score()));
        holder.setText(R.id.film_name_time_tv, searchFlim.getVod_area());
        holder.setText(R.id.search_flim_name_time_tv, searchFlim.getVod_year());
        TextView film_title_tv = (TextView) holder.getView(R.id.film_title_tv);
        try {
            // The name is highlighted with a Topic of 1 and the keyword, and the callback does
            // nothing. Any exception is printed and swallowed, which leaves the title TextView
            // with the text it already had.
            film_title_tv.setText(SpanHighlighter.highlight(ContextCompat.getColor(mContext, 2131689581), searchFlim.getVod_name(), true, new SpanHighlighter.HighlightCallback<Topic>() {
                @Override
                public void onHighlight(Topic topic) {
                }
            }, new Topic(1, keyword)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
