/*
 * Pairs one target address with a list of image addresses; the list is null until set, and nothing
 * ties the images to the url.
 */
package com.zalvizo.dianysmvoerf.data.login;

import java.util.List;

/** Ad entry of the mine page. */
public class MineDiamondKongAdBean {
    private String url;
    private List<String> imgs;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
