/*
 * Holds a free-ticket count as a String together with a list of FreeTicketTagName entries, exposed
 * through plain getters and setters.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

public class FreeTicketNum {
    /**
     * This field name starts with an uppercase letter, unlike the other fields.
     */
    private String FreeTicketNumbers;

    public String getFreeTicketNumbers() {
        return FreeTicketNumbers;
    }

    public void setFreeTicketNumbers(String freeTicketNumbers) {
        // No "this." is needed because the parameter name differs from the field name in the case
        // of its first letter.
        FreeTicketNumbers = freeTicketNumbers;
    }

    public List<FreeTicketTagName> getTag_name() {
        return tag_name;
    }

    public void setTag_name(List<FreeTicketTagName> tag_name) {
        this.tag_name = tag_name;
    }

    private List<FreeTicketTagName> tag_name;
}
