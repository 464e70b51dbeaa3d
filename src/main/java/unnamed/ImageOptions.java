/*
 * A Glide options class whose fluent calls return ImageOptions, so chained option calls keep this
 * type.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide RequestOptions under another name (transform/placeholder/error are Glide's).
 */
public class ImageOptions extends BaseRequestOptions<ImageOptions> {

    /** Glide's default framing for an ImageView: the whole image fitted and centred. */
    public ImageOptions defaults() {
        // Applies Glide's fitCenter, which scales the whole image to fit inside the target without
        // cropping.
        return fitCenter();
    }
}
