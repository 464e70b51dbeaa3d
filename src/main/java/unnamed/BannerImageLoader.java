/*
 * Loads each banner page image with Glide, center-cropped, showing the launcher icon while loading
 * and when loading fails; displayImage, the banner library's ImageLoader hook, forwards to
 * loadGlideImage.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;
import com.zalvizo.dianysmvoerf.R;

/**
 * Banner控件图片加载器
 */
public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, View imageView) {
        // The cast assumes the banner passes an ImageView; any other View type throws
        // ClassCastException here.
        loadGlideImage(context, path, (ImageView) imageView);
    }

    public void loadGlideImage(Context context, Object path, ImageView imageView) {
        RequestOptions option = new RequestOptions()
                .transform(new MultiTransformation(new CenterCrop()))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher);
        Glide.with(context).load(path)
                .apply(option)
                .into(imageView);
    }
}
