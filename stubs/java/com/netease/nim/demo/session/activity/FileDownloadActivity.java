// Stand-in for the NetEase NIM demo-app code (com.netease.nim.demo, not served by any registry): the screen of a
// file message. The NIM file download is not rebuilt: the local file is handed to the system through the
// app's "<package>.fileProvider".
package com.netease.nim.demo.session.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.Locale;

/**
 * Opens a file message's file with an app that can show it, then closes.
 */
public class FileDownloadActivity extends Activity {

    private static final String INTENT_EXTRA_DATA = "INTENT_EXTRA_DATA";

    public static void start(Context context, IMMessage message) {
        Intent intent = new Intent(context, FileDownloadActivity.class);
        intent.putExtra(INTENT_EXTRA_DATA, message);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMMessage message = (IMMessage) getIntent().getSerializableExtra(INTENT_EXTRA_DATA);
        Intent view = message != null && message.getAttachment() instanceof FileAttachment
                ? viewIntent((FileAttachment) message.getAttachment()) : null;
        if (view == null) {
            Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show();
        } else {
            try {
                startActivity(view);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }

    /**
     * A view intent for the local file; null when the file is gone or lies outside the provider's
     * paths.
     */
    private Intent viewIntent(FileAttachment attachment) {
        File file = new File(attachment.getPath());
        if (!file.isFile()) {
            return null;
        }
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
        } catch (IllegalArgumentException e) {
            return null;
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(attachment.getExtension().toLowerCase(Locale.US));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime != null ? mime : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
