/*
 * Holds one nine-grid picture, filling the library's ImageInfo through thumbnail and full-size URL
 * setters.
 */
package unnamed;

import com.lzy.ninegrid.ImageInfo;

/** One picture of an article's nine-grid, set by thumbnail and full-size URL. */
public class GridImageInfo extends ImageInfo {

    public void setThumbUrl(String url) {
        setThumbnailUrl(url);
    }

    public void setFullUrl(String url) {
        setBigImageUrl(url);
    }
}
