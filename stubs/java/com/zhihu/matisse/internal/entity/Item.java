// Stand-in for Matisse (com.zhihu.matisse, not served by any registry): one picked media item.
package com.zhihu.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/** A media store entry: id, mime type, size in bytes and duration in ms. */
public class Item {

    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    public final long duration;

    public Item(long id, String mimeType, long size, long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        Uri contentUri = mimeType != null && mimeType.startsWith("video")
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : mimeType != null && mimeType.startsWith("image")
                ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Files.getContentUri("external");
        this.uri = ContentUris.withAppendedId(contentUri, id);
    }

    public Uri getContentUri() {
        return uri;
    }

    /** Same as {@link #getContentUri()} (the library's shrunk name). */
    public Uri a() {
        return uri;
    }
}
