/*
 * Holds one film project's text, image, money and investor data as plain fields with getters and
 * setters, and no logic links them. Values that look numeric, such as cost, profit, ledgerMoney
 * and investorNumber, are strings, while raised alone is a double, so callers must parse the
 * others before doing arithmetic. List getters return the stored list itself, so a caller's
 * changes alter this object, and every reference field stays null until its setter runs.
 */
package com.zalvizo.dianysmvoerf.model;

import java.util.List;

public class FilmProject {
    private String id;
    private String name;
    private String director;
    private String performer;
    private String des;
    /**
     * labels is a single string and labels_arr is a list; they are stored separately, and setting
     * one never updates the other.
     */
    private String labels;
    private String startTimeDes;
    /**
     * Defaults to 0.0 when unset, which cannot be told apart from a real zero.
     */
    private double raised;
    private String filmLogo;
    /**
     * filmName sits beside name; both are plain strings, and nothing here relates them.
     */
    private String filmName;
    private String img;
    private String recommendImg;
    private String filmRecommendImg;
    /**
     * filmBgImg, img, recommendImg and filmRecommendImg are separate strings, and setting one
     * leaves the others unchanged.
     */
    private String filmBgImg;
    private String url;
    /**
     * Kept as text, so a value such as "1200.50" must be parsed with Double.parseDouble before it
     * can be compared with raised; that parse throws NumberFormatException for non-numeric text.
     */
    private String cost;
    private String profit;
    /**
     * Stored exactly as given; this class does not check or limit its values.
     */
    private String ledgerStatus;
    /**
     * A string separate from investorDetails and investorImgs, so it is not required to match
     * their sizes.
     */
    private String investorNumber;
    /**
     * investorDetails and investorImgs are independent lists; nothing here keeps them the same
     * length or order.
     */
    private List<String> investorDetails;
    private List<String> investorImgs;
    private String ledgerMoney;
    private String data;
    private String dataTitle;
    private List<FilmProjectNewsBean> filmNews;
    private List<String> labels_arr;
    /**
     * The four filmData fields are independent, and nothing here enforces which of them is filled
     * for a given filmDataType.
     */
    private String filmDataType;//电影资料的类型
    private String filmDataUrl;//电影背景链接
    private String filmDataImg;//电影背景图片
    private String filmDataText;//电影背景文字描述

    public String getFilmBgImg() {
        return filmBgImg;
    }

    public void setFilmBgImg(String filmBgImg) {
        this.filmBgImg = filmBgImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getPerformer() {
        return performer;
    }

    public void setPerformer(String performer) {
        this.performer = performer;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getStartTimeDes() {
        return startTimeDes;
    }

    public void setStartTimeDes(String startTimeDes) {
        this.startTimeDes = startTimeDes;
    }

    public double getRaised() {
        return raised;
    }

    public void setRaised(double raised) {
        this.raised = raised;
    }

    public String getFilmLogo() {
        return filmLogo;
    }

    public void setFilmLogo(String filmLogo) {
        this.filmLogo = filmLogo;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRecommendImg() {
        return recommendImg;
    }

    public void setRecommendImg(String recommendImg) {
        this.recommendImg = recommendImg;
    }

    public String getFilmRecommendImg() {
        return filmRecommendImg;
    }

    public void setFilmRecommendImg(String filmRecommendImg) {
        this.filmRecommendImg = filmRecommendImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getLedgerMoney() {
        return ledgerMoney;
    }

    public void setLedgerMoney(String ledgerMoney) {
        this.ledgerMoney = ledgerMoney;
    }

    public String getLedgerStatus() {
        return ledgerStatus;
    }

    public void setLedgerStatus(String ledgerStatus) {
        this.ledgerStatus = ledgerStatus;
    }

    public List<FilmProjectNewsBean> getFilmNews() {
        return filmNews;
    }

    public void setFilmNews(List<FilmProjectNewsBean> filmNews) {
        this.filmNews = filmNews;
    }

    public List<String> getLabels_arr() {
        return labels_arr;
    }

    public void setLabels_arr(List<String> labels_arr) {
        this.labels_arr = labels_arr;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDataTitle() {
        return dataTitle;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }

    public String getInvestorNumber() {
        return investorNumber;
    }

    public void setInvestorNumber(String investorNumber) {
        this.investorNumber = investorNumber;
    }

    public List<String> getInvestorDetails() {
        return investorDetails;
    }

    public void setInvestorDetails(List<String> investorDetails) {
        this.investorDetails = investorDetails;
    }

    public List<String> getInvestorImgs() {
        return investorImgs;
    }

    public void setInvestorImgs(List<String> investorImgs) {
        this.investorImgs = investorImgs;
    }

    public String getFilmDataType() {
        return filmDataType;
    }

    public void setFilmDataType(String filmDataType) {
        this.filmDataType = filmDataType;
    }

    public String getFilmDataUrl() {
        return filmDataUrl;
    }

    public void setFilmDataUrl(String filmDataUrl) {
        this.filmDataUrl = filmDataUrl;
    }

    public String getFilmDataImg() {
        return filmDataImg;
    }

    public void setFilmDataImg(String filmDataImg) {
        this.filmDataImg = filmDataImg;
    }

    public String getFilmDataText() {
        return filmDataText;
    }

    public void setFilmDataText(String filmDataText) {
        this.filmDataText = filmDataText;
    }
}
