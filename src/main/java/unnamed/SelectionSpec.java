/*
 * Process-wide holder for the options of the current pick, kept as public fields on one lazily
 * built instance. getCleanInstance resets the fields to their defaults and returns that same
 * object, so every caller shares it and may overwrite it. The query methods work out single
 * choice, orientation locking, and GIF-only or image-only modes from those fields.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.support.annotation.StyleRes;

import java.util.List;
import java.util.Set;
import com.zalvizo.dianysmvoerf.R;

public final class SelectionSpec {

    public Set<MimeType> mimeTypeSet;
    public boolean singleMimeType;
    @StyleRes
    public int themeId;
    public int orientation;
    public OnSelectedListener onResultListener;
    public OnCheckedListener onCheckedListener;
    public boolean countable;
    public int maxSelectable;
    public List<MediaFilter> filters;
    public boolean captureEnabled;
    public FileProviderConfig captureStrategy;
    public boolean showCameraButton;
    public int spanCount;
    public int thumbnailSizeMode;
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public boolean showCrop;
    public boolean showPreview;
    public int minWidth;
    public int minHeight;
    public int selectionMode;

    private SelectionSpec() {
    }


    public static SelectionSpec getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The reset changes the shared instance in place, so anyone already holding getInstance's
     * result sees the defaults too.
     */
    public static SelectionSpec getCleanInstance() {
        SelectionSpec defaultSpec = getInstance();
        defaultSpec.reset();
        return defaultSpec;
    }

    private void reset() {
        mimeTypeSet = null;
        showPreview = true;
        singleMimeType = false;
        themeId = R.style.Matisse_Zhihu;
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        captureEnabled = false;
        selectionMode = 1;
        minWidth = 0;
        minHeight = 0;
        filters = null;
        countable = false;
        captureStrategy = null;
        spanCount = 3;
        thumbnailSizeMode = 0;
        thumbnailScale = 0.5f;
        // Each reset builds a new image engine object.
        imageEngine = new GlideImageLoader();
        showCameraButton = true;
        showCrop = false;
        // Integer.MAX_VALUE leaves the selection count unbounded by default.
        maxSelectable = Integer.MAX_VALUE;
    }

    /**
     * 是否是单选模式
     */
    public boolean isSingleChoiceMode() {
        // Capture turns single choice off; otherwise selectionMode 1, or a 1 by 1 minimum size,
        // turns it on. With the reset values (mode 1, capture off) this returns true.
        return !captureEnabled && (selectionMode == 1  || (minWidth == 1 && minHeight == 1));
    }

    public boolean isOrientationLocked() {
        // This is true for any value other than SCREEN_ORIENTATION_UNSPECIFIED, which is the
        // reset value.
        return orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public boolean isGifOnly() {
        // mimeTypeSet must be set when singleMimeType is true, because containsAll is then called
        // with it; every chosen type must be in the GIF set.
        return singleMimeType && MimeType.ofGif().containsAll(mimeTypeSet);
    }

    public boolean isImageOnly() {
        return singleMimeType && MimeType.ofImage().containsAll(mimeTypeSet);
    }

    /**
     * Singleton Holder
     */
    static final class SingletonHolder {
        /**
         * The holder class is initialized on the first getInstance call, which builds the instance
         * once even across threads.
         */
        private static final SelectionSpec INSTANCE = new SelectionSpec();

        private SingletonHolder() {
        }
    }
}
