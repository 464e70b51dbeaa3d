/*
 * Implements ImageEngine with Picasso. Cropped loads resize to a square and center-crop it,
 * showing a placeholder meanwhile; resized loads fit inside the given box at high priority. The
 * thumbnail variants delegate to the full loads, so both load the same way, and animated GIF
 * support is reported as absent.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class PicassoImageLoader implements ImageEngine {

    @Override
    public void loadCropped(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Picasso.with(context)
                .load(uri)
                .placeholder(placeholder)
                .resize(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadThumbnailCropped(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        loadCropped(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadResized(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Picasso.with(context)
                .load(uri)
                .resize(resizeX, resizeY)
                .priority(Picasso.Priority.HIGH)
                .centerInside()
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        loadResized(context, resizeX, resizeY, imageView, uri);
    }

    @Override
    public boolean supportsAnimatedGif() {
        return false;
    }
}
