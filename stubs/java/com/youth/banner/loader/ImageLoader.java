// Stand-in for youth Banner (com.youth.banner, not served by any registry): ImageView page loader.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** Image loader whose pages are plain ImageViews; subclasses draw the image. */
public abstract class ImageLoader implements ImageLoaderInterface {

    @Override
    public View createImageView(Context context) {
        return new ImageView(context);
    }
}
