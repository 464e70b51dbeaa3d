/*
 * Static forwarders to butterknife's view lookup helpers: a finds a required view by id, b also
 * casts it to the given class, and c casts a view already found.
 */
package unnamed;

import android.view.View;

/**
 * Obfuscated butterknife.internal.Utils: a = findRequiredView, b = findRequiredViewAsType,
 * c = castView. Hands on to butterknife.
 */
public final class cx {

    private cx() {
    }

    public static View a(View source, int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T c(View view, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.castView(view, id, who, cls);
    }
}
