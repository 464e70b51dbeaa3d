/*
 * Adapts SettingsPage to other names: onReturn turns a Callback into the page's Listener, and open
 * starts the page.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

/**
 * The app's page in the system settings, as PermissionRequest.permissions().settings() names it;
 * the same page as SettingsPage with other method names.
 */
public class SettingsRequest {

    /** Runs when the user comes back from the settings page. */
    public interface Callback {
        void onSettingsClosed();
    }

    private final SettingsPage page;

    SettingsRequest(Context context, FragmentActivity activity) {
        page = new SettingsPage(context, activity);
    }

    public SettingsRequest onReturn(Callback callback) {
        // A null callback clears the page's listener; a second call replaces the first.
        page.listener(callback == null ? null : callback::onSettingsClosed);
        return this;
    }

    public void open() {
        page.start();
    }
}
