/*
 * Describes one community article in the user's own list: ids, topic name, card title, time added,
 * image style and image links.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

public class MineCommunityArticle {
    /**
     * id : 3
     * tid : 901168
     * topic_name : 我要投资电影！专业点评，让我说说~
     * card_title : 这是话题的标题
     * card_addtime : 2020-03-05 16:06
     * img_style : 0
     * img_pic : ["http://www.site.example/Public/Uploads/20200511/5eb8960e2a8c0.png","http://www.site.example/Public/Uploads/20200511/5eb89613f3425.png"]
     */

    private int id;
    /**
     * id is an int but tid is a String, so a tid is never parsed here and keeps whatever text
     * arrived, including leading zeros.
     */
    private String tid;
    /**
     * The snake_case field names match the keys in the sample above, so a field-name mapping needs
     * no renaming.
     */
    private String topic_name;
    private String card_title;
    /**
     * Kept as text in the date-and-minute form shown in the sample, and never turned into a time
     * value here.
     */
    private String card_addtime;
    /**
     * A String even though the sample value is a digit, so comparing it means comparing text, such
     * as "0".
     */
    private String img_style;
    /**
     * Holds image URLs in their given order, and may be null when none were set.
     */
    private List<String> img_pic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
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

    public String getCard_addtime() {
        return card_addtime;
    }

    public void setCard_addtime(String card_addtime) {
        this.card_addtime = card_addtime;
    }

    public String getImg_style() {
        return img_style;
    }

    public void setImg_style(String img_style) {
        this.img_style = img_style;
    }

    public List<String> getImg_pic() {
        return img_pic;
    }

    public void setImg_pic(List<String> img_pic) {
        this.img_pic = img_pic;
    }


}
