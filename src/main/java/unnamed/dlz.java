/*
 * Fluent wrapper for asking runtime permissions. Calls must come in order: a(Context) wraps
 * with(ctx), a(String...) creates the request that later steps share, then the granted and denied
 * actions are attached and y_() starts it.
 */
package unnamed;

import android.content.Context;

/**
 * PermissionRequest under its obfuscated names: {@code dlz.a(ctx).a().a(perms).a(onGranted)
 * .b(onDenied).y_()} is {@code with(ctx).runtime().permission(perms).onGranted(..).onDenied(..)
 * .start()}.
 */
public class dlz {

    private final PermissionRequest permissionRequest;
    private PermissionRequest.Request request;

    private dlz(PermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
    }

    public static dlz a(Context context) {
        return new dlz(PermissionRequest.with(context));
    }

    /** runtime() */
    public dlz a() {
        // Does nothing; runtime() is instead called inside a(String...).
        return this;
    }

    /** permission(..) */
    public dlz a(String... permissions) {
        request = permissionRequest.runtime().permission(permissions);
        return this;
    }

    /** onGranted(..) */
    public dlz a(PermissionRequest.Action granted) {
        // Throws NullPointerException if a(String...) has not run yet, because request is still
        // null.
        request.onGranted(granted);
        return this;
    }

    /** onDenied(..) */
    public dlz b(PermissionRequest.Action denied) {
        request.onDenied(denied);
        return this;
    }

    /** start() */
    public void y_() {
        request.start();
    }
}
