/*
 * Binds each search suggestion onto a row. It shows the type name followed by the year, and sets
 * the film name through SpanHighlighter with the adapter's keyword. The keyword must be set before
 * rows are bound to have any effect.
 */
package com.zalvizo.dianysmvoerf.ui.film.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.SearchKey;
import com.zalvizo.dianysmvoerf.data.flim.Topic;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.SpanHighlighter;

public class SearchKeyAdapter extends CommonAdapter<SearchKey> {
    private String keyword;

    /**
     * Stores the text only; call a notify method afterwards if visible rows should pick it up.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public SearchKeyAdapter(Context context, int layoutId, List<SearchKey> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, SearchKey searchKey, int position) {
        // The two values are joined with no separator, so a type of A and a year of 2001 show as
        // A2001.
        holder.setText(R.id.flim_search_tv, searchKey.getType_name() + searchKey.getVod_year());
        TextView flim_name_tv = (TextView) holder.getView(R.id.flim_name_tv);
        try {
            // The Topic wraps the keyword with 1, and the empty callback means a match only
            // changes styling. On an exception the stack trace is printed and the row keeps its
            // previous name text.
            flim_name_tv.setText(SpanHighlighter.highlight(ContextCompat.getColor(mContext, 2131689581), searchKey.getVod_name(), true, new SpanHighlighter.HighlightCallback<Topic>() {
                @Override
                public void onHighlight(Topic topic) {
                }
            }, new Topic(1, keyword)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
