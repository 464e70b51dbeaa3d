/*
 * Holds a single redirect address string, which is null until setRedirect_url is called.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** E-sign H5 page to return to. */
public class EsignH5 {
    private String redirect_url;

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }
}
