/*
 * Static entry points that return Glide's request manager for a context: with hands it back
 * unchanged, and a wraps it in a new mg.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide's generated request entry point: with(context) = Glide.with, a(context) = the same with
 * obfuscated load/apply/into names.
 */
public final class GlideRequests {

    private GlideRequests() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    /**
     * Each call builds a new mg around Glide.with(context); nothing is cached between calls.
     */
    public static mg a(Context context) {
        return new mg(Glide.with(context));
    }
}
