/*
 * Wraps Glide's manager for one context and keeps the current request builder, so loading,
 * applying options and showing can be chained under other names. loadUrl must come first;
 * applyOptions and showIn use the builder it sets.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide under renamed calls: with(context) = Glide.with; withContext(context).loadUrl(url)
 * .applyOptions(options).showIn(view) = Glide.with(context).load(url).apply(options).into(view).
 */
public class ImageRequests {

    private final RequestManager manager;
    /**
     * Null until loadUrl, so applyOptions or showIn called earlier fail on it.
     */
    private RequestBuilder<Drawable> builder;

    private ImageRequests(RequestManager manager) {
        this.manager = manager;
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static ImageRequests withContext(Context context) {
        return new ImageRequests(Glide.with(context));
    }

    public ImageRequests loadUrl(String url) {
        // Starts a fresh request each time, dropping options applied to a previous URL.
        builder = manager.load(url);
        return this;
    }

    public ImageRequests applyOptions(BaseRequestOptions<?> options) {
        // Glide's apply returns the builder to continue with, so the field is reassigned.
        builder = builder.apply(options);
        return this;
    }

    public ViewTarget<ImageView, Drawable> showIn(ImageView view) {
        // Starts the load into the view and returns Glide's target for it.
        return builder.into(view);
    }
}
