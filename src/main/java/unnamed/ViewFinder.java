package unnamed;

import android.view.View;

import java.util.List;

/**
 * ButterKnife's view-lookup helpers (butterknife.internal.Utils) under the names the generated
 * view bindings use. Every method hands on to butterknife 8.8.1.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findRequiredView(View source, int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findOptionalView(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findOptionalViewAsType(source, id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.castView(view, id, who, cls);
    }

    public static <T> T castRequiredView(View view, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.castView(view, id, who, cls);
    }

    public static <T> T castParam(Object value, String from, int fromPos, String to, int toPos, Class<T> cls) {
        return butterknife.internal.Utils.castParam(value, from, fromPos, to, toPos, cls);
    }

    /** Same as findRequiredView. */
    public static View findView(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    /** Same as findRequiredViewAsType. */
    public static <T> T findView(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    /** Same as findRequiredViewAsType. */
    public static <T> T findViewAs(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    /** Same as findRequiredViewAsType. */
    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    /** Obfuscated findRequiredView. */
    public static View a(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    /** Obfuscated findRequiredViewAsType. */
    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }

    /** Obfuscated castView. */
    public static <T> T c(View view, int id, String who, Class<T> cls) {
        return castView(view, id, who, cls);
    }

    /** Unmodifiable list of the views (butterknife's listOf). */
    @SafeVarargs
    public static <T> List<T> listOf(T... views) {
        return butterknife.internal.Utils.listOf(views);
    }

    /** Same as listOf. */
    @SafeVarargs
    public static <T> List<T> asList(T... views) {
        return listOf(views);
    }

    /** Same as listOf. */
    @SafeVarargs
    public static <T> List<T> findViews(T... views) {
        return listOf(views);
    }

    /** Same as listOf: the binding that calls it assigns the result to a List field. */
    @SafeVarargs
    public static <T> List<T> arrayOf(T... views) {
        return listOf(views);
    }
}
