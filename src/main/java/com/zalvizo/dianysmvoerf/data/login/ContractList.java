/*
 * Holds one contract row as plain data; each private field has a getter and setter with the same
 * underscored name, and nothing is computed or checked, so every value is exactly what was last
 * set.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Contract of the user with its film and status. */
public class ContractList {
    private String id;
    private String number;
    private String film_name;
    private String film_img;
    private String des;
    private String url;
    /**
     * Kept as text rather than a number, so any status comparison must use String equality, and a
     * contract whose status was never set returns null here.
     */
    private String status;
    private String reject_reason;
    /**
     * Held as text rather than a boolean, so a closed check compares strings; it is null until
     * set.
     */
    private String is_closed;
    /**
     * Stored as text exactly as set; no date parsing happens in this class.
     */
    private String my_sign_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFilm_name() {
        return film_name;
    }

    public void setFilm_name(String film_name) {
        this.film_name = film_name;
    }

    public String getFilm_img() {
        return film_img;
    }

    public void setFilm_img(String film_img) {
        this.film_img = film_img;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public String getIs_closed() {
        return is_closed;
    }

    public void setIs_closed(String is_closed) {
        this.is_closed = is_closed;
    }

    public String getMy_sign_time() {
        return my_sign_time;
    }

    public void setMy_sign_time(String my_sign_time) {
        this.my_sign_time = my_sign_time;
    }
}
