/*
 * Holds an offline order as an int id, an int order_status and a ticket_img string; the two ints
 * read 0 and ticket_img reads null until their setters are called.
 */
package com.zalvizo.dianysmvoerf.data.home;

/** Offline film order. */
public class FilmOrderOff {
    private int id;
    private int order_status;
    private String ticket_img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getTicket_img() {
        return ticket_img;
    }

    public void setTicket_img(String ticket_img) {
        this.ticket_img = ticket_img;
    }
}
