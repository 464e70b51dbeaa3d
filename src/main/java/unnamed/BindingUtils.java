/*
 * A static forwarder to ButterKnife's required-view lookup; the private constructor prevents
 * instances, and butterknife does all the checking.
 */
package unnamed;

import android.view.View;

/**
 * ButterKnife's findRequiredViewAsType under another name; hands on to butterknife.internal.Utils.
 */
public final class BindingUtils {

    private BindingUtils() {
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
