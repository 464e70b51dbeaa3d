package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's media scanner: a scan reports its end (the path, no Uri) at once, or, while hold is
 * set, when the test runs it from held.
 */
@Implements(MediaScannerConnection.class)
public class ScannerShadow {

    static boolean hold;
    static final List<Runnable> held = new ArrayList<>();

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        for (String path : paths) {
            Runnable end = () -> {
                if (callback != null) {
                    callback.onScanCompleted(path, null);
                }
            };
            if (hold) {
                held.add(end);
            } else {
                end.run();
            }
        }
    }
}
