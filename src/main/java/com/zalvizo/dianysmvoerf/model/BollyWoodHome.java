/*
 * Groups four lists, each behind a plain getter and setter: monthly news as BollyMonthExplain,
 * weekly news as BollyWeekExplain, ProfessionReport items, and title strings.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

public class BollyWoodHome {
    private List<BollyMonthExplain> monthNews;
    private List<BollyWeekExplain> weekNews;
    private List<ProfessionReport> reportNews;
    /**
     * Each field is null until it is set, and the getters return the stored list itself rather
     * than a copy, so a caller's changes show up in this object.
     */
    private List<String> title;

    public List<BollyMonthExplain> getMonthNews() {
        return monthNews;
    }

    public void setMonthNews(List<BollyMonthExplain> monthNews) {
        this.monthNews = monthNews;
    }

    public List<BollyWeekExplain> getWeekNews() {
        return weekNews;
    }

    public void setWeekNews(List<BollyWeekExplain> weekNews) {
        this.weekNews = weekNews;
    }

    public List<ProfessionReport> getReportNews() {
        return reportNews;
    }

    public void setReportNews(List<ProfessionReport> reportNews) {
        this.reportNews = reportNews;
    }

    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }
}
