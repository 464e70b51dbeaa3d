/*
 * Carries one content string, which is null until setContent is called.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Setting text (agreement, explanation) fetched by title. */
public class UserSettingInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
