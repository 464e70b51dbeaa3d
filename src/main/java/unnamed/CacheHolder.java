/*
 * Opens a DiskLruCache for voice messages in a "voice" folder, preferring external cache storage,
 * with one value per entry and a 20 MB cap. The app's versionCode is passed as the cache version,
 * and DiskLruCache treats a different version as a fresh cache. Each instance opens its own cache,
 * and keys are made by DefaultKeyGenerator.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/** The voice message cache: its disk cache (in the "voice" cache folder) and its key scheme. */
public class CacheHolder {
    /**
     * 20 × 1024 × 1024 = 20,971,520 bytes; past this, DiskLruCache evicts its least recently used
     * entries.
     */
    private static final long MAX_SIZE = 20 * 1024 * 1024;

    public final Context context;
    public final DiskLruCache diskCache;
    public final KeyGenerator keyGenerator = new DefaultKeyGenerator();

    /** @throws IOException when the cache folder cannot be opened */
    public CacheHolder(Context context) throws IOException {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // External storage counts when it is mounted or built in; getExternalCacheDir can still
        // return null, hence the second check below.
        boolean external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable();
        File base = external && this.context.getExternalCacheDir() != null
                ? this.context.getExternalCacheDir() : this.context.getCacheDir();
        this.diskCache = DiskLruCache.open(new File(base, "voice"), appVersion(this.context), 1, MAX_SIZE);
    }

    private static int appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, version 1 is used, so the cache still opens.
            return 1;
        }
    }
}
