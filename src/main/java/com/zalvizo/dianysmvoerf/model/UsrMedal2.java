/*
 * Holds a user's medal images and note along with investment totals and the medal images that can
 * be claimed next.
 */
package com.zalvizo.dianysmvoerf.model;

public class UsrMedal2 {
    private String medalImg;
    private String medalShowImg;
    private String medalShowBgImg;
    private String note;
    //        投资的总数量
    private double num;
//        第一个可以调取的勋章 medalShowImg字段
    private String first;
//        第二个可以调去的勋章
    private String next;
//        投资的总金额
    private double amount;
    /**
     * The explicit no-argument constructor leaves each field at its default, null or 0.0, until
     * the setters fill it.
     */
    public UsrMedal2() {
    }

    public String getMedalImg() {
        return medalImg;
    }

    public void setMedalImg(String medalImg) {
        this.medalImg = medalImg;
    }

    public String getMedalShowImg() {
        return medalShowImg;
    }

    public void setMedalShowImg(String medalShowImg) {
        this.medalShowImg = medalShowImg;
    }

    public String getMedalShowBgImg() {
        return medalShowBgImg;
    }

    public void setMedalShowBgImg(String medalShowBgImg) {
        this.medalShowBgImg = medalShowBgImg;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
