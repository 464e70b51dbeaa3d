// Stand-in for youth Banner (com.youth.banner, not served by any registry): page click listener.
package com.youth.banner.listener;

/** Told the 0-based index of the banner page that was clicked. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
