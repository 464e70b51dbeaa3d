/*
 * Pairs one ClassheadBean, exposed as topic, with a list of CommunityClassTopicChild entries
 * exposed as card, each through a plain getter and setter.
 */
package com.zalvizo.dianysmvoerf.data.community;

import java.util.List;

public class CommunityClassTopic {

    private ClassheadBean topic;
    private List<CommunityClassTopicChild> card;

    public ClassheadBean getTopic() {
        return topic;
    }

    public void setTopic(ClassheadBean topic) {
        this.topic = topic;
    }

    public List<CommunityClassTopicChild> getCard() {
        return card;
    }

    public void setCard(List<CommunityClassTopicChild> card) {
        this.card = card;
    }
}
