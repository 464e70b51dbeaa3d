/*
 * Shows contract codes and marks where the current search keyword appears in each code, using
 * SpanHighlighter with the highlight color. The keyword is stored by setKeyword and only takes
 * effect when rows are next bound.
 */
package com.zalvizo.dianysmvoerf.ui.mine.contract.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.Topic;
import com.zalvizo.dianysmvoerf.model.FilmContractCode;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

import unnamed.SpanHighlighter;

public class FilmContractCodeAdapter extends CommonAdapter<FilmContractCode> {
    private String keyword;

    public FilmContractCodeAdapter(Context context, int layoutId, List<FilmContractCode> entities) {
        super(context, layoutId, entities);
    }

    /**
     * Nothing is rebound here; callers refresh the adapter after changing the keyword for rows
     * already on screen to pick it up.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(ViewHolder holder, FilmContractCode entity, int position) {
        TextView tv_content = holder.getView(R.id.tv_contract_code);
        try {
            // The keyword is wrapped in a Topic with id 1. The click callback is empty, so tapping
            // a highlighted part does nothing.
            tv_content.setText(SpanHighlighter.highlight(ContextCompat.getColor(context, R.color.common_highlight_key), entity.getCode(), true, new SpanHighlighter.HighlightCallback<Topic>() {
                @Override
                public void onClick(Topic value) {

                }
            }, new Topic(1, keyword)));
        } catch (Exception e) {
            // A failure while highlighting is only logged, and tv_contract_code keeps whatever
            // text it had before.
            e.printStackTrace();
        }
    }
}
