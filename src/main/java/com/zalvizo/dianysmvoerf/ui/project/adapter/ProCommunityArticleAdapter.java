/*
 * Binds one mixed list of community articles and film news. The item type provider decides each
 * row's type: type 6 rows are cast to CommunityCenterArticle and all other types to FilmNews, so
 * the provider and the data must agree or the casts throw. convert fills the views from the item.
 * onBindViewHolder first defers to the superclass, then attaches click listeners that open
 * article, category, topic or web pages through the hosting BaseActivity. In both methods the
 * parameter named viewType carries the row position, which is passed to getItemViewType and used
 * to index mDatas.
 */
package com.zalvizo.dianysmvoerf.ui.project.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.ninegrid.NineGridView;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.flim.Topic;
import com.zalvizo.dianysmvoerf.data.home.YiqiSearchArticle;
import com.zalvizo.dianysmvoerf.model.FilmNews;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityArticleDetailFragment;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityClassFragment;
import com.zalvizo.dianysmvoerf.ui.community.community_center.TopicDetailFragment;
import com.zalvizo.dianysmvoerf.ui.home.HomeWebFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mlnx.com.fangutils.adapter.recycle_view.MultiItemCommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.ItemTypeProvider;
import unnamed.PageAnimation;
import unnamed.SpanHighlighter;
import unnamed.bqe;
import unnamed.bqh;

/** 社区文章与电影资讯列表的adapter*/

public class ProCommunityArticleAdapter extends MultiItemCommonAdapter<YiqiSearchArticle> {

    /**
     * Host that every click handler uses to push fragments. It is set from the constructor's
     * context, which is why the adapter takes a BaseActivity rather than a plain Context.
     */
    private BaseActivity activity;


    /**
     * viewType is used as the adapter position here. Each listener captures the item fetched at
     * bind time, and a later bind of the same holder replaces the listeners with ones for the new
     * item.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int viewType) {
        super.onBindViewHolder(holder, viewType);
        // Type 6 marks a community article; any other type is handled as film news.
        if (getItemViewType(viewType) == 6) {
            final CommunityCenterArticle article = (CommunityCenterArticle) mDatas.get(viewType);
            //点击进入文章详情页
            holder.setOnClickListener(R.id.rl_card, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startFragment(CommunityArticleDetailFragment.newInstance(article.getId()), null);
                }
            });

            //点击类目进入类目页
            holder.setOnClickListener(R.id.tv_user_topic, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The class id is a string that must parse as a decimal integer, e.g. "12"
                    // opens category 12. Any other value makes parseInt throw
                    // NumberFormatException inside the click.
                    activity.startFragment(CommunityClassFragment.newInstance(Integer.parseInt(article.getClass_id())), null);
                }
            });
        } else {
            // News rows respond to a tap anywhere on the row, not to a single child view.
            final FilmNews news = (FilmNews) mDatas.get(viewType);
            //点击打开资讯网页
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.startFragment(HomeWebFragment.newInstance(news.getUrl(), true, null), null);
                }
            });
        }

    }

    /**
     * 绑定文章数据
     */
    @Override
    public void convert(ViewHolder holder, YiqiSearchArticle article, int viewType) {
        // v_line is hidden only on the last row. Setting it visible in the else branch matters
        // because holders are recycled. For example, with 5 items position 4 hides the line and
        // positions 0 to 3 show it.
        if (viewType == mDatas.size() - 1) {
            holder.setVisible(R.id.v_line, false);
        } else {
            holder.setVisible(R.id.v_line, true);
        }
        if (getItemViewType(viewType) == 6) {
            final CommunityCenterArticle centerArticle = (CommunityCenterArticle) article;
            // The cast passes null through, so a null element reaches this check and leaves the
            // row's views as they were.
            if (centerArticle != null) {
                //文章
                holder.setText(R.id.tv_card_title, centerArticle.getCard_title());
                holder.setText(R.id.tv_time, centerArticle.getCard_addtime());
                holder.setText(R.id.tv_user_topic, centerArticle.getClass_name());
                holder.setText(R.id.ll_body_comment, centerArticle.getCard_hits());
                holder.setText(R.id.ll_body_good, centerArticle.getComment_num());
                TextView content = (TextView) holder.getView(R.id.tv_content);
                NineGridView gridss = (NineGridView) holder.getView(R.id.gridLayout);


                if (!TextUtils.isEmpty(centerArticle.getCard_content())) {
                    String result = centerArticle.getCard_content().replaceAll("\r\n\r\n", "");

                    // The pattern matches every run of whitespace, so replaceAll strips all
                    // spaces, tabs and line breaks. The matcher reads the raw card content, and
                    // its output becomes result.
                    Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");

                    Matcher matcher = pattern.matcher(centerArticle.getCard_content());
                    result = matcher.replaceAll("");
                    // LinkMovementMethod lets the clickable spans built below receive taps.
                    content.setMovementMethod(LinkMovementMethod.getInstance());

                    // Truncation leaves room for the topic prefix, so the topic and excerpt
                    // together stay near 64 characters. For example, a 100-character body with a
                    // 4-character topic keeps the first 60 characters and appends "...".
                    if (result.length() > 64) {
                        String topicName = centerArticle.getTopic_name();
                        // A topic name longer than 64 characters keeps no excerpt.
                        result = result.substring(0, Math.max(0, 64 - (topicName == null ? 0 : topicName.length()))) + "...";
                    }
                    try {
                        // Starts empty, so with no topic name only the excerpt span ends up in the
                        // text.
                        SpannableString ss = new SpannableString("");
                        //点击高亮话题 进入话题详情页
                        ss = TextUtils.isEmpty(centerArticle.getTopic_name()) ? ss : SpanHighlighter.highlight(ContextCompat.getColor(mContext, R.color.letter
                                )
                                , centerArticle.getTopic_name(), true, new SpanHighlighter.HighlightCallback<Topic>() {

                                    @Override
                                    public void onClick(Topic file) {
                                        // Opens the topic by its tid with a PageAnimation, while
                                        // the article links pass null instead.
                                        activity.startFragment(TopicDetailFragment.newInstance(centerArticle.getTid()), new PageAnimation());
                                    }
                                }, new Topic(1, centerArticle.getTopic_name()));

                        //点击文章本身 进入详情页
                        SpannableString ss_user = SpanHighlighter.highlight(ContextCompat.getColor(mContext, R.color.main_color)
                                , result, true, new SpanHighlighter.HighlightCallback<Topic>() {

                                    @Override
                                    public void onClick(Topic file) {
                                        activity.startFragment(CommunityArticleDetailFragment.newInstance(centerArticle.getId()), null);
                                    }
                                }, new Topic(1, result));
                        // The topic span comes first, so the highlighted topic reads as a prefix
                        // to the excerpt.
                        content.setText(TextUtils.concat(ss, ss_user));
                        // A transparent highlight colour keeps the TextView from painting a
                        // background over a span while it is pressed.
                        content.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));

                    } catch (Exception e) {
                        // A failure while building spans is only logged, and the TextView keeps
                        // the text it had before.
                        e.printStackTrace();
                    }
                } else {
                    // Cleared so a recycled holder does not keep the previous article's text.
                    content.setText("");
                }


                /****************************************************
                 *
                 *        设置正文中的多图展示
                 * ***************************************************
                 */

                //设置图片的九宫格显示
                if (centerArticle.getCard_pic() != null && centerArticle.getCard_pic().size() > 0) {
                    gridss.setVisibility(View.VISIBLE);
                    // Each picture URL is wrapped in a bqe and passed to both a and b; the list
                    // then backs a new bqh set on the grid. With no pictures the grid is hidden,
                    // so a recycled row shows none.
                    ArrayList<bqe> imageInfo = new ArrayList<>();
                    for (String url : centerArticle.getCard_pic()) {
                        bqe info = new bqe();
                        info.a(url);
                        info.b(url);
                        imageInfo.add(info);
                    }
                    bqh adapter = new bqh(mContext, imageInfo);
                    gridss.setAdapter(adapter);
                } else {
                    gridss.setVisibility(View.GONE);
                }

            }

        } else {
            // This cast holds only if the provider never returns 6 for a FilmNews item.
            final FilmNews news = (FilmNews) article;
            holder.setVisible(R.id.ll_day, false);
            holder.setText(R.id.tv_news_content, news.getTitle());
            holder.setText(R.id.tv_news_name, news.getDate());
            holder.setText(R.id.tv_fl_topic, news.getClicks());
            holder.setText(R.id.tv_up, news.getGoods());

            // Types 1 and 2 share the single large-image branch and type 3 uses the nine-grid. Any
            // other non-6 type gets only the text fields.
            if (getItemViewType(viewType) == 1 || getItemViewType(viewType) == 2) {
                //一张大图
                if (!(news.getImgs() == null || news.getImgs().size() <= 0) && !TextUtils.isEmpty(news.getImgs().get(0))) {
                    // The first image is used only when the list is non-empty and its first entry
                    // is non-blank. Otherwise default_img is set, so a recycled view never keeps
                    // an old picture. The last argument is 5 dp converted to pixels.
                    ImageLoader2.loadImage(news.getImgs().get(0), (ImageView) holder.getView(R.id.iv_content), DensityUtils.dp2px(mContext, 5.0F));
                } else {
                    holder.setImageResource(R.id.iv_content, R.mipmap.default_img);
                }
            } else if (getItemViewType(viewType) == 3) {
                //多图
                NineGridView nineGridView = (NineGridView) holder.getView(R.id.nineGrid);
                if (news.getImgs() != null && news.getImgs().size() > 0) {
                    nineGridView.setVisibility(View.VISIBLE);
                    ArrayList<bqe> imageInfo = new ArrayList<>();
                    for (String url : news.getImgs()) {
                        bqe info = new bqe();
                        info.a(url);
                        info.b(url);
                        imageInfo.add(info);
                    }
                    // This anonymous subclass overrides a with an empty body for news grids, while
                    // the article grid above uses bqh unchanged.
                    bqh adapter = new bqh(mContext, imageInfo) {
                        //屏蔽图片的点击
                        @Override
                        protected void a(Context context, NineGridView nineGrid, int position, List<bqe> list) {

                        }
                    };

                    nineGridView.setAdapter(adapter);
                } else {
                    nineGridView.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * The same activity serves as the superclass context and as the fragment host.
     */
    public ProCommunityArticleAdapter(BaseActivity context, List<YiqiSearchArticle> datas, ItemTypeProvider<YiqiSearchArticle> provider) {
        super(context, datas, provider);
        this.activity = context;
    }
}
