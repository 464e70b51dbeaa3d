package com.zalvizo.dianysmvoerf.ui.series;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Serves as the base {@link android.support.v4.view.ViewPager.PageTransformer}.
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

  // 1/2
  public static final float HALF = .5F;

  /**
   * Defaults to the identity delegate so subclasses get the slight 0.999 horizontal scale before
   * their own transform.
   */
  protected ViewPager.PageTransformer delegate = NonPageTransformer.IDENTITY;

  @Override
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void transformPage(View view, float position) {

    // Setting delegate to null skips the base step and runs only transformChild.
    if (delegate != null) {
      delegate.transformPage(view, position);
    }

    // Runs after the delegate so the child transform can override properties the delegate set.
    transformChild(view, position);
  }

  /**
   * Apply the transformation on the selected view.
   *
   * @param view     the selected view
   * @param position the view position
   */
  protected abstract void transformChild(View view, float position);
}
