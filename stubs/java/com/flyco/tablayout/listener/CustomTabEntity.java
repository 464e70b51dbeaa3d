// Stand-in for FlycoTabLayout (not served by any registry): com.flyco.tablayout.listener.CustomTabEntity.
package com.flyco.tablayout.listener;

/**
 * One tab of a CommonTabLayout: its title and the icons shown when it is selected or not (0 = none).
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
