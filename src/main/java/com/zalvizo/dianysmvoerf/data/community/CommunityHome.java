/*
 * Holds the community home payload: one ComHomeBannerBean banner and a list of
 * CommunityCenterArticle entries named indexlist, each with a plain getter and setter.
 */
package com.zalvizo.dianysmvoerf.data.community;

import java.util.List;

public class CommunityHome {
    private ComHomeBannerBean banner;
    private List<CommunityCenterArticle> indexlist;

    public List<CommunityCenterArticle> getIndexlist() {
        return indexlist;
    }

    public void setIndexlist(List<CommunityCenterArticle> indexlist) {
        this.indexlist = indexlist;
    }

    public ComHomeBannerBean getBanner() {
        return banner;
    }

    public void setBanner(ComHomeBannerBean banner) {
        this.banner = banner;
    }
}
