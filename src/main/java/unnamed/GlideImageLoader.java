/*
 * Implements the picker's ImageEngine with Glide, building fresh RequestOptions on every call and
 * loading into the given ImageView. Cropped loads decode to bitmaps at a square size and
 * centre-crop. Resized loads fit the image inside resizeX by resizeY at high priority.
 * loadThumbnail decodes as an animated GIF.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide image engine of the media picker (Matisse GlideEngine): cropped thumbnails as bitmaps,
 * full images fitted at high priority, GIFs animated.
 */
public class GlideImageLoader implements ImageEngine {

    @Override
    public void loadCropped(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap turns a GIF into a still first frame; override(resize, resize) sets a square
        // target before centreCrop fills it.
        Glide.with(context).asBitmap().load(uri)
                .apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop())
                .into(imageView);
    }

    @Override
    public void loadThumbnailCropped(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // A GIF shows its first frame, like any other thumbnail.
        loadCropped(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadResized(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter keeps the whole image visible within the target, and HIGH priority puts it
        // ahead of the thumbnail loads.
        Glide.with(context).load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // asGif decodes the uri as an animated GIF, which matches supportsAnimatedGif returning
        // true.
        Glide.with(context).asGif().load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    @Override
    public boolean supportsAnimatedGif() {
        return true;
    }
}
