/*
 * Shows a full-screen, modal progress dialog while a file is downloaded from a URL to a local
 * path, and reports the outcome to a StateRestorable. The static start method replaces any dialog
 * it tracked before, so dialogs are not stacked. The constructor inflates the layout, binds the
 * progress views, shows the dialog and starts the download. Progress callbacks are moved onto the
 * UI thread. On success or error, a "type" string is put into a bundle and passed to restoreState,
 * and the dialog is then dismissed.
 */
package com.zalvizo.dianysmvoerf.ui.home.fantasy_video;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvizo.dianysmvoerf.R;

import mlnx.com.fangutils.base.BaseActivity;

import unnamed.DownloadManager;
import unnamed.StateRestorable;

public class ShortDownloadDialog {

    @BindView(R.id.dialog_short_download_pro)
    ProgressBar dialogShortDownloadPro;
    @BindView(R.id.dialog_short_download_tv_progress)
    TextView dialogShortDownloadTvProgress;

    private Dialog dialog;
    private BaseActivity activity;
    private StateRestorable callback;
    private Bundle resultBundle;

    private static ShortDownloadDialog instance;

    /**
     * Dismissing first means the tracked dialog is replaced, not stacked. The new instance is
     * stored before show, so dismissCurrent can reach it from then on.
     */
    public static void start(BaseActivity activity, String url, String path, StateRestorable stateRestorable) {
        dismissCurrent();
        instance = new ShortDownloadDialog(activity, url, path, stateRestorable);
        instance.show();
    }

    /**
     * Hides the current dialog and clears it from the static field.
     */
    public static void dismissCurrent() {
        if (instance != null) {
            instance.dismiss();
        } else {
            instance = null;
        }
    }

    public ShortDownloadDialog(BaseActivity activity, String url, String path, StateRestorable stateRestorable) {
        // The cast assumes the inflated root is a LinearLayout. Binding must happen here, before
        // any onProgress callback touches the bound views.
        LinearLayout layout = (LinearLayout) activity.getLayoutInflater().inflate(2130968749, null);
        ButterKnife.bind(this, layout);
        this.activity = activity;
        dialog = new Dialog(activity, 2131427573);
        dialog.setContentView(layout);
        // Touches outside the window are ignored, so the dialog stays up until the download
        // succeeds or fails.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        window.setLayout(-1, -1);
        window.setGravity(Gravity.CENTER);
        resultBundle = new Bundle();

        // The outcome is reported to the caller through the bundle's "type" entry
        DownloadManager.getInstance().download(url, path, new DownloadManager.DownloadListener() {
            @Override
            public void onSuccess() {
                resultBundle.putString("type", "success");
                stateRestorable.restoreState(resultBundle);
                ShortDownloadDialog.this.dismiss();
            }

            @Override
            public void onProgress(final int progress) {
                // Progress updates go through runOnUiThread before touching views. For example,
                // progress 42 sets the bar to 42 and the label to "42%".
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogShortDownloadPro.setProgress(progress);
                        dialogShortDownloadTvProgress.setText(progress + "%");
                    }
                });
            }

            @Override
            public void onError() {
                resultBundle.putString("type", "error");
                stateRestorable.restoreState(resultBundle);
                ShortDownloadDialog.this.dismiss();
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
        // The static field is cleared only if it still points at this dialog. A late callback from
        // an older download therefore cannot drop a newer dialog that start is tracking.
        if (instance == this) {
            instance = null;
        }
    }

    public void show() {
        dialog.show();
    }
}
