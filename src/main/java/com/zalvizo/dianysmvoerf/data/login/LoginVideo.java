/*
 * Pairs a video address with an md5 string of the file, both stored as given.
 */
package com.zalvizo.dianysmvoerf.data.login;

/** Login background video of v1/common/getloginbgvideoinfo: its address and the md5 of the file. */
public class LoginVideo {
    private String url;
    /**
     * Held as text; nothing here computes or checks the hash.
     */
    private String md5;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
