/*
 * Static helpers over Android storage: one checks that external storage is mounted, one builds its
 * root path with a trailing separator, one returns the system root, and two estimate free bytes
 * with StatFs. Both free-space methods subtract four blocks from the available count before
 * multiplying by the block size.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {

    /**
     * prevent from being instantiated
     */
    private StorageUtils() {
        // Throwing here also stops construction through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Returns true if the SDCard is mounted.
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Returns the root directory of SDCard.
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator;
    }


    public static long getExternalAvailableSpace() {
        long availableSize = 0;
        if (isExternalStorageMounted()) {
            StatFs statFs = new StatFs(getExternalStoragePath());
            // With fewer than four available blocks the count goes negative, so the result can be
            // below zero; when storage is not mounted the method returns 0.
            long availableBlocks = statFs.getAvailableBlocks() - 4;
            // An int times a long is computed in long, so the product does not overflow int.
            availableSize = statFs.getBlockSize() * availableBlocks;
        }
        return availableSize;
    }

    /**
     * 获得相应目录下的可用空间
     *
     * @param path 当前目录
     * @return 可用空间
     */
    public static long getAvailableSpace(String path) {
        // Paths under the external root are measured there; any other path is measured on the data
        // partition, not on the path itself. The prefix includes the trailing separator, so the
        // bare external root without it falls to the data partition.
        String rootDir = Environment.getDataDirectory().getAbsolutePath();
        if (path.startsWith(getExternalStoragePath())) {
            rootDir = getExternalStoragePath();
        }
        StatFs statFs = new StatFs(rootDir);
        long availableBlocks = statFs.getAvailableBlocks() - 4;
        return availableBlocks * statFs.getBlockSize();
    }

    /**
     * 获得根目录
     *
     * @return 根目录
     */
    public static String getRootPath() {
        // Returns the system partition root, not the external one.
        return Environment.getRootDirectory().getAbsolutePath();
    }
}
