/*
 * Wraps a Glide RequestBuilder so options can be applied and the image then loaded into a view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Obfuscated Glide RequestBuilder: a(options) = apply, a(view) = into.
 */
public class mf {

    private RequestBuilder<Drawable> builder;

    mf(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public mf a(BaseRequestOptions<?> options) {
        // Stores the builder apply returns, so later calls use the one carrying the options.
        builder = builder.apply(options);
        return this;
    }

    public ViewTarget<ImageView, Drawable> a(ImageView view) {
        // Starts the load and returns Glide's target for that view.
        return builder.into(view);
    }
}
