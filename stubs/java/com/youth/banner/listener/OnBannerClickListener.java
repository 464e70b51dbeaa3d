// Stand-in for youth Banner (com.youth.banner, not served by any registry): old page click listener.
package com.youth.banner.listener;

/** Old click listener; told the 1-based ViewPager position of the clicked page. */
@Deprecated
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
