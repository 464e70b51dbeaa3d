/*
 * Extends YiqiSearchArticle, so a post can be used wherever that type is expected and can share a
 * list with other search results. It adds the post's own fields on top, and every field is read
 * from the reply and returned unchanged.
 */
package com.zalvizo.dianysmvoerf.data.community;

import com.zalvizo.dianysmvoerf.data.home.YiqiSearchArticle;
import java.util.List;

/** Community post (card) as listed on the community home, a topic or a search result. */
public class CommunityCenterArticle extends YiqiSearchArticle {
    /**
     * Both id and tid are kept as separate keys; neither is derived from the other here.
     */
    private String id;
    private String tid;
    /**
     * Text, unlike CommunityClass.id, which is an int, so matching the two needs a parse, e.g.
     * Integer.parseInt("3") == 3.
     */
    private String class_id;
    private String class_name;
    private String topic_name;
    private String card_title;
    private String card_content;
    /**
     * A list of picture addresses; null when the key is absent, so check it before reading get(0).
     */
    private List<String> card_pic;
    private String card_addtime;
    /**
     * Counts such as card_hits and comment_num arrive as strings; parse them with Integer.parseInt
     * before adding, e.g. "41" + 1 gives "411" as text but 42 after parsing.
     */
    private String card_hits;
    private String comment_num;
    /**
     * Stored as given; nothing here checks the address's format.
     */
    private String share_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getCard_title() {
        return card_title;
    }

    public void setCard_title(String card_title) {
        this.card_title = card_title;
    }

    public String getCard_content() {
        return card_content;
    }

    public void setCard_content(String card_content) {
        this.card_content = card_content;
    }

    public List<String> getCard_pic() {
        return card_pic;
    }

    public void setCard_pic(List<String> card_pic) {
        this.card_pic = card_pic;
    }

    public String getCard_addtime() {
        return card_addtime;
    }

    public void setCard_addtime(String card_addtime) {
        this.card_addtime = card_addtime;
    }

    public String getCard_hits() {
        return card_hits;
    }

    public void setCard_hits(String card_hits) {
        this.card_hits = card_hits;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
