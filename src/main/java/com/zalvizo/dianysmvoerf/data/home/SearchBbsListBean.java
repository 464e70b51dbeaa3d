/*
 * Holds a community post result with id, topic_name and card_title Strings. As a ProjectSearchRes
 * subclass, it can sit in a list of that type beside the news and project results.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Community post found by the project search. */
public class SearchBbsListBean extends ProjectSearchRes {
    private String id;
    private String topic_name;
    private String card_title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
