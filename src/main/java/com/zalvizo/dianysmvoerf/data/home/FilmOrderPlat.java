/*
 * Groups a platform order's FilmOrderPlatChild entries with a ticket_type string.
 */
package com.zalvizo.dianysmvoerf.data.home;

import java.util.List;

/** Platform film order with its tickets. */
public class FilmOrderPlat {
    private List<FilmOrderPlatChild> order_list;
    private String ticket_type;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show here; it is null
     * until setOrder_list runs.
     */
    public List<FilmOrderPlatChild> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<FilmOrderPlatChild> order_list) {
        this.order_list = order_list;
    }

    public String getTicket_type() {
        return ticket_type;
    }

    public void setTicket_type(String ticket_type) {
        this.ticket_type = ticket_type;
    }
}
