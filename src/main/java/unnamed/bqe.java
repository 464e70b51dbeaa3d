/*
 * Adds two setters for ImageInfo's thumbnail and big-image URLs; bqh reads these URLs when it
 * shows a picture full screen.
 */
package unnamed;

import com.lzy.ninegrid.ImageInfo;

/**
 * NineGridView's ImageInfo with obfuscated setters: a(url) sets the thumbnail, b(url) the big image.
 */
public class bqe extends ImageInfo {

    public void a(String thumbnailUrl) {
        setThumbnailUrl(thumbnailUrl);
    }

    public void b(String bigImageUrl) {
        setBigImageUrl(bigImageUrl);
    }
}
