/*
 * Implements the image engine adapter on top of Glide-style requests, so thumbnails and previews
 * load through the app's image library. Thumbnails are decoded as bitmaps, resized to a square and
 * center-cropped behind a placeholder. Full images are sized to the requested width and height,
 * load at high priority and fit inside the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class ImageEngineImpl extends ImageEngineAdapter {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        GlideRequests.with(context).
                asBitmap().
                load(uri).
                apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop()).
                into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        GlideRequests.with(context).
                asBitmap().
                load(uri).
                apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop()).
                into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        GlideRequests.with(context).
                load(uri).
                apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter()).
                into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif requests an animated result, which matches supportAnimatedGif returning true.
        GlideRequests.with(context).
                asGif().
                load(uri).
                apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter()).
                into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
