/*
 * Drives Android runtime permission requests through a fluent chain. with() captures a context
 * and, if one wraps it, a FragmentActivity; Options picks the permissions; Request holds the
 * callbacks, and start() checks which permissions are still missing. Missing ones go to a
 * HelperFragment added to the activity: its onCreate calls requestPermissions, and its result
 * callback removes the fragment and calls Request.deliver, which checks every permission again
 * instead of reading the grant results. openSettings uses the same fragment to open the
 * app-details settings screen and run a callback when the user returns. All state of a pending
 * request lives only in the fragment's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runtime permission requests (AndPermission under another name):
 * {@code with(ctx).runtime().permission(..).onGranted(..).onDenied(..).start()}. Permissions
 * already granted go straight to onGranted; the others are asked for through an invisible helper
 * fragment of the activity, and onGranted or onDenied follows the user's answer.
 */
public class PermissionRequest {

    /** Gets the requested permissions (onGranted) or the refused ones (onDenied). */
    public interface Action {
        void onAction(List<String> permissions);
    }

    /**
     * Every helper is added under this tag, but each one removes itself by reference, so two
     * requests at once don't remove each other's fragment.
     */
    private static final String HELPER_TAG = "unnamed.PermissionRequest.helper";

    private final Context context;
    /**
     * Null when no FragmentActivity wraps the context; start() then reports at once without
     * asking, and openSettings starts the screen as a new task.
     */
    private final FragmentActivity activity;

    private PermissionRequest(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public static PermissionRequest with(Context context) {
        // An application or service context has no activity in its wrapper chain, so the request
        // gets a null activity.
        return new PermissionRequest(context, findActivity(context));
    }

    public static PermissionRequest with(Fragment fragment) {
        // The fragment's activity serves as both context and activity, so the answer reaches a
        // helper added to the activity, not to this fragment.
        FragmentActivity activity = fragment.getActivity();
        return new PermissionRequest(activity, activity);
    }

    private static FragmentActivity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper around an activity, until a
        // FragmentActivity appears; a base context that is not a wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * runtime(), permissions() and request() are interchangeable; each returns a fresh Options
     * bound to this instance's context and activity.
     */
    public Options runtime() {
        return new Options();
    }

    public Options permissions() {
        return new Options();
    }

    public Options request() {
        return new Options();
    }

    /**
     * Whether any of the refused permissions can no longer be asked for (the user chose "don't ask
     * again"), so only the app's settings page can grant it.
     */
    public static boolean somePermanentlyDenied(Activity activity, List<String> denied) {
        for (String permission : denied) {
            // A permission counts as permanently denied when it is still not granted and the
            // system would show no rationale. Right after a first refusal the rationale flag is
            // true, so that permission can still be asked for. A permission that was never
            // requested also gives false, so it counts here as well.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** Same as somePermanentlyDenied. */
    public static boolean hasAll(Activity activity, List<String> denied) {
        // Delegates unchanged: true means at least one entry of the list is permanently denied,
        // not all of them.
        return somePermanentlyDenied(activity, denied);
    }

    /** Opens the app's system settings page; the listener runs when the user comes back. */
    static void openSettings(Context context, FragmentActivity activity, Runnable onReturn) {
        // The package URI with this app's package name opens this app's own details page in system
        // settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Without an activity no fragment can receive the return, so the screen starts as a new
        // task and onReturn never runs.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        // The helper gets a settingsIntent but no request, so its onCreate takes the settings
        // branch.
        HelperFragment helper = new HelperFragment();
        helper.settingsIntent = intent;
        helper.onSettingsReturn = onReturn;
        // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws
        // after the activity has saved its state.
        activity.getSupportFragmentManager().beginTransaction().add(helper, HELPER_TAG)
                .commitAllowingStateLoss();
    }

    /** Chooses what is asked for. */
    public class Options {

        public Request permission(String... permissions) {
            // Duplicates are kept here, unlike in the group overload, which removes them.
            return new Request(Arrays.asList(permissions));
        }

        public Request permission(String[]... groups) {
            // Groups are merged in order with repeats dropped: STORAGE plus CAMERA gives
            // READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA.
            return new Request(flatten(groups));
        }

        /**
         * permissions and require are aliases that forward to the matching permission overload.
         */
        public Request permissions(String... permissions) {
            return permission(permissions);
        }

        public Request permissions(String[]... groups) {
            return permission(groups);
        }

        public Request require(String... permissions) {
            return permission(permissions);
        }

        /** The app's settings page, for permissions that can no longer be asked for. */
        public SettingsPage setting() {
            // setting() and settings() build different types over the same context and activity.
            return new SettingsPage(context, activity);
        }

        public SettingsRequest settings() {
            return new SettingsRequest(context, activity);
        }

        private List<String> flatten(String[][] groups) {
            // LinkedHashSet keeps the order in which each permission was first seen while dropping
            // repeats across groups.
            Set<String> all = new LinkedHashSet<>();
            for (String[] group : groups) {
                all.addAll(Arrays.asList(group));
            }
            return new ArrayList<>(all);
        }
    }

    /** One request: the permissions and what to do with the answer. */
    public class Request {

        private final List<String> permissions;
        /**
         * Both callbacks are optional; when one is null, that outcome is simply not reported.
         */
        private Action granted;
        private Action denied;

        Request(List<String> permissions) {
            this.permissions = permissions;
        }

        public Request onGranted(Action granted) {
            this.granted = granted;
            return this;
        }

        public Request onDenied(Action denied) {
            this.denied = denied;
            return this;
        }

        /**
         * Reports at once when everything is granted (or cannot be asked for, without an
         * activity); otherwise asks the user and reports after the answer.
         */
        public void start() {
            List<String> missing = missing();
            // If nothing is missing, there is no activity, or the activity is finishing, no dialog
            // is shown and deliver() reports onGranted or onDenied with the missing list at once.
            if (missing.isEmpty() || activity == null || activity.isFinishing()) {
                deliver();
                return;
            }
            HelperFragment helper = new HelperFragment();
            // Only the permissions not yet granted are asked for, but onGranted later receives the
            // full requested list.
            helper.permissions = missing.toArray(new String[0]);
            // The fragment holds this Request only in memory, so a fragment the system re-creates
            // has none and reports nothing.
            helper.request = this;
            activity.getSupportFragmentManager().beginTransaction().add(helper, HELPER_TAG)
                    .commitAllowingStateLoss();
        }

        /**
         * Keeps the order of the requested list; an empty request gives an empty result, so
         * start() reports it as granted.
         */
        private List<String> missing() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            return missing;
        }

        /** Checks again and calls onGranted with all permissions or onDenied with the refused. */
        void deliver() {
            // Checks again with checkSelfPermission instead of using grantResults, so the report
            // follows the real state even if the dialog was dismissed or the results came back
            // empty.
            List<String> missing = missing();
            if (missing.isEmpty()) {
                if (granted != null) {
                    // Hands over a copy so the callback cannot change this request's list.
                    granted.onAction(new ArrayList<>(permissions));
                }
            } else if (denied != null) {
                denied.onAction(missing);
            }
        }
    }

    /**
     * Invisible fragment that asks for permissions or opens the settings page and receives the
     * answer, then removes itself. Re-created by the system after a restart it has nothing to
     * report and just goes away.
     */
    public static class HelperFragment extends Fragment {

        /**
         * Distinct request codes let each result callback ignore answers that belong to the other
         * flow.
         */
        private static final int REQUEST_PERMISSIONS = 0x5A1;
        private static final int REQUEST_SETTINGS = 0x5A2;

        /**
         * Package-private fields that the creator sets before adding the fragment; they are not
         * saved in the state bundle.
         */
        String[] permissions;
        Request request;
        Intent settingsIntent;
        Runnable onSettingsReturn;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A request takes priority over settingsIntent; a fragment re-created after a restart
            // has neither and removes itself.
            if (request != null) {
                requestPermissions(permissions, REQUEST_PERMISSIONS);
            } else if (settingsIntent != null) {
                startActivityForResult(settingsIntent, REQUEST_SETTINGS);
            } else {
                remove();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode == REQUEST_PERMISSIONS && request != null) {
                // The request is cleared and the fragment removed before delivering, so a repeated
                // callback does nothing and the helper is already on its way out even if the user
                // callback throws.
                Request done = request;
                request = null;
                remove();
                done.deliver();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_SETTINGS && onSettingsReturn != null) {
                // Same order as for permissions: clear the callback, remove the fragment, then run
                // it once.
                Runnable done = onSettingsReturn;
                onSettingsReturn = null;
                remove();
                done.run();
            }
        }

        private void remove() {
            // getFragmentManager() returns null once the fragment is detached, and then there is
            // nothing to remove it from.
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
