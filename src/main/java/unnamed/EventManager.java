/*
 * Runs one shared locator: init stores the application context and LocationManager, then
 * startLocation or requestLocation either reuses the newest last-known position or asks one
 * provider for a single update, with a timeout racing it. A position is turned into a city on a
 * background thread, and the result is posted back to the main thread and fanned out to the
 * registered listeners. Any failure is delivered as "". The locating flag, the timeout and
 * fixListener are only touched on the main thread, which keeps at most one request pending.
 * updateCity skips locating and pushes a picked city to the same listeners.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Locates the device's city and tells the registered screens about it, and about the city the
 * user picks. Fixes come from the platform LocationManager and are turned into a city name with
 * Geocoder; every callback runs on the main thread.
 */
public class EventManager {

    /**
     * Screens override the callbacks they show.
     */
    public interface EventListener {
        /**
         * The located city, or "" when locating failed.
         */
        default void showLocation(String location) {
        }

        /**
         * The current city changed: located, or picked by the user.
         */
        default void showCity(String city) {
        }

        /**
         * Same event as showCity, for the home page's city label.
         */
        default void setCityName(String cityName) {
        }
    }

    /**
     * Fifteen seconds; if no position arrives by then, the timeout ends the request and the
     * listeners get "".
     */
    private static final long LOCATE_TIMEOUT_MS = 15000;
    private static final EventManager INSTANCE = new EventManager();

    /**
     * Copy-on-write, so a listener may register or unregister from inside a callback while
     * delivery iterates over a snapshot.
     */
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * init must run first; until then locationManager is null and every locate call reports "".
     */
    private Context context;
    private LocationManager locationManager;
    /**
     * True from requestSingleUpdate until finishRequest.
     */
    private boolean locating;

    private final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Ending the request first removes the pending timeout, so the listeners are not also
            // told "" for this request.
            finishRequest();
            resolveCity(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            // Unregisters fixListener, so a late position cannot start a second geocoding for the
            // same request.
            finishRequest();
            deliverLocated("");
        }
    };

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context, so this long-lived singleton never holds an activity.
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * A listener registered twice is called once.
     */
    public void register(EventListener listener) {
        // The contains check keeps duplicates out, and null is ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(EventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Same as startLocation.
     */
    public void start() {
        startLocation();
    }

    /**
     * Locates the city, using the last known fix when the device has one.
     */
    public void startLocation() {
        locate(false);
    }

    /**
     * Locates the city from a new fix, ignoring the last known one.
     */
    public void requestLocation() {
        locate(true);
    }

    /**
     * The user picked a city: every listener's showCity and setCityName get its name.
     */
    public void updateCity(final String city) {
        // Posted to the main thread so that listeners may touch views.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : listeners) {
                    listener.showCity(city);
                    listener.setCityName(city);
                }
            }
        });
    }

    /**
     * Fails with "" when init was not called, no provider is enabled or the location permission is
     * missing. While a request is pending, a new call waits for that request's answer.
     */
    private void locate(final boolean fresh) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A call made while a request is pending returns at once; its caller still hears
                // the answer, because delivery goes to every listener.
                if (locating) {
                    return;
                }
                if (locationManager == null) {
                    deliverLocated("");
                    return;
                }
                try {
                    if (!fresh) {
                        // A cached position skips the request entirely, so locating stays false
                        // and no timeout is posted.
                        Location last = lastKnownLocation();
                        if (last != null) {
                            resolveCity(last);
                            return;
                        }
                    }
                    String provider = enabledProvider();
                    if (provider == null) {
                        deliverLocated("");
                        return;
                    }
                    // The flag is set before the request. If requestSingleUpdate throws, the
                    // catch's finishRequest still removes the updates and clears the flag.
                    locating = true;
                    locationManager.requestSingleUpdate(provider, fixListener, Looper.getMainLooper());
                    mainHandler.postDelayed(timeout, LOCATE_TIMEOUT_MS);
                } catch (SecurityException | IllegalArgumentException e) {
                    Logger3.warn("EventManager: cannot locate", e);
                    finishRequest();
                    deliverLocated("");
                }
            }
        });
    }

    private String enabledProvider() {
        // Network is tried before GPS; with both disabled this returns null and locate reports "".
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        }
        return null;
    }

    /**
     * The newest of the providers' last fixes, or null.
     */
    private Location lastKnownLocation() {
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // The newest reading by time wins and providers with no reading are skipped; for
            // example, network at time 100 and GPS at 250 picks GPS.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private void finishRequest() {
        mainHandler.removeCallbacks(timeout);
        // Updates are removed only while a request is pending, so a second call (timeout after a
        // position, or the reverse) just clears state.
        if (locating && locationManager != null) {
            locationManager.removeUpdates(fixListener);
        }
        locating = false;
    }

    /**
     * Geocoding may go to the network, so it runs on its own thread.
     */
    private void resolveCity(final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts as "", so a missing geocoder, no address or an exception all end up
                // reporting "".
                String city = "";
                try {
                    if (Geocoder.isPresent()) {
                        List<Address> addresses = new Geocoder(context).getFromLocation(
                                location.getLatitude(), location.getLongitude(), 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            Address address = addresses.get(0);
                            // Prefers the locality, then the sub-admin area, then the admin area;
                            // the last may be null, which the delivery below turns into "".
                            city = !TextUtils.isEmpty(address.getLocality()) ? address.getLocality()
                                    : !TextUtils.isEmpty(address.getSubAdminArea()) ? address.getSubAdminArea()
                                    : address.getAdminArea();
                        }
                    }
                } catch (Exception e) {
                    Logger3.warn("EventManager: geocoding failed", e);
                }
                // Delivery goes back through runOnMain, because this runs on the geocoding thread.
                deliverLocated(city == null ? "" : city);
            }
        }).start();
    }

    /**
     * Every listener's showLocation gets the city; a found city also goes to showCity and
     * setCityName.
     */
    private void deliverLocated(final String city) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : listeners) {
                    listener.showLocation(city);
                    // A failure ("") reaches only showLocation, so showCity and setCityName keep
                    // whatever city they showed before.
                    if (!TextUtils.isEmpty(city)) {
                        listener.showCity(city);
                        listener.setCityName(city);
                    }
                }
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        // Runs inline when already on the main thread, so callbacks happen synchronously there;
        // otherwise it posts to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
