/*
 * Pairs a film name with the list of report entries that belong to that film.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

public class InvestmentSucceedBean {

    private String filmName;
    private List<InvestmentSucceedReportBean> report;

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public List<InvestmentSucceedReportBean> getReport() {
        return report;
    }

    public void setReport(List<InvestmentSucceedReportBean> report) {
        this.report = report;
    }
}
