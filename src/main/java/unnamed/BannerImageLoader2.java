/*
 * Fills banner pages with images loaded by Glide: each page view is narrowed to an ImageView and
 * filled from the source object, center-cropped and then rounded.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.zalvizo.dianysmvoerf.R;

public class BannerImageLoader2 extends ImageLoader {
    @Override
    public void displayImage(Context context, Object o, View view) {
        // Throws ClassCastException for any page view that is not an ImageView.
        ImageView imageView = (ImageView) view;
        this.loadImage(context, o, imageView);
    }

    public void loadImage(Context context, Object o, ImageView imageView) {
        // The crop runs before the rounding, so the corners are cut on the cropped frame. The same
        // mipmap serves as both the placeholder and the error image.
        Glide.with(context).load(o)
                .apply(new RequestOptions().transform(new MultiTransformation(
                        new CenterCrop(), new RoundedCorners(4)))
                        .placeholder(R.mipmap.youtube_1_resource)
                        .error(R.mipmap.youtube_1_resource))
                .into(imageView);
    }
}
