/*
 * Binds film projects into a list that uses two layouts, chosen by the item type provider. Every
 * row gets name, director, lead actor and a horizontal list of labels. Type 1 rows add a cover
 * image, the first film news title and the first outside report. Type 2 rows add a description,
 * progress and a vertical list of look entries. onBindViewHolder, after the superclass, attaches
 * listeners that open the project's URL, or its first news URL, in HomeWebFragment via the hosting
 * BaseActivity; the parameter named viewType carries the row position.
 */
package com.zalvizo.dianysmvoerf.ui.project.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.Topic;
import com.zalvizo.dianysmvoerf.data.home.YiQiFilmProject;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.List;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.MultiItemCommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.ItemTypeProvider;
import unnamed.SpanHighlighter;
import unnamed.TextUtil;

/** 电影项目列表的展示*/

public class YiQiFilmDetailProjectAdapter extends MultiItemCommonAdapter<YiQiFilmProject> {

    /**
     * Fragment host for the web links, taken from the constructor.
     */
    private BaseActivity activity;


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int viewType) {
        super.onBindViewHolder(holder, viewType);
        // A tap on the row opens the project's URL, and a null or empty URL makes the tap do
        // nothing. mDatas is read at click time with the bind-time position.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mDatas.get(viewType).getUrl())) {
                    activity.startFragment(HomeWebFragment.newInstance(mDatas.get(viewType).getUrl(), true, null), null);
                }
            }
        });

        if (getItemViewType(viewType) == 1) {
            //点击进入web页展示
            holder.setOnClickListener(R.id.ll_news, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap needs a non-empty news list whose first entry has a URL. Only that
                    // first entry is opened, matching the title convert shows.
                    if (mDatas.get(viewType).getFilm_news() != null && mDatas.get(viewType).getFilm_news().size() > 0
                            && !TextUtils.isEmpty(mDatas.get(viewType).getFilm_news().get(0).getUrl())) {
                        activity.startFragment(HomeWebFragment.newInstance(mDatas.get(viewType).getFilm_news().get(0).getUrl(), true, null), null);
                    }

                }
            });
        }
    }

    /**
     * 绑定项目数据
     */
    @Override
    public void convert(ViewHolder holder, YiQiFilmProject project, int viewType) {
        holder.setText(R.id.tv_project_name, project.getName());
        // Director and performer are shown after their localized labels by plain string
        // concatenation.
        holder.setText(R.id.tv_project_director, mContext.getString(R.string.director) + project.getDirector());
        holder.setText(R.id.tv_project_performer, mContext.getString(R.string.protagonist) + project.getPerformer());
        RecyclerView rv_label = (RecyclerView) holder.getView(R.id.rv_label);
        // A new layout manager and label adapter are created on every bind, so a recycled holder
        // never shows the previous project's labels.
        rv_label.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        CommonAdapter common = new CommonAdapter<String>(mContext, R.layout.item_home_tag, project.getLabels()) {
            @Override
            public void convert(ViewHolder holder, String s, int i) {
                holder.setText(R.id.tv_tag, s);
            }
        };
        rv_label.setAdapter(common);


        if (getItemViewType(viewType) == 1) {
            // The cover is loaded with 4 dp converted to pixels as the last argument, the same as
            // in the type 2 branch.
            ImageLoader2.loadImage(project.getImg(), (ImageView) holder.getView(R.id.iv_icon), DensityUtils.dp2px(mContext, 4.0F));
            // If there is no news, tv_news_title is cleared, so a recycled holder does not
            // show the previous project's title.
            if (project.getFilm_news() != null && project.getFilm_news().size() > 0) {
                holder.setText(R.id.tv_news_title, project.getFilm_news().get(0).getTitle());
            } else {
                holder.setText(R.id.tv_news_title, "");
            }
            // Only the first outside entry is shown, and its logo and detail are each skipped when
            // blank. A skipped part leaves its view as the last bind set it.
            if (project.getOut_side() != null && project.getOut_side().size() > 0) {

                if (!TextUtils.isEmpty(project.getOut_side().get(0).getLogo())) {
                    ImageLoader2.loadImage(project.getOut_side().get(0).getLogo(), (ImageView) holder.getView(R.id.iv_project_icon));

                }
                if (!TextUtils.isEmpty(project.getOut_side().get(0).getDetail())) {
                    TextView title = (TextView) holder.getView(R.id.tv_project_report_title);
                    // LinkMovementMethod lets any spans in the highlighted text receive taps, and
                    // the transparent highlight colour below hides the pressed background.
                    title.setMovementMethod(LinkMovementMethod.getInstance());
                    try {
                        // The detail is highlighted in the letter colour with the false flag and
                        // no callback. The Topic wraps the detail after TextUtil.formatText, and
                        // any exception is only logged.
                        title.setText(SpanHighlighter.highlight(ContextCompat.getColor(mContext, R.color.letter)
                                , project.getOut_side().get(0).getDetail(), false, null, new Topic(1, TextUtil.formatText(project.getOut_side().get(0).getDetail()))));
                        title.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (getItemViewType(viewType) == 2) {
            ImageLoader2.loadImage(project.getImg(), (ImageView) holder.getView(R.id.iv_icon), DensityUtils.dp2px(mContext, 4.0F));
            holder.setText(R.id.tv_project_detail, project.getDescription());
            // Progress goes into tv_follow_num as it is, with no formatting.
            holder.setText(R.id.tv_follow_num, project.getProgress());
            RecyclerView look_recycler = (RecyclerView) holder.getView(R.id.rv_follow_interest);
            // Unlike the horizontal labels, this list is vertical: each look string fills
            // tv_face_url in one row.
            look_recycler.setLayoutManager(new LinearLayoutManager(mContext));
            CommonAdapter look_adapter = new CommonAdapter<String>(mContext, R.layout.item_wantto_join, project.getLook()) {
                @Override
                public void convert(ViewHolder holder, String s, int i) {
                    holder.setText(R.id.tv_face_url, s);
                }
            };
            look_recycler.setAdapter(look_adapter);
        }

    }

    /**
     * The same activity serves as the superclass context and as the fragment host.
     */
    public YiQiFilmDetailProjectAdapter(BaseActivity context, List<YiQiFilmProject> datas, ItemTypeProvider<YiQiFilmProject> provider) {
        super(context, datas, provider);
        this.activity = context;
    }
}
