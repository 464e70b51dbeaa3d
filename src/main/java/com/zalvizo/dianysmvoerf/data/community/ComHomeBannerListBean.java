/*
 * Bean of three strings for one banner topic, with the id kept as text rather than a number.
 */
package com.zalvizo.dianysmvoerf.data.community;

/** One topic shown in the community home banner. */
public class ComHomeBannerListBean {
    /**
     * A String, so comparing ids needs equals rather than ==, and numeric use needs
     * Integer.parseInt.
     */
    private String id;
    private String topic_name;
    private String topic_thumb;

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

    public String getTopic_thumb() {
        return topic_thumb;
    }

    public void setTopic_thumb(String topic_thumb) {
        this.topic_thumb = topic_thumb;
    }
}
