// Stand-in for youth Banner (com.youth.banner, not served by any registry): image loader contract.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/** Makes the view of one banner page and draws an image (url, uri, resource ...) into it. */
public interface ImageLoaderInterface extends Serializable {

    /**
     * The library's interface is generic in the page view type; here loaders get a plain View and
     * must cast.
     */
    void displayImage(Context context, Object path, View imageView);

    View createImageView(Context context);
}
