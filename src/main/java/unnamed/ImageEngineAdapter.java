/*
 * Implements the app's ImageEngine by forwarding each of its methods to an abstract method with
 * the picker library's name, so a subclass implements only those. Two methods are both named
 * loadThumbnail: the one taking a placeholder Drawable is abstract here, while ImageEngine's one
 * taking two sizes forwards to loadGifImage.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * An {@link ImageEngine} written with the picker library's method names (loadThumbnail,
 * loadGifThumbnail, loadImage, loadGifImage, supportAnimatedGif); the app's names hand on to them.
 */
public abstract class ImageEngineAdapter implements ImageEngine {

    public abstract void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    public abstract void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    public abstract void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    public abstract void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    public abstract boolean supportAnimatedGif();

    /**
     * A cropped load goes to the placeholder-taking loadThumbnail.
     */
    @Override
    public void loadCropped(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadThumbnailCropped(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // The cropped thumbnail goes to loadGifThumbnail, not to loadThumbnail.
        loadGifThumbnail(context, resize, placeholder, imageView, uri);
    }

    /**
     * Resized loads go to loadImage with both sizes unchanged.
     */
    @Override
    public void loadResized(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        loadImage(context, resizeX, resizeY, imageView, uri);
    }

    /**
     * ImageEngine's two-size loadThumbnail forwards to loadGifImage; the overload is chosen by the
     * int versus Drawable third parameter.
     */
    @Override
    public void loadThumbnail(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        loadGifImage(context, resizeX, resizeY, imageView, uri);
    }

    @Override
    public boolean supportsAnimatedGif() {
        return supportAnimatedGif();
    }
}
