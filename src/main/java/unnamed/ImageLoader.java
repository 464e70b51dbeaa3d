/*
 * Returns Glide's request manager for a context and adds nothing else.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide entry point under another name: with(context) = Glide.with.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
