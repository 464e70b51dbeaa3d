/*
 * Describes a share image from exactly one source, a url or a drawable resource, together with how
 * it is scaled down.
 */
package unnamed;

import android.content.Context;

/**
 * An image to share (Umeng's UMImage under another name), from a url or a drawable resource.
 */
public class ShareImage {

    /** How the image is shrunk to the platform's size limit. */
    public enum ImageScaleType {
        SCALE, QUALITY
    }

    public ImageScaleType scaleType = ImageScaleType.SCALE;

    private final Context context;
    private final String url;
    private final int resId;

    /**
     * Each constructor leaves the other source empty: url is null for a resource, and resId is 0
     * for a url.
     */
    public ShareImage(Context context, String url) {
        this.context = context;
        this.url = url;
        this.resId = 0;
    }

    public ShareImage(Context context, int resId) {
        this.context = context;
        this.url = null;
        this.resId = resId;
    }
}
