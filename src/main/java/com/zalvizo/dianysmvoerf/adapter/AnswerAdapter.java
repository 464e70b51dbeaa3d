/*
 * Binds each AnswerBean's title and content into a row and gives the row an expand/collapse toggle
 * driven by two image buttons. The two click listeners put the same five views into opposite
 * visibility states, and each bind then forces a starting state by simulating a click, so rows 0
 * and 1 open expanded and every other row starts collapsed.
 */
package com.zalvizo.dianysmvoerf.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.model.AnswerBean;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;

public class AnswerAdapter extends CommonAdapter<AnswerBean> {
    private Activity activity;

    public AnswerAdapter(Activity activity, int layoutRes, List<AnswerBean> data) {
        super(activity, layoutRes, data);
        this.activity = activity;

    }

    @Override
    public void a(ViewHolder holder, final AnswerBean bean, final int position) {
        holder.a(R.id.tv_answer_title, bean.getTitle());
        holder.a(R.id.tv_answer_content, bean.getContent());

        // These views are declared final because the anonymous click listeners below capture them;
        // each listener changes only the views of the row it was bound with.
        final ImageView expand = holder.a(R.id.iv_expand);
        final ImageView collapse = holder.a(R.id.iv_collapse);
        final RelativeLayout content = holder.a(R.id.re_answer);
        final View hintView = holder.a(R.id.view_hint);
        final View contentView = holder.a(R.id.view_content);

        expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expand.setVisibility(View.GONE);
                collapse.setVisibility(View.VISIBLE);
                content.setVisibility(View.VISIBLE);
                hintView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            }
        });

        collapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expand.setVisibility(View.VISIBLE);
                collapse.setVisibility(View.GONE);
                content.setVisibility(View.GONE);
                hintView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
            }
        });

        // Rows are recycled, so the state is set again on every bind; without this a reused row
        // would keep the previous item's expanded or collapsed look. performClick runs the
        // listener registered just above, so both listeners must be set before this call. For
        // example, position 1 expands and position 2 collapses.
        if (position == 0 || position == 1) {
            expand.performClick();
        } else {
            collapse.performClick();
        }
    }
}
