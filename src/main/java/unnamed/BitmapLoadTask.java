/*
 * Loads one image for an image loader in one of two ways: by decoding a local file directly, or by
 * downloading into the loader's disk cache and decoding the cached file. Either way the image is
 * sampled toward the options' hoped width and height. On the AsyncTask path, doInBackground runs
 * decodeBitmap off the UI thread and onPostExecute hands the result to deliverBitmap, which caches
 * a successful result in memory, sets it on views whose tag still equals the URL and fires the
 * callback. loadInBackground is a second entry that runs the same loading on the loader's executor
 * and only posts the result to the callback on the main thread. Both paths share the loader's disk
 * cache, key generator, pending-view list and task list.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class BitmapLoadTask extends AsyncTask {

    private ImageView imageView;
    private ImageLoader3 loader;
    private ImageLoadOption options;
    /**
     * Set in decodeBitmap when the cache entry cannot be edited; deliverBitmap then parks the view
     * instead of showing a result.
     */
    private boolean loading;

    /**
     * Set by setUrl for loadInBackground, and overwritten by the first execute parameter in
     * decodeBitmap.
     */
    private String url;

    /**
     * Shared by all tasks; posts loadInBackground results to the main thread so callbacks may
     * touch views.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Raw AsyncTask type, so execute must be given Strings: the Object[] params are cast to
     * String[] here.
     */
    @Override
    protected Object doInBackground(Object[] objects) {
        Object result =  decodeBitmap((String[]) objects);
        return result;
    }

    /**
     * Runs on the UI thread with the decoded bitmap, or null after a failure or a parked load.
     */
    @Override
    protected void onPostExecute(Object o) {

        deliverBitmap((Bitmap)o);
    }

    /**
     * loadUrl passes a null view and then calls loadInBackground, which never touches the view.
     */
    public BitmapLoadTask(ImageLoader3 loader, ImageView imageView,ImageLoadOption options){
        this.loader = loader;
        this.imageView = imageView;
        this.options = options;
    }

    public void setUrl(String url){
        this.url = url;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Shows the placeholder before background work starts; skipped when there is no view or no
        // loading bitmap.
        if (options != null && options.getLoadingBitmap() != null && imageView != null) {
            imageView.setImageBitmap(options.getLoadingBitmap());
        }
    }

    /**
     * Returns null for a null URL, a missing or unreadable file, a failed download or an
     * IOException; when no editor is available it returns null with loading set.
     */
    protected Bitmap decodeBitmap(String ... params) {
        url = params[0];
        Bitmap bitmap = null;

        if(url != null){
            // Crop mode means url is a local path: the file is decoded in place and nothing is
            // written to the disk cache.
            if(options.getCrop()){
                try {
                    FileInputStream fileInputStream = new FileInputStream(new File(url));
                    bitmap = BitmapDecoder.decodeSampledFileDescriptor(fileInputStream.getFD(), options.getHopeWidth(), options.getHopeHeight(), null);
                    fileInputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    bitmap = null;
                } catch (IOException e){
                    e.printStackTrace();
                    bitmap = null;
                }
            }else{
                //download
                try {
                    // Disk entries are keyed by the generator's key for the URL, while the memory
                    // cache uses URL plus options.toString().
                    String key = loader.keyGenerator.generateKey(url);
                    DiskCache.Snapshot snapshot = loader.diskCache.get(key);
                    // Cache miss: the download is written into a new entry, committed on success
                    // and aborted on failure.
                    if (snapshot == null) {
                        DiskCache.Editor editor = loader.diskCache.edit(key);
                        if (editor != null) {
                            // Index 0 is the entry's only value, matching the one-value-per-entry
                            // open in ImageLoader3.
                            OutputStream outputStream = editor.newOutputStream(0);
                            // The round option selects the download source; see downloadToStream.
                            if(downloadToStream(url, options.getRound(), outputStream)){
                                outputStream.close();
                                editor.commit();
                            }else{
                                outputStream.close();
                                editor.abort();
                            }
                        } else {
                            // No editor for this key means it cannot be written now, so the view
                            // is queued by deliverBitmap instead of getting a result.
                            loading = true;
                            return bitmap;
                        }
                        loader.diskCache.flush();
                        // Re-read after writing: a committed entry now yields a snapshot, an
                        // aborted one yields null and the bitmap stays null. Example first
                        // request: get gives null, edit, download, commit, flush, get gives a
                        // snapshot, decode.
                        snapshot = loader.diskCache.get(key);
                    }
                    if (snapshot != null) {
                        // The cast is needed because decoding reads from the file descriptor; it
                        // relies on the cache handing out file streams.
                        FileInputStream fis = (FileInputStream) snapshot.getInputStream(0);

                        bitmap = BitmapDecoder.decodeSampledFileDescriptor(fis.getFD(), options.getHopeWidth(), options.getHopeHeight(), null);
                        fis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return bitmap;
    }

    /**
     * Runs on the UI thread from onPostExecute. A parked load only registers the view. Otherwise a
     * null result becomes the error bitmap, a real one goes into the memory cache, and the result
     * is set on this task's view and on each pending view waiting for the same URL, then passed to
     * the callback.
     */
    protected void deliverBitmap(Bitmap bitmap) {
        super.onPostExecute(bitmap);

        if(loading){
            Logger3.error("图片正在加载:"+url);
            loader.trackImageView(imageView);
        }else{
            if (bitmap == null) {
                Logger3.error("加载失败:"+url);
                // The error bitmap is shown but not cached, so the next display of this URL misses
                // memory and loads again.
                bitmap = options.getErrorBitmap();
            } else {
                Logger3.error("加载成功:" + url);
                // This key must match the lookup in ImageLoader3.displayWithView: URL followed by
                // options.toString().
                loader.putBitmap(url+options.toString(), bitmap);
            }

            // The tag check skips a view that was rebound to another URL while this load ran.
            if(imageView.getTag() != null && url.equals(imageView.getTag())){
                imageView.setImageBitmap(bitmap);
            }



            List<ImageView> list = loader.getImageViews();
            // Matches are collected and removed after the loop, since removing inside the for-each
            // would throw ConcurrentModificationException. The loop variable shadows the imageView
            // field.
            List<ImageView> removeItems = new ArrayList<ImageView>();
            for(ImageView imageView : list){
                if(imageView.getTag() != null && url.equals(imageView.getTag())){
                    imageView.setImageBitmap(bitmap);
                    removeItems.add(imageView);
                }
            }
            list.removeAll(removeItems);
            Logger3.error("等待加载imageview数量："+list.size());

            if(options.getCallback() != null){
                options.getCallback().onBitmapLoaded(bitmap);
            }

            // Tasks leave the loader's task list only here, after delivering a non-parked result.
            loader.tasks.remove(this);
        }
    }

    /**
     * Repeats the decodeBitmap logic on the loader's executor for callers without a view. Unlike
     * the AsyncTask path, a failure reaches the callback as null, nothing is stored in the memory
     * cache, and no views are updated.
     */
    public void loadInBackground() {

        loader.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                if(url != null){
                    if(options.getCrop()){
                        try {
                            FileInputStream fileInputStream = new FileInputStream(new File(url));
                            bitmap = BitmapDecoder.decodeSampledFileDescriptor(fileInputStream.getFD(), options.getHopeWidth(), options.getHopeHeight(), null);
                            fileInputStream.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            bitmap = null;
                        } catch (IOException e){
                            e.printStackTrace();
                            bitmap = null;
                        }
                    }else{
                        //download
                        try {
                            String key = loader.keyGenerator.generateKey(url);
                            DiskCache.Snapshot snapshot = loader.diskCache.get(key);
                            if (snapshot == null) {
                                // When edit gives no editor this path does not flag loading; it
                                // flushes and re-reads, so it decodes only an entry that has been
                                // committed by then.
                                DiskCache.Editor editor = loader.diskCache.edit(key);
                                if (editor != null) {
                                    OutputStream outputStream = editor.newOutputStream(0);
                                    if(downloadToStream(url, options.getRound(), outputStream)){
                                        outputStream.close();
                                        editor.commit();
                                    }else{
                                        outputStream.close();
                                        editor.abort();
                                    }
                                }
                                loader.diskCache.flush();
                                snapshot = loader.diskCache.get(key);
                            }
                            if (snapshot != null) {
                                FileInputStream fis = (FileInputStream) snapshot.getInputStream(0);
                                bitmap = BitmapDecoder.decodeSampledFileDescriptor(fis.getFD(), options.getHopeWidth(), options.getHopeHeight(), null);
                                fis.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
                final Bitmap result = bitmap;
                // Posted to the main handler so the callback runs on the UI thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(options.getCallback() != null){
                            options.getCallback().onBitmapLoaded(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * 根据objectname, 从OSS或网络下载文件并写入输出流。
     */
    private boolean downloadToStream(String objectName, boolean fromPrivateOSS, OutputStream outputStream) {
        // Returns true only when a source stream was obtained and fully copied into outputStream;
        // any exception is logged and yields false. The caller keeps ownership of outputStream and
        // closes it.
        boolean result = false;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;

        try {
            InputStream inSteam;

            // With the flag set, objectName is an object name fetched through the storage
            // uploader; otherwise it is a URL fetched with an HTTP GET.
            if (fromPrivateOSS) {
                OSSUploader uploader = OssManager.getInstance().getUploader();
                inSteam = uploader.download(objectName);
            } else {
                String privateUrl = objectName;
                inSteam = HttpHelper.newGetRequest().url(privateUrl).build().openStream();
            }

            Logger3.debug("downloadUrlToStream:" + objectName);
            // A null source stream counts as failure.
            if (inSteam == null) {
                result = false;
            } else {
                // Copies in 2048-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[2048];
                int count = 0;
                while ((count = inSteam.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, count);
                }
                inSteam.close();
                result = true;
            }


        } catch (ClientException ce) {
            ce.printStackTrace();
            result = false;
        }
        catch(ServiceException se){
            // Service errors log the request id, error code, host id and raw message, then return
            // false.
            Logger3.debug("RequestId", se.getRequestId());
            Logger3.debug("ErrorCode", se.getErrorCode());
            Logger3.debug("HostId", se.getHostId());
            Logger3.debug("RawMessage", se.getRawMessage());
            result = false;
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error("图片下载失败");
            result = false;
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
