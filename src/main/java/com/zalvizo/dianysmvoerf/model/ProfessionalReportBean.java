/*
 * Holds one professional report shown on the home page: title, typeName, addTime and url. All four
 * are plain strings passed through unchanged. typeName is free text that is not checked against
 * any set of types, and addTime is not parsed.
 */
package com.zalvizo.dianysmvoerf.model;

/** Professional report of the home page. */
public class ProfessionalReportBean {

    private String title;
    private String typeName;
    private String addTime;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
