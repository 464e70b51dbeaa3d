/*
 * Wraps a Glide RequestManager: each b overload loads a URL, file or resource id as a Drawable and
 * wraps the builder in mf for apply and into.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Obfuscated Glide RequestManager: b(model) = load, which returns the obfuscated builder.
 */
public class mg {

    private final RequestManager manager;

    mg(RequestManager manager) {
        this.manager = manager;
    }

    public mf b(String url) {
        return new mf(manager.load(url));
    }

    public mf b(File file) {
        return new mf(manager.load(file));
    }

    /**
     * The Integer overload loads from the app's resources by id.
     */
    public mf b(Integer resourceId) {
        return new mf(manager.load(resourceId));
    }

    /** The unobfuscated load, for callers that go on with apply/into. */
    public RequestBuilder<Drawable> load(String url) {
        return manager.load(url);
    }
}
