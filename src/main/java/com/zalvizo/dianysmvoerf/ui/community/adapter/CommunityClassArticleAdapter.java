/*
 * Binds community article rows in a list: each row shows title, time, view and comment counts, a
 * single-line excerpt led by a clickable topic name, and a picture grid. Taps on the comment area
 * or on the excerpt open the article detail page by article id. Taps on the topic name open the
 * topic detail page by tid. All navigation goes through the BaseActivity given at construction, so
 * that activity must be the one that hosts these fragments.
 */
package com.zalvizo.dianysmvoerf.ui.community.adapter;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lzy.ninegrid.NineGridView;
import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.community.CommunityCenterArticle;
import com.zalvizo.dianysmvoerf.data.flim.Topic;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityArticleDetailFragment;
import com.zalvizo.dianysmvoerf.ui.community.community_center.TopicDetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.PageAnimation;
import unnamed.PicInfo;
import unnamed.NineGridAdapter;
import unnamed.SpanHighlighter;

public class CommunityClassArticleAdapter extends CommonAdapter<CommunityCenterArticle> {
    /**
     * Kept to start detail fragments from click listeners; the base adapter receives the same
     * object as its context.
     */
    private BaseActivity activity;

    public CommunityClassArticleAdapter(BaseActivity activity, int i, List<CommunityCenterArticle> list) {
        super(activity, i, list);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // The listener reads the article from data using the position captured when the row was
        // bound.
        viewHolder.setOnClickListener(R.id.comment_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startFragment(CommunityArticleDetailFragment.newInstance(data.get(position).getId()), null);
            }
        });
    }

    @Override
    public void bindItem(ViewHolder holder, final CommunityCenterArticle article, int position) {
        holder.setText(R.id.community_center_home_recycle_card_title, article.getCard_title());
        holder.setText(R.id.community_center_home_recycle_item_update_time, article.getCard_addtime());
        holder.setText(R.id.item_bar_pv, article.getCard_hits());
        holder.setText(R.id.item_bar_comment, article.getComment_num());
        TextView text_content = holder.getView(R.id.community_center_home_recycle_card_text);
        NineGridView broken_main_icon = holder.getView(R.id.community_center_home_recycle_card_img);
        // Null or empty content skips all span work and clears the text in the else branch.
        if (!TextUtils.isEmpty(article.getCard_content())) {
            {
                article.getCard_content().replaceAll("\r\n\r\n", "");
                String cardContent = article.getCard_content();

                // strip all whitespace and line breaks
                Pattern p = Pattern.compile("\\s*|\t|\r|\n");

                Matcher m = p.matcher(cardContent);
                String dest = m.replaceAll("");

                // Without LinkMovementMethod the clickable spans in this TextView would not
                // receive taps.
                text_content.setMovementMethod(LinkMovementMethod.getInstance());
                // shorten so that topic name and text fit together
                if (dest.length() > 69) {
                    // Keeps 69 characters minus the topic name length, then adds "...". With a
                    // topic name of 9 characters the excerpt keeps 60. A topic name longer than 69
                    // keeps no excerpt; a null topic name counts as empty.
                    int topicLength = article.getTopic_name() == null ? 0 : article.getTopic_name().length();
                    dest = dest.substring(0, Math.max(0, 69 - topicLength)) + "...";
                }

                final String finalDest = dest;

                try {
                    SpannableString spannableString = new SpannableString("");
                    // Starts as an empty span, so the concat below adds nothing in front of the
                    // excerpt when there is no topic name.
                    SpannableString topicSpanable = spannableString;
                    if (!TextUtils.isEmpty(article.getTopic_name())) {
                        topicSpanable = SpanHighlighter.highlight(ContextCompat.getColor(context, R.color.inland), article.getTopic_name(), true, new SpanHighlighter.HighlightCallback<Topic>() {
                            @Override
                            public void onSpanClick(Topic topic) {
                                // Opens the topic by the article's tid, not by the name shown in
                                // the span, and uses a PageAnimation transition.
                                activity.startFragment(TopicDetailFragment.newInstance(article.getTid()), new PageAnimation());
                            }
                        }, new Topic(1, article.getTopic_name()));
                    }

                    SpannableString highLightable = SpanHighlighter.highlight(ContextCompat.getColor(context, R.color.colorPrimary), finalDest, true, new SpanHighlighter.HighlightCallback<Topic>() {
                        @Override
                        public void onSpanClick(Topic topic) {
                            activity.startFragment(CommunityArticleDetailFragment.newInstance(article.getId()), null);
                        }
                    }, new Topic(1, finalDest));
                    // The topic span comes first and the excerpt follows, with no separator
                    // between them.
                    text_content.setText(TextUtils.concat(topicSpanable, highLightable));

                    // A transparent highlight color keeps a tapped span from showing a colored
                    // press background.
                    text_content.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Rows are recycled, so empty content must clear any text left by a previous item.
            text_content.setText("");
        }


        // A null or empty picture list hides the grid instead of binding an empty adapter.
        if (article.getCard_pic() != null && article.getCard_pic().size() > 0) {
            broken_main_icon.setVisibility(View.VISIBLE);
            ArrayList<PicInfo> picInfoList = new ArrayList<>();
            // Each URL serves as both the thumbnail and the large image, so one address per
            // picture is enough.
            for (String picUrl : article.getCard_pic()) {
                PicInfo picInfo = new PicInfo();
                picInfo.setThumbnailUrl(picUrl);
                picInfo.setBigImageUrl(picUrl);
                picInfoList.add(picInfo);
            }
            // A new grid adapter is built on each bind, so a recycled row never keeps the previous
            // item's pictures.
            NineGridAdapter nineGridAdapter = new NineGridAdapter(context, picInfoList);
            broken_main_icon.setAdapter(nineGridAdapter);
        } else {
            // GONE rather than INVISIBLE, so a row without pictures reserves no space for the
            // grid.
            broken_main_icon.setVisibility(View.GONE);
        }
    }
}
