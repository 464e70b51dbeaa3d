/*
 * Downloads a voice file in the background into a disk cache unless it is already cached, then
 * reports the cached path or a failure through ResultCallback. onPreExecute calls onStart, and
 * doInBackground runs downloadVoice on the first parameter. onPostExecute hands the path to
 * handleResult, which calls onSuccess or onFailure depending on whether the path is null.
 * configProvider.isOssEnabled() chooses the source: the OSS uploader or a plain HTTP GET.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VoiceDownloadTask extends AsyncTask<String, Object, String> {
    private CacheHolder cacheHolder;
    private ConfigProvider configProvider;

    private ResultCallback resultCallback;

    public VoiceDownloadTask(CacheHolder cacheHolder,
                             ConfigProvider configProvider,
                             ResultCallback resultCallback) {
        this.cacheHolder = cacheHolder;
        this.configProvider = configProvider;
        this.resultCallback = resultCallback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        resultCallback.onStart();
    }

    @Override
    protected String doInBackground(String... params) {
        return downloadVoice(params);
    }

    @Override
    protected void onPostExecute(String destPath) {
        handleResult(destPath);
    }

    protected String downloadVoice(String... urlStr) {
        String voiceUrl = urlStr[0];
        String result = null;
        DiskLruCache.Snapshot snapshot;
        DiskLruCache.Editor editor;

        try {
            if (voiceUrl != null) {
                // The key is the key generator's output plus .amr, so the same URL always maps to
                // the same cache entry.
                String key = cacheHolder.keyGenerator.generate(voiceUrl) + ".amr";
                snapshot = cacheHolder.diskCache.get(key);

                // On a miss the download is written into entry 0 of a new edit, which is committed
                // only if copyStream succeeds and aborted otherwise. If edit returns null, nothing
                // is written.
                if (snapshot == null) {//未下载过
                    Logger3.debug("语音文件下载");
                    editor = cacheHolder.diskCache.edit(key);
                    if (editor != null) {
                        OutputStream outputStream = editor.newOutputStream(0);
                        if (copyStream(voiceUrl,configProvider.isOssEnabled(), outputStream)) {
                            editor.commit();
                        } else {
                            editor.abort();
                        }
                    }

                    // The cache is read again so the result reflects what was actually committed;
                    // a failed or skipped write leaves the snapshot, and so the result, null.
                    snapshot = cacheHolder.diskCache.get(key);

                } else {//本地下载过
                    Logger3.debug("语音文件已经在本地");
                }

                if (snapshot != null) {
                    // The path is composed from getCacheDirectory and the key, not read from the
                    // snapshot.
                    result = getCacheDirectory(cacheHolder.context, "voice") + File.separator + key;
                    Logger3.debug("VoiceWorkerTask doInBackground return path:" + result);
                }

            } else {
                Logger3.error("voiceUrl == null");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);
        if (result == null) {
            resultCallback.onFailure();
        } else {
            resultCallback.onSuccess(result);
        }
    }

    private String getCacheDirectory(Context context, String type) {
        boolean externalStorageAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        // The internal cache is used only when external storage is both not mounted and removable;
        // in every other case the external cache directory is used.
        String cacheDir = !externalStorageAvailable && Environment.isExternalStorageRemovable()
                ? context.getCacheDir().getPath()
                : context.getExternalCacheDir().getPath();
        return cacheDir + File.separator  + type;
    }

    private boolean copyStream(String url,boolean isOSS,OutputStream out) {
        boolean result = false;
        InputStream in = null;
        BufferedOutputStream bufferedOut = null;
        BufferedInputStream bufferedIn = null;
        try {
            if(isOSS){
                in=OssManager.getInstance().getUploader().download(url);
            }else{
                in=HttpHelper.newGetRequest().url(url).build().getStream();
            }

            // A null stream from either source leaves result false, so the caller aborts the cache
            // edit.
            if(in!=null){
                // Data is copied in 2048-byte chunks, and result becomes true only after the
                // stream has been read to its end without an exception.
                byte[] b = new byte[2048];
                int r;
                int readSize = 0;
                while ((r = in.read(b)) != -1) {
                    out.write(b, 0, r);
                    readSize += r;
                }
                in.close();
                result = true;
            }
        }  catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            // For a service error, the request id, error code, host id and raw message are each
            // logged on their own line, and the download counts as failed.
            Logger3.error("" + e.getRequestId());
            Logger3.error("" + e.getErrorCode());
            Logger3.error("" + e.getHostId());
            Logger3.error("" + e.getRawMessage());
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error("图片下载失败");
        } finally {
            try {
                if (bufferedOut != null) {
                    bufferedOut.close();
                }
                if (bufferedIn != null) {
                    bufferedIn.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Told when the download starts, and then of the cached file path or of the failure.
     */
    public interface ResultCallback {

        void onStart();

        void onFailure();

        void onSuccess(String path);
    }
}
