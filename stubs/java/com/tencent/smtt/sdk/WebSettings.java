// Stand-in for the Tencent X5 WebView SDK (not served by any registry): hands on to the system
// WebView, which does the same work; each setting is set on the system WebView's settings.
package com.tencent.smtt.sdk;

/**
 * The settings of one WebView.
 */
@SuppressWarnings("deprecation")
public class WebSettings {

    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    /** How the page text is laid out. */
    public enum LayoutAlgorithm {
        NORMAL, SINGLE_COLUMN, NARROW_COLUMNS
    }

    /** Whether plugins run. */
    public enum PluginState {
        ON, ON_DEMAND, OFF
    }

    private final android.webkit.WebSettings system;

    WebSettings(android.webkit.WebSettings system) {
        this.system = system;
    }

    public void setBuiltInZoomControls(boolean enabled) {
        system.setBuiltInZoomControls(enabled);
    }

    public void setDisplayZoomControls(boolean enabled) {
        system.setDisplayZoomControls(enabled);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        system.setLoadWithOverviewMode(overview);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        system.setJavaScriptEnabled(enabled);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
        system.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        system.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    public void setUseWideViewPort(boolean use) {
        system.setUseWideViewPort(use);
    }

    public void setSupportMultipleWindows(boolean support) {
        system.setSupportMultipleWindows(support);
    }

    public void setAppCacheEnabled(boolean enabled) {
        system.setAppCacheEnabled(enabled);
    }

    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        system.setMediaPlaybackRequiresUserGesture(require);
    }

    public void setDomStorageEnabled(boolean enabled) {
        system.setDomStorageEnabled(enabled);
    }

    public void setGeolocationEnabled(boolean enabled) {
        system.setGeolocationEnabled(enabled);
    }

    public void setGeolocationDatabasePath(String path) {
        system.setGeolocationDatabasePath(path);
    }

    public void setPluginState(PluginState state) {
        system.setPluginState(android.webkit.WebSettings.PluginState.valueOf(state.name()));
    }

    public void setBlockNetworkImage(boolean block) {
        system.setBlockNetworkImage(block);
    }

    /** mode is one of android.webkit.WebSettings' MIXED_CONTENT_ constants (0 always allows). */
    public void setMixedContentMode(int mode) {
        system.setMixedContentMode(mode);
    }

    public void setAllowFileAccess(boolean allow) {
        system.setAllowFileAccess(allow);
    }

    public void setAllowFileAccessFromFileURLs(boolean allow) {
        system.setAllowFileAccessFromFileURLs(allow);
    }

    public void setAllowUniversalAccessFromFileURLs(boolean allow) {
        system.setAllowUniversalAccessFromFileURLs(allow);
    }

    public void setSaveFormData(boolean save) {
        system.setSaveFormData(save);
    }

    /** Text size in percent of the normal size. */
    public void setTextZoom(int textZoom) {
        system.setTextZoom(textZoom);
    }

    /** mode is LOAD_NO_CACHE or another of android.webkit.WebSettings' LOAD_ constants. */
    public void setCacheMode(int mode) {
        system.setCacheMode(mode);
    }
}
