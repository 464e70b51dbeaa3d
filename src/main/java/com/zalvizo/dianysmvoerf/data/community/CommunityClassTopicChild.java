/*
 * Bean of four strings for a post shown on a class page. It has a smaller field set than
 * CommunityCenterArticle, with a single img instead of a picture list.
 */
package com.zalvizo.dianysmvoerf.data.community;

/** Post listed on a community class page. */
public class CommunityClassTopicChild {
    /**
     * The post's tid as text; there is no separate id field as CommunityCenterArticle has.
     */
    private String tid;
    private String img;
    private String topic_name;
    private String card_title;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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
}
