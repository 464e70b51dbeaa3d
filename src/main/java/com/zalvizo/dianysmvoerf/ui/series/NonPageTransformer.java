package com.zalvizo.dianysmvoerf.ui.series;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A {@link ViewPager.PageTransformer} that leaves pages almost untouched, only scaling them horizontally to 0.999.
 */
public class NonPageTransformer implements ViewPager.PageTransformer {

  /**
   * Shared stateless instance; BasePageTransformer uses it as its default delegate.
   */
  public static final ViewPager.PageTransformer IDENTITY = new NonPageTransformer();

  @Override
  public void transformPage(View view, float position) {
      // Position is ignored; every page gets the same 0.999 scale.
      view.setScaleX(0.999f);
  }
}
