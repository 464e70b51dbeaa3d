/*
 * Singleton image loader that shows bitmaps in ImageViews backed by two caches: a memory LRU keyed
 * by URL plus the options' string, and a disk cache keyed by the key generator's result for the
 * URL. display checks memory first. On a miss it sets the crop and round flags from the URL and
 * starts a BitmapLoadTask on the shared pool, recording it in tasks. Tasks reach back into the
 * public diskCache, keyGenerator and tasks fields and into the pending-view list. The reset, flush
 * and close methods lock on the current disk cache instance before touching it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ImageLoader3 {

    /**
     * Tasks are added in displayWithView and removed by a task when it delivers a non-parked
     * result.
     */
    public List<BitmapLoadTask> tasks;
    private Context context;
    private Executor executor;

    private static ImageLoader3 instance = null;
    private BitmapCache<String, Bitmap> memoryCache = null;
    public DiskCache diskCache = null;
    public KeyGenerator keyGenerator = null;

    /**
     * Views waiting for a load of their URL that could not edit the cache; filled by the task that
     * delivers that URL.
     */
    private List<ImageView> imageViews;

    private ImageLoader3(Context context) {
        this.context = context;
        // One eighth of the heap limit, in the bytes maxMemory reports. Example: 256 MB max gives
        // a 32 MB cache.
        int memClass = (int) Runtime.getRuntime().maxMemory();
        int cacheSize = memClass / 8;
        memoryCache = new LruBitmapCache(cacheSize);
        // Because the queue is unbounded, the pool stays at 3 threads and extra loads wait in the
        // queue.
        executor = new ThreadPoolExecutor(3, 50, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        tasks = new ArrayList<BitmapLoadTask>();
        initDiskCache();
        keyGenerator = new DefaultKeyGenerator();
        imageViews = new ArrayList<ImageView>();
    }

    /**
     * The context from the first call is kept; later calls ignore their argument.
     */
    public synchronized static ImageLoader3 getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader3(context);
        }
        return instance;
    }

    private void initDiskCache() {
        try {
            File cacheDir = getDiskCacheDir(context, "bitmap");
            Logger3.info("cacheDir.exists() = " + cacheDir.exists());
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            // One value per entry, matching index 0 used by BitmapLoadTask; the size limit is 10
            // MB. On an IOException, diskCache is not set.
            diskCache = DiskCache.open(cacheDir, getAppVersion(context), 1, 10 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Executor getExecutor() {
        return executor;
    }

    public void display(ImageView imageView, String url, ImageLoadOption options) {
        displayWithView(null, imageView, url, options);
    }

    /**
     * Loads without a view; the result only reaches the options' callback, and the memory cache is
     * not checked. The caller's options object is changed in place.
     */
    public void loadUrl(String url, ImageLoadOption options) {
        if (url.endsWith("alioss")) {
            options.setRound(true);
        }
        
        // Examples: a URL ending in alioss sets round and clears crop; an http URL clears crop; a
        // plain path such as a file name sets crop, so it is decoded from disk.
        if (url.startsWith("http") || options.getRound()) {
            options.setCrop(false);
        } else {
            options.setCrop(true);
        }

        BitmapLoadTask task = new BitmapLoadTask(this, null, options);
        task.setUrl(url);
        task.loadInBackground();
    }
    
    @Deprecated
    public void displayWithView(View baseView, ImageView imageView, String url, ImageLoadOption options) {
        if (url == null) {
            if (options != null && options.getLoadingBitmap() != null && imageView != null) {
                imageView.setImageBitmap(options.getErrorBitmap());
            }
        } else {
            imageView.setTag(url);
            // The same key is used when BitmapLoadTask stores a result, so different options for
            // one URL cache separately.
            Bitmap bitmap = getBitmap(url + options.toString());
            if (bitmap != null && imageView != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                if (url.endsWith("alioss")) {
                    options.setRound(true);
                }
                
                if (url.startsWith("http") || options.getRound()) {
                    options.setCrop(false);
                } else {
                    options.setCrop(true);
                }

                BitmapLoadTask task = new BitmapLoadTask(this, imageView, options);
                // Runs on the shared pool rather than the AsyncTask default, so several loads
                // proceed in parallel.
                task.executeOnExecutor(executor, new String[]{url});
                tasks.add(task);
            }


        }
    }

    /**
     * Remove-then-add keeps each view in the list at most once, moved to the end.
     */
    public void trackImageView(ImageView imageView) {
        imageViews.remove(imageView);
        imageViews.add(imageView);
    }

    public List<ImageView> getImageViews() {
        return imageViews;
    }

    public void putBitmap(String key, Bitmap bitmap) {
        memoryCache.put(key, bitmap);
    }

    public Bitmap getBitmap(String key) {
        return memoryCache.get(key);
    }

    private File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath = null;
        // External cache is used when external storage is mounted or built in; otherwise the
        // internal cache directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return new File(cachePath + File.separator + uniqueName);
    }

    /**
     * 获取当前应用程序的版本号。
     */
    private int getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Falls back to 1 when the package cannot be found.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * 释放缓存
     */
    public void trimMemory(int i) {
        if (memoryCache != null) {
            memoryCache.trimToSize(i);
        }
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        clearMemoryCache();
        resetDiskCache();
    }

    public void clearMemoryCache() {
        if (memoryCache != null) {
            memoryCache.evictAll();
        }
    }

    /**
     * Deletes and closes the current cache under its lock, drops the reference, then opens a fresh
     * empty one.
     */
    public void resetDiskCache() {
        // This locks on the current diskCache object; when diskCache is null it only reopens.
        DiskCache cache = diskCache;
        if (cache != null) synchronized (cache) {
            if(diskCache != null && !diskCache.isClosed()) {
                try {
                    diskCache.delete();
                    diskCache.close();
                } catch (Throwable e) {
                    Logger3.error(e.getMessage(), e);
                }
                diskCache = null;
            }
        }
        initDiskCache();
    }


    public void flushDiskCache() {
        DiskCache cache = diskCache;
        // Errors while flushing are logged, not thrown.
        if (cache != null) synchronized (cache){
            if(diskCache != null){
                try {
                    diskCache.flush();
                }catch (Throwable e){
                    Logger3.error(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Afterwards diskCache stays null until resetDiskCache reopens it.
     */
    public void closeDiskCache(){
        DiskCache cache = diskCache;
        if (cache != null) synchronized (cache){
            if(diskCache != null){
                try{
                    if(!diskCache.isClosed()){
                        diskCache.close();
                    }
                } catch (Throwable e){
                    Logger3.error(e.getMessage(), e);
                }
                diskCache = null;
            }
        }
    }

    /**
     * cancel(false) lets running loads finish; AsyncTask then skips onPostExecute, so cancelled
     * tasks do not reach deliverBitmap.
     */
    public void cancelTasks(){
        for(BitmapLoadTask task : tasks){
            task.cancel(false);
        }
    }
}
