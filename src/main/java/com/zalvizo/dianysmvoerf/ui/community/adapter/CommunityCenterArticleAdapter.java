/*
 * Binds one post row in the community centre. convert hands off to bindArticle, which sets the
 * title, time, class name, view count and reply count. It then builds the content text from a
 * highlighted topic name followed by a shortened, highlighted body, and fills a picture grid.
 * onBindViewHolder adds the row-level clicks: the row opens the post detail and the class label
 * opens the class page. Inside the text, the topic span opens the topic detail and the body span
 * opens the post detail; all navigation goes through the BaseActivity passed in.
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
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityClassFragment;
import com.zalvizo.dianysmvoerf.ui.community.community_center.TopicDetailFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mlnx.com.fangutils.adapter.recycle_view.CommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.PageAnimation;
import unnamed.PicGridAdapter;
import unnamed.PicInfo;
import unnamed.SpanHighlighter;

/**
 * 社区帖子adapter
 */
public class CommunityCenterArticleAdapter extends CommonAdapter<CommunityCenterArticle> {

    private BaseActivity activity;

    public CommunityCenterArticleAdapter(BaseActivity activity, int layoutId, List<CommunityCenterArticle> data) {
        super(activity, layoutId, data);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        //帖子点击
        holder.setOnClickListener(R.id.item_community_article_container, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, and the post id is read from data only when
                // the row is tapped.
                activity.startFragment(CommunityArticleDetailFragment.newInstance(data.get(position).getId()), null);
            }
        });
        //类别点击
        holder.setOnClickListener(R.id.item_community_article_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // class_id is a string; a null or non-numeric value throws NumberFormatException
                // on tap.
                activity.startFragment(CommunityClassFragment.newInstance(Integer.parseInt(data.get(position).getClass_id())), null);
            }
        });

    }

    /**
     * 帖子
     */
    public void bindArticle(final ViewHolder holder, final CommunityCenterArticle articleTab, int
            position) {
        holder.setText(R.id.item_community_article_title, articleTab.getCard_title());
        holder.setText(R.id.item_community_article_time, articleTab.getCard_addtime());
        holder.setText(R.id.item_community_article_type, articleTab.getClass_name());
        holder.setText(R.id.item_community_article_watch, articleTab.getCard_hits());
        holder.setText(R.id.item_community_article_reply, articleTab.getComment_num());
        final TextView contentTv = (TextView) holder.getView(R.id.item_community_article_content);
        NineGridView picGrid = (NineGridView) holder.getView(R.id.item_community_article_image_nine);

        // With empty content, the text view is cleared.
        if (!TextUtils.isEmpty(articleTab.getCard_content())) {
            articleTab.getCard_content().replaceAll("\r\n\r\n", "");
            // Matches runs of whitespace as well as tab, CR and LF, so replaceAll removes all
            // whitespace; for example, "a b\nc" becomes "abc".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(articleTab.getCard_content());
            String contentStr = m.replaceAll("");

            // LinkMovementMethod lets the clickable spans built below respond to taps.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            // Over 64 characters, the text is cut to 64 minus the topic name length plus "...";
            // for example, a 10-char topic leaves 54 chars of content. A null topic name counts
            // as empty.
            if (contentStr.length() > 64) {
                int topicLength = articleTab.getTopic_name() == null ? 0 : articleTab.getTopic_name().length();
                // A topic name of 64 or more characters gives substring(0, 0), so only "..." is
                // left for the body.
                contentStr = contentStr.substring(0, Math.max(0, 64 - topicLength)) + "...";
            }
            try {
                SpannableString span = new SpannableString("");
                // Without a topic name, an empty SpannableString is used in its place, so the
                // concatenation yields only the body.
                CharSequence topicSpan = !TextUtils.isEmpty(articleTab.getTopic_name())
                        ? SpanHighlighter.highlight(
                        ContextCompat.getColor(context, 2131689581),
                        articleTab.getTopic_name(), true, new
                                SpanHighlighter.HighlightCallback<Topic>() {
                                    @Override
                                    public void onClick(Topic topic) {
                                        activity.startFragment(TopicDetailFragment
                                                .newInstance(articleTab.getTid()), new PageAnimation());
                                    }
                                }, new Topic(1, articleTab
                                .getTopic_name())) : span;


                // The body is highlighted as a single clickable span, so a tap anywhere on it
                // opens the post detail, the same target as the row click.
                CharSequence spanContent = SpanHighlighter.highlight(ContextCompat.getColor(context,
                        2131689639), contentStr, true, new SpanHighlighter
                        .HighlightCallback<Topic>() {
                    @Override
                    public void onClick(Topic topic) {
                        activity.startFragment(CommunityArticleDetailFragment.newInstance(articleTab
                                .getId()), null);
                    }
                }, new Topic(1, contentStr));

                // The topic span comes first, then the body.
                contentTv.setText(TextUtils.concat(topicSpan, spanContent));
                // A transparent highlight colour stops the tapped span from showing a coloured
                // background.
                contentTv.setHighlightColor(activity.getResources().getColor(android.R.color
                        .transparent));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            contentTv.setText("");
        }
        //判断是否有图
        if (articleTab.getCard_pic() != null && articleTab.getCard_pic().size() > 0) {
            picGrid.setVisibility(View.VISIBLE);
            ArrayList<PicInfo> photos = new ArrayList<>();
            for (String url : articleTab.getCard_pic()) {
                PicInfo photo = new PicInfo();
                photo.setThumbnailUrl(url);
                photo.setBigImageUrl(url);
                photos.add(photo);
            }
            picGrid.setAdapter(new PicGridAdapter(context, photos));
        } else {
            picGrid.setVisibility(View.GONE);
        }
    }

    @Override
    public void convert(ViewHolder holder, CommunityCenterArticle communityCenterArticle, int position) {
        bindArticle(holder, communityCenterArticle, position);
    }
}
