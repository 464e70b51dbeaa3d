/*
 * Each with(context) call builds a new mg around the request manager Glide returns for that
 * context; the private constructor keeps the class static-only.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Glide's generated GlideApp: with(context) gives a request manager that takes both the
 * obfuscated b(url) and the plain load(url).
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static mg with(Context context) {
        return new mg(Glide.with(context));
    }
}
