/*
 * Lists the picker's media types, each with its mime name and lower-case extensions. The static
 * methods build EnumSets of them. checkType decides whether a uri's content matches one type,
 * first by mime name and then by extension.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Media types the picker can offer (Matisse MimeType): each has its mime name and file
 * extensions.
 */
public enum MimeType {

    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MP4("video/mp4", "mp4", "m4v"),
    AVI("video/avi", "avi"),
    MKV("video/x-matroska", "mkv");

    private final String mimeTypeName;
    private final Set<String> extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        // Extensions are stored in lower case because checkType lowers the uri's extension before
        // looking it up.
        this.extensions = new HashSet<>(Arrays.asList(extensions));
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofGif() {
        return EnumSet.of(GIF);
    }

    /** Whether the content at uri is of this type, by its resolved mime type or its extension. */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return false;
        }
        // The resolver's answer is tried first. When it has none, or there is no resolver, the
        // mime type is looked up from the url's extension instead.
        String type = resolver != null ? resolver.getType(uri) : null;
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        }
        if (mimeTypeName.equals(type)) {
            return true;
        }
        // Last fallback: the text after the path's last dot, lowered. For example, "/dcim/a.JPG"
        // gives "jpg", which JPEG accepts. A dot only in a folder name yields something like
        // "b/c", which matches nothing.
        String path = uri.getPath();
        if (TextUtils.isEmpty(path) || path.lastIndexOf('.') < 0) {
            return false;
        }
        return extensions.contains(path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US));
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
