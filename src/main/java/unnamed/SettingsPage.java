/*
 * Opens the app's settings page through PermissionRequest.openSettings and passes the user's
 * return on to an optional listener.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

/**
 * The app's page in the system settings (AndPermission's setting page under another name), opened
 * so the user can grant permissions that can no longer be asked for.
 */
public class SettingsPage {

    /** Runs when the user comes back from the settings page. */
    public interface Listener {
        void onReturn();
    }

    private final Context context;
    private final FragmentActivity activity;
    private Listener listener;

    SettingsPage(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public SettingsPage listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        // The listener field is read when this callback runs, not when start is called, so a
        // listener set after start still counts; with no listener the return is ignored.
        PermissionRequest.openSettings(context, activity, () -> {
            if (listener != null) {
                listener.onReturn();
            }
        });
    }
}
