/*
 * Supplies the nine-grid view with images by loading each URL string into its ImageView through
 * Glide-style requests; getCacheImage offers no cached bitmap and returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lzy.ninegrid.NineGridView;

public class NineGridImageLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String s) {
        GlideRequests.with(context).load(s).into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String s) {
        return null;
    }
}
