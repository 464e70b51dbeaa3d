/*
 * Binds a list of the user's community articles to rows with one or two images, picked by item
 * type. onBindViewHolder routes each row through bindItem, which also makes the whole row open the
 * article's detail page. convert casts each item and hands it to bindArticle. That method fills
 * the time, shows or hides the divider, and builds a title line from a clickable topic span and a
 * clickable, shortened title span.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.Topic;
import com.zalvizo.dianysmvoerf.model.MineCommunityArticle;
import com.zalvizo.dianysmvoerf.ui.community.community_center.CommunityArticleDetailFragment;
import com.zalvizo.dianysmvoerf.ui.community.community_center.TopicDetailFragment;

import java.util.List;
import java.util.regex.Pattern;

import mlnx.com.fangutils.adapter.recycle_view.MultiItemCommonAdapter;
import mlnx.com.fangutils.adapter.recycle_view.base.ViewHolder;
import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DensityUtils;
import unnamed.ImageLoader2;
import unnamed.ItemTypeProvider;
import unnamed.PageAnimation;
import unnamed.SpanHighlighter;

/**
 * 类描述：我的模块社区文章适配器
 */

public class MineCommunityArticleAdapter extends MultiItemCommonAdapter {
    /**
     * Used to start detail fragments from row, topic and title clicks.
     */
    private BaseActivity activity;

    public MineCommunityArticleAdapter(BaseActivity activity, List<MineCommunityArticle> datas, ItemTypeProvider<MineCommunityArticle> typeProvider) {
        super(activity, datas, typeProvider);
        this.activity = activity;
    }


    @Override
    public void bindItem(ViewHolder holder,int position) {
        super.bindItem(holder, position);
        // The listener reads datas at the position given when the row was bound.
        holder.getConvertView().setOnClickListener(view -> {
            activity.startFragment(CommunityArticleDetailFragment.newInstance(""+((MineCommunityArticle) datas.get(position)).getId()),null);
        });
    }

    /**
     * 绑定社区文章数据
     *
     * @param holder
     * @param article
     * @param position
     */

    public void bindArticle(ViewHolder holder, MineCommunityArticle article, int position) {
        holder.setText(R.id.tv_time, article.getCard_addtime());
        TextView textView = holder.getView(R.id.tv_content);
        // The divider is hidden only on the last row, and both branches are set because holders
        // are recycled and would otherwise keep a hidden divider.
        if (position == datas.size()-1) {
            holder.setVisible(R.id.line, false);
        }else{
            holder.setVisible(R.id.line, true);
        }
        if (!TextUtils.isEmpty(article.getCard_title())) {
            article.getCard_title().replaceAll("\r\n\r\n", "");
            // The pattern removes all whitespace, so "a b\r\nc" becomes "abc" before the length
            // check.
            String replace = Pattern.compile("\\s*|\t|\r|\n").matcher(article.getCard_title()).replaceAll("");
            // LinkMovementMethod lets the clickable spans in this TextView receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Example: a 40 character title with a 5 character topic keeps the first 30 characters
            // plus "...". A topic of 35 characters or more keeps no title characters, only
            // the "...".
            if (replace.length() > 35) {
                // leave room for the topic name so both fit in 35 characters
                int topicLength = TextUtils.isEmpty(article.getTopic_name()) ? 0 : article.getTopic_name().length();
                // Math.max keeps the end index from going negative when the topic is longer than
                // 35 characters, so substring does not throw.
                replace = replace.substring(0, Math.max(0, 35 - topicLength)) + "...";

            }
            try {
                // Used in place of the topic span when there is no topic name, so the line holds
                // only the title.
                SpannableString emptySpanned = new SpannableString("");
                // The topic span opens TopicDetailFragment for the article's tid, while the title
                // span opens the article detail, the same target as a tap on the row.
                textView.setText(TextUtils.concat(!TextUtils.isEmpty(article.getTopic_name()) ? SpanHighlighter.highlight(ContextCompat.getColor(context, R.color.colorDeep), article.getTopic_name(), true, new SpanHighlighter.HighlightCallback<Topic>() {
                    @Override
                    public void onClick(Topic topic) {
                        activity.startFragment(TopicDetailFragment.newInstance(article.getTid()), new PageAnimation());
                    }
                }, new Topic(1, article.getTopic_name())) : emptySpanned, SpanHighlighter.highlight(ContextCompat.getColor(context, R.color.colorGray), replace, true, new SpanHighlighter.HighlightCallback<Topic>() {
                    @Override
                    public void onClick(Topic topic) {
                        activity.startFragment(CommunityArticleDetailFragment.newInstance(""+article.getId()), null);
                    }
                }, new Topic(1, replace))));
                // A transparent highlight color stops a tapped span from showing a colored
                // background.
                textView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            } catch (Exception e) {
                // An exception here is only printed, so binding goes on to the images.
                e.printStackTrace();
            }
        }
        // Type 0 rows load one image into img_iv, and type 1 rows also load a second image into
        // right_img_iv.
        if (getItemViewType(position) == 0) {
            // The first image loads only when the list is not null and its first entry is not an
            // empty string.
            if (article.getImg_pic() != null && !"".equals(article.getImg_pic().get(0))) {
                ImageLoader2.loadRounded(article.getImg_pic().get(0), holder.getView(R.id.img_iv),DensityUtils.dpToPx(context,2.0F));

            }
        }else if (getItemViewType(position) == 1) {
            if (article.getImg_pic() != null && !"".equals(article.getImg_pic().get(0))) {
                ImageLoader2.loadRounded(article.getImg_pic().get(0), holder.getView(R.id.img_iv),DensityUtils.dpToPx(context,2.0F));
            }
            // The second image is checked on its own, so a type 1 row can show the first image
            // without the second.
            if (article.getImg_pic() != null && !"".equals(article.getImg_pic().get(1))) {
                ImageLoader2.loadRounded(article.getImg_pic().get(1),holder.getView(R.id.right_img_iv),DensityUtils.dpToPx(context,2.0F));
            }
        }
    }

    @Override
    public void convert(ViewHolder holder, Object data, int position) {
        // The library passes items as Object, so the cast relies on datas holding only
        // MineCommunityArticle.
        bindArticle(holder, (MineCommunityArticle) data, position);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routing through bindItem attaches the row click listener as well as the library's own
        // binding, and relies on every holder being the library ViewHolder type.
        bindItem((ViewHolder) holder, position);
    }
}
