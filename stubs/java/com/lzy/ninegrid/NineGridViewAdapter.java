// Stand-in for NineGridView (lzy, com.lzy.widget:ninegridview, not served by any registry): the pictures of a grid and what
// a tap on one does. Unlike the library it is typed by the picture class, so the app's adapters
// can take lists of their own ImageInfo subclasses.
package com.lzy.ninegrid;

import android.content.Context;

import java.util.List;

/**
 * Pictures for a NineGridView; subclasses say what a tap on the picture at an index does.
 */
public abstract class NineGridViewAdapter<T extends ImageInfo> {

    protected Context context;
    private List<T> imageInfo;

    public NineGridViewAdapter(Context context, List<T> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<T> getImageInfo() {
        return imageInfo;
    }

    /**
     * Abstract here, so every adapter must override it; the library's adapter gives it an empty
     * default.
     */
    protected abstract void onImageItemClick(Context context, NineGridView nineGridView, int index, List<T> imageInfo);
}
