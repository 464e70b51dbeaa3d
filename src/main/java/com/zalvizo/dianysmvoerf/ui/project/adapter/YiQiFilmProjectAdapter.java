/*
 * Adapter for a multi-type list of film projects. Each row has a name, director, performer, up to
 * three labels in a horizontal inner list, and then fields that depend on its view type. Type 0
 * adds two images, a shooting-state icon and a description. Type 1 adds an image, the first news
 * title and the first outside entry's logo and linkified detail. Type 2 adds an image, a
 * description, progress text and a vertical inner list of strings. The first of the two a
 * overrides attaches click handlers that open a URL in a HomeWebFragment through the activity.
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

import unnamed.ContentParser;
import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.ItemTypeProvider;
import unnamed.SpanHighlighter;

public class YiQiFilmProjectAdapter extends MultiItemCommonAdapter<YiQiFilmProject> {
    private BaseActivity activity;

    public YiQiFilmProjectAdapter(BaseActivity activity, List<YiQiFilmProject> dataList, ItemTypeProvider<YiQiFilmProject> itemTypeProvider) {
        super(activity, dataList, itemTypeProvider);
        this.activity = activity;
    }

    @Override
    public void a(ViewHolder holder, int position) {
        // The superclass call runs first, then the row click and, for type 1 rows, a second click
        // target are attached.
        super.a(holder, position);
        holder.a().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击条目
                if (!TextUtils.isEmpty(e.get(position).getUrl())) {
                    activity.a(HomeWebFragment.newInstance(e.get(position).getUrl(), true, null), null);
                }
            }
        });
        // Only type 1 layouts contain rl_yiqi_film_project_jumpnews, so the listener is attached
        // to that id just for those rows.
        if (getItemViewType(position) == 1) {
            holder.a(R.id.rl_yiqi_film_project_jumpnews, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转至资讯
                    if (e.get(position).getFilm_news() != null && e.get(position).getFilm_news().size() > 0 && !TextUtils.isEmpty(e.get(position).getFilm_news().get(0).getUrl())) {
                        activity.a(HomeWebFragment.newInstance(e.get(position).getFilm_news().get(0).getUrl(), true, null), null);
                    }
                }
            });
        }
    }

    @Override
    public void a(ViewHolder holder, YiQiFilmProject project, int position) {
        // The cast requires this view to be a direct child of a RecyclerView; its bottom margin is
        // reset on every bind because rows are reused.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.a().getLayoutParams();
        // With five rows, the bottom margins are 15dp, 8dp, 8dp, 8dp and 0. A single row counts as
        // position 0 and gets 15dp, since this check comes before the last-row check.
        if (position == 0) {
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(c, 15.0F));
        } else if (position == e.size() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(c, 8.0F));
        }
        holder.a().setLayoutParams(layoutParams);

        holder.a(R.id.tv_niqi_project_item_name, project.getName());
        holder.a(R.id.tv_niqi_project_item_director, c.getString(R.string.yq_filmmaker_movie_director) + project.getDirector());
        holder.a(R.id.tv_niqi_project_item_performer, c.getString(R.string.yq_filmmaker_movie_performer) + project.getPerformer());
        RecyclerView recyclerView = holder.a(R.id.rv_niqi_project_item);
        // A fresh horizontal layout manager and a fresh adapter are set on every bind, so a reused
        // row never keeps the previous project's labels.
        recyclerView.setLayoutManager(new LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false));
        // getLabels must not be null. A longer list is replaced on the project itself by a subList
        // of its first three entries, so later binds see at most three labels and skip this step.
        if (project.getLabels().size() > 3) {
            project.setLabels(project.getLabels().subList(0, 3));
        }
        recyclerView.setAdapter(new CommonAdapter<String>(c, R.layout.item_yiqi_project_label, project.getLabels()) {
            @Override
            public void a(ViewHolder holder, String item, int position) {
                holder.a(R.id.tv_niqi_project_item_label, item);
            }
        });

        if (getItemViewType(position) == 0) {
            ImageLoader2.loadImage(project.getFilm_bg_img(), (ImageView) holder.a(R.id.iv_niqi_project_item_bg_img));
            ImageLoader2.loadImage(project.getRecommend_img(), (ImageView) holder.a(R.id.iv_niqi_project_item_img));
            // "1" selects the running icon. "0", null and any other value all select the preparing
            // icon, because "1".equals(null) is false.
            if ("1".equals(project.getIs_run())) {
                holder.a(R.id.iv_niqi_project_item_progress_running, R.drawable.ic_yiqiface_shootstate_running);
            } else if ("0".equals(project.getIs_run())) {
                holder.a(R.id.iv_niqi_project_item_progress_running, R.drawable.ic_yiqiface_shootstate_preparing);
            } else {
                holder.a(R.id.iv_niqi_project_item_progress_running, R.drawable.ic_yiqiface_shootstate_preparing);
            }
            holder.a(R.id.tv_niqi_project_item_description, project.getDescription());
        } else if (getItemViewType(position) == 1) {
            ImageLoader2.loadImage(project.getImg(), (ImageView) holder.a(R.id.iv_niqi_project_item_img), DensityUtils.dp2px(c, 4.0F));
            // An empty string is set when there are no news items, so a reused row does not keep
            // an older title.
            if (project.getFilm_news() != null && project.getFilm_news().size() > 0) {
                holder.a(R.id.tv_yiqi_film_project_jumpnews_title, project.getFilm_news().get(0).getTitle());
            } else {
                holder.a(R.id.tv_yiqi_film_project_jumpnews_title, "");
            }
            // Only the first outside entry is used, and its logo and detail are each applied only
            // when they are non-empty.
            if (project.getOut_side() != null && project.getOut_side().size() > 0) {
                if (!TextUtils.isEmpty(project.getOut_side().get(0).getLogo())) {
                    ImageLoader2.loadImage(project.getOut_side().get(0).getLogo(), (ImageView) holder.a(R.id.iv_yiqi_film_project_jumpnews_item_icon));
                }
                if (!TextUtils.isEmpty(project.getOut_side().get(0).getDetail())) {
                    TextView content = (TextView) holder.a(R.id.tv_yiqi_film_project_jumpnews_item_content);
                    // LinkMovementMethod makes the clickable spans in the highlighted text respond
                    // to touches.
                    content.setMovementMethod(LinkMovementMethod.getInstance());
                    try {
                        content.setText(SpanHighlighter.highlight(ContextCompat.getColor(c, R.color.color_brilliant_yellow),
                                project.getOut_side().get(0).getDetail(), false, null,
                                new Topic(1, ContentParser.parse(project.getOut_side().get(0).getDetail())))
                        );
                        // 去除pressed default black color
                        content.setHighlightColor(c.getResources().getColor(android.R.color.transparent));
                    } catch (Exception e) {
                        // If building the spans throws, the trace is printed and the view keeps
                        // whatever text it had before.
                        e.printStackTrace();
                    }
                }
            }
        } else if (getItemViewType(position) == 2) {
            ImageLoader2.loadImage(project.getImg(), (ImageView) holder.a(R.id.iv_niqi_project_item_img), DensityUtils.dp2px(c, 4.0F));
            holder.a(R.id.tv_niqi_project_item_description, project.getDescription());

            holder.a(R.id.tv_yiqi_film_project_progress_date, project.getProgress());
            RecyclerView rv = holder.a(R.id.rv_yiqi_film_project_list);
            rv.setLayoutManager(new LinearLayoutManager(c));
            // getLook supplies the strings for the inner vertical list, one row per entry.
            rv.setAdapter(new CommonAdapter<String>(c, R.layout.item_yiqi_film_project_list, project.getLook()) {
                @Override
                public void a(ViewHolder holder, String item, int position) {
                    holder.a(R.id.tv_yiqi_film_project_list_item_text, item);
                }
            });
        }
    }
}
