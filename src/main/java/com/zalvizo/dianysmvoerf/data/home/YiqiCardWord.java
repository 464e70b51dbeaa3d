/*
 * Holds one prize entry with id, name, check flag, count and nested detail, each behind a plain
 * getter and setter.
 */
package com.zalvizo.dianysmvoerf.data.home;

public class YiqiCardWord {

    private int prize_id;
    private String prize_name;
    /**
     * A boolean read through isIs_check, false until set.
     */
    private boolean is_check;
    /**
     * An int, 0 until set; the setter accepts any value, negatives included.
     */
    private int count;
    /**
     * The same detail type RollCard holds; null until set.
     */
    private YiqiCardData detail;

    public String getPrize_name() {
        return prize_name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public int getPrize_id() {
        return prize_id;
    }

    public void setPrize_id(int prize_id) {
        this.prize_id = prize_id;
    }

    public boolean isIs_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public YiqiCardData getDetail() {
        return detail;
    }

    public void setDetail(YiqiCardData detail) {
        this.detail = detail;
    }
}
