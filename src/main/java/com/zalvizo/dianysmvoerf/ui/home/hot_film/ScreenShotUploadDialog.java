/*
 * Shows a dialog with a preview of the image file at imagePath and Cancel and Upload buttons.
 * Upload sends a bundle with type "upload" to the listener; Cancel only closes the dialog.
 */
package com.zalvizo.dianysmvoerf.ui.home.hot_film;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.StateRestorable;

/**
 * Shows a just-taken ticket screenshot and asks whether to upload it; confirming tells the
 * listener type "upload".
 */
public class ScreenShotUploadDialog {

    public static void show(Activity activity, String imagePath, final StateRestorable listener) {
        ImageView preview = new ImageView(activity);
        preview.setAdjustViewBounds(true);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 2 decodes at half the width and half the height, a quarter of the
        // pixels. For example, a 1080×1920 screenshot becomes 540×960.
        options.inSampleSize = 2;
        // BitmapFactory.decodeFile returns null for a file it cannot read or decode, and the
        // preview is then blank.
        preview.setImageBitmap(BitmapFactory.decodeFile(imagePath, options));
        new AlertDialog.Builder(activity)
                .setTitle("上传截图")
                .setView(preview)
                .setNegativeButton("取消", null)
                .setPositiveButton("上传", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle bundle = new Bundle();
                        // Only the type is sent, not the path, so the listener has to know which
                        // screenshot it asked about.
                        bundle.putString("type", "upload");
                        listener.restoreState(bundle);
                    }
                })
                .show();
    }
}
