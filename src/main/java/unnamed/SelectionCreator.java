/*
 * Collects the options of one media pick and then opens the picker. The constructor takes a
 * SelectionSpec from getCleanInstance and writes the mime types at once. Each later call writes
 * straight into that shared spec and returns this for chaining, and the argument checks throw
 * IllegalArgumentException before anything is stored. forResult is the last call. The intent it
 * builds carries no extras, so every option travels only through the spec and must be set before
 * forResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

/**
 * Builder of one media pick (Matisse SelectionCreator): each call writes the shared
 * {@link SelectionSpec}; forResult then opens the picker screen (com.zhihu.matisse.ui.MatisseActivity)
 * for the caller's result.
 */
public final class SelectionCreator {

    private final PictureSelector selector;
    private final SelectionSpec spec;
    private int gridExpectedSize;
    private int thumbnailWidth;
    private boolean originalEnable;
    private int maxOriginalSize = Integer.MAX_VALUE;

    /**
     * Package-private, so only this package starts a pick; the mime types passed in go into the
     * spec at once, so a pick with no further calls still has them.
     */
    SelectionCreator(PictureSelector selector, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.selector = selector;
        this.spec = SelectionSpec.getCleanInstance();
        mimeTypes(mimeTypes, mediaTypeExclusive);
    }

    /**
     * Writing the set replaces any earlier one; mediaTypeExclusive is stored as
     * spec.singleMimeType.
     */
    public SelectionCreator mimeTypes(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        spec.mimeTypeSet = mimeTypes;
        spec.singleMimeType = mediaTypeExclusive;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        spec.countable = countable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        spec.captureEnabled = enable;
        return this;
    }

    /**
     * captureEnabled and gridSize are aliases that forward to capture and gridExpectedSize.
     */
    public SelectionCreator captureEnabled(boolean enable) {
        return capture(enable);
    }

    public SelectionCreator captureStrategy(FileProviderConfig strategy) {
        spec.captureStrategy = strategy;
        return this;
    }

    /**
     * Values below 1 throw; 1 and above are stored with no upper bound checked here.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        spec.maxSelectable = maxSelectable;
        return this;
    }

    /**
     * The filter list is created on first use; a null filter throws, and filters pile up in call
     * order, duplicates included.
     */
    public SelectionCreator addFilter(MediaFilter filter) {
        if (spec.filters == null) {
            spec.filters = new ArrayList<>();
        }
        if (filter == null) {
            throw new IllegalArgumentException("filter cannot be null");
        }
        spec.filters.add(filter);
        return this;
    }

    /** Grid cell size in pixels; the span count follows from it. */
    public SelectionCreator gridExpectedSize(int size) {
        this.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator gridSize(int size) {
        return gridExpectedSize(size);
    }

    /**
     * Same rule as maxSelectable: 0 or a negative value throws.
     */
    public SelectionCreator spanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("spanCount cannot be less than 1");
        }
        spec.spanCount = spanCount;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        spec.orientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        // Accepts (0, 1]: 1.0 and 0.5 pass, while 0 and 1.5 throw.
        if (scale <= 0f || scale > 1f) {
            throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        }
        spec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator thumbnailWidth(int width) {
        this.thumbnailWidth = width;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        spec.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        spec.showPreview = showPreview;
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        spec.onResultListener = listener;
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        spec.onCheckedListener = listener;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        this.originalEnable = enable;
        return this;
    }

    /** Largest original image in MB. */
    public SelectionCreator maxOriginalSize(int size) {
        this.maxOriginalSize = size;
        return this;
    }

    /** Opens the picker; the caller's onActivityResult gets requestCode and the picked items. */
    public void forResult(int requestCode) {
        // When a fragment is present it starts the picker, so the result reaches that fragment's
        // onActivityResult; a null activity ends the call without opening anything.
        Fragment fragment = selector.getFragment();
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        Intent pick = new Intent(activity, MatisseActivity.class);
        if (fragment != null) {
            fragment.startActivityForResult(pick, requestCode);
        } else {
            activity.startActivityForResult(pick, requestCode);
        }
    }
}
