/*
 * Base for checks that decide about an item: subclasses implement checkFilter, which returns an
 * IncapableCause, and supply through getFilters the MIME types they apply to. matchesAnyFilter
 * tests the item's a() value against each type and stops at the first match.
 */
package unnamed;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * 多媒体拦截器封装
 * Media Interceptor encapsulation
 */
public abstract class MediaFilter {

    public static final int MIN_COUNT = 0;
    public static final int MAX_COUNT = Integer.MAX_VALUE;
    public static final int KILOBYTE = 1024;

    public abstract IncapableCause checkFilter(Context context, Item item);

    protected abstract Set<MimeType> getFilters();

    /**
     * An empty filter set gives false; a null set would throw when iterated.
     */
    protected boolean matchesAnyFilter(Context context, Item item) {
        for (MimeType mimeType : getFilters()) {
            if (mimeType.checkType(context.getContentResolver(), item.a())) {
                return true;
            }
        }
        return false;
    }

}
