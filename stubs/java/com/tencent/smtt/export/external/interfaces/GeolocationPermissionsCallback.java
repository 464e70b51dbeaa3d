// Stand-in for the Tencent X5 WebView SDK (not served by any registry): hands on to the system
// WebView, which does the same work; this is X5's face of
// android.webkit.GeolocationPermissions.Callback.
package com.tencent.smtt.export.external.interfaces;

/**
 * Tells the page whether an origin may use the device location.
 */
public interface GeolocationPermissionsCallback {

    void invoke(String origin, boolean allow, boolean retain);
}
