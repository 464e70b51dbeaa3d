/*
 * Static delegate to com.bumptech.glide.Glide.with; the private constructor leaves with(context)
 * as the only use.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.RequestManager;

/**
 * Glide under the app's own name: with(context) = com.bumptech.glide.Glide.with.
 */
public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return com.bumptech.glide.Glide.with(context);
    }
}
