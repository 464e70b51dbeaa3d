/*
 * Keeps butterknife view lookup under this package's name, with each method passing its arguments
 * straight on. In butterknife, who is the description that appears in the exception thrown when a
 * required view is missing or has the wrong type.
 */
package unnamed;

import android.view.View;

/**
 * The view-lookup part of butterknife.internal.Utils under this package; hands on to it.
 */
public final class Utils {

    /**
     * Private so only the static methods are used.
     */
    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.castView(view, id, who, cls);
    }
}
