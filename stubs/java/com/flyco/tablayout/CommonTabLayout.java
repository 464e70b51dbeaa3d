// Stand-in for FlycoTabLayout (not served by any registry): com.flyco.tablayout.CommonTabLayout, tabs built
// from CustomTabEntity titles and icons, not tied to a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab row whose tabs come from setTabData; the owner switches pages in the listener.
 */
public class CommonTabLayout extends TabStrip {

    private final List<CustomTabEntity> tabEntities = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<? extends CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the last tab data. */
    public void notifyDataSetChanged() {
        List<String> titles = new ArrayList<>();
        List<int[]> icons = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
            icons.add(new int[]{entity.getTabSelectedIcon(), entity.getTabUnselectedIcon()});
        }
        // Selecting another tab moves the indicator at once, whereas FlycoTabLayout's
        // CommonTabLayout slides it there with an animation by default.
        setTabs(titles, icons);
    }

    /** The obfuscated name of notifyDataSetChanged. */
    public void a() {
        notifyDataSetChanged();
    }
}
