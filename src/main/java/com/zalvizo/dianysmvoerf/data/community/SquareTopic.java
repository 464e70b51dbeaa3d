/*
 * Plain data holder for one topic: six String fields, each read and written through a getter and
 * setter that store or return the reference with no checks or conversion.
 */
package com.zalvizo.dianysmvoerf.data.community;

public class SquareTopic {
    /**
     * The repository keys its topic caches by the int ids that callers pass and never reads this
     * String id.
     */
    private String id;
    private String class_id;
    private String topic_name;
    private String topic_thumb;
    /**
     * The count-like values are kept as strings, so callers must parse them before doing any
     * arithmetic.
     */
    private String topic_cards;
    private String topic_views;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getTopic_thumb() {
        return topic_thumb;
    }

    public void setTopic_thumb(String topic_thumb) {
        this.topic_thumb = topic_thumb;
    }

    public String getTopic_cards() {
        return topic_cards;
    }

    public void setTopic_cards(String topic_cards) {
        this.topic_cards = topic_cards;
    }

    public String getTopic_views() {
        return topic_views;
    }

    public void setTopic_views(String topic_views) {
        this.topic_views = topic_views;
    }
}
