/*
 * Pairs a question title with its answer text; both are plain strings with no checks and are null
 * until set.
 */
package com.zalvizo.dianysmvoerf.model;

/** One question and its answer from the investment Q&A list. */
public class AnswerBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
