/*
 * Declares how images are loaded from a Uri into an ImageView: two square, cropped loads that take
 * a placeholder, two loads bounded by a width and height, and a flag that tells whether animated
 * GIFs are supported. SelectionSpec holds one as imageEngine.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    void loadCropped(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadThumbnailCropped(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadResized(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadThumbnail(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    boolean supportsAnimatedGif();
}
