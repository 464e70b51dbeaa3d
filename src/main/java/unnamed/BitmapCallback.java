/*
 * Receives the bitmap a load produced; failed loads may deliver null.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {

    public void onBitmapLoaded(Bitmap bitmap);
}
