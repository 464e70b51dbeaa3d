// Stand-in for NineGridView (lzy, com.lzy.widget:ninegridview, not served by any registry): one picture of the grid.
package com.lzy.ninegrid;

import java.io.Serializable;

/**
 * The thumbnail shown in the grid and the big image shown when it is opened.
 */
public class ImageInfo implements Serializable {

    /**
     * Only the two URLs are kept; the library's ImageInfo also carries the size and position of
     * the tapped image view.
     */
    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
