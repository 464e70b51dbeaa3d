/*
 * Rejects MP4, AVI or MKV media items whose measured width or height is below the configured
 * minimum or whose size exceeds maxSize. The check runs only for items that matchesAnyFilter
 * accepts.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.internal.entity.Item;

import java.util.HashSet;
import java.util.Set;

public class MediaSizeFilter extends MediaFilter {

    private int minWidth;
    private int minHeight;
    private int maxSize;

    public MediaSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> getFilters() {
        return new HashSet<MimeType>() {{
            add(MimeType.MP4);
            add(MimeType.AVI);
            add(MimeType.MKV);
        }};
    }

    @Override
    public IncapableCause checkFilter(Context context, Item item) {
        IncapableCause incapableCause = null;
        // Items outside the filter's types pass without a check, since a null return means no
        // objection. Example: with minWidth 640, a 480-wide match is rejected with code 1 even
        // when its height and size pass.
        if (matchesAnyFilter(context, item)) {
            Point size = MediaUtils.getImageSize(context.getContentResolver(), item.getContentUri());
            if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
                incapableCause = new IncapableCause(1, context.getString(2131296681, minWidth,
                        String.valueOf(MediaUtils.getSizeInMb(maxSize))));
            }
        }
        return incapableCause;
    }
}
